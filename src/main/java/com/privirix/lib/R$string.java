package com.privirix.lib;

/**
 * String resource IDs; the numbers must match the packaged resources.
 */
public final class R$string {
    public static final int app_name = 2131034112;
    public static final int rate_exit = 2131034115;
    public static final int rate_exit_cancel = 2131034116;
    public static final int rate_exit_msg = 2131034114;
    public static final int rate_exit_need_work = 2131034117;
    public static final int rate_exit_title = 2131034113;
}
