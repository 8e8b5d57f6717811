package com.privirix.lib;

public final class R {
}
