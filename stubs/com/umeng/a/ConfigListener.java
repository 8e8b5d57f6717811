// Stand-in of the analytics service: the listener that receives the online parameters.
package com.umeng.a;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfig(JSONObject json);
}
