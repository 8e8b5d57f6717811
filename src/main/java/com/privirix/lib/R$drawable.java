package com.privirix.lib;

/**
 * Drawable resource IDs; the numbers must match the packaged resources, so change the resource
 * files rather than these values.
 */
public final class R$drawable {
    public static final int ic_launcher = 2130837504;
    public static final int mad_more_top_banner_bg = 2130837505;
    public static final int tot_default_icon = 2130837506;
    public static final int tot_defaultbg = 2130837507;
    public static final int tot_free = 2130837508;
    public static final int tot_get_from_google = 2130837509;
    public static final int tot_more_item = 2130837510;
    public static final int tot_more_top_banner = 2130837511;
    public static final int tot_moreapp_list_arrow = 2130837512;
    public static final int tot_moreapp_list_free = 2130837513;
    public static final int tot_star = 2130837514;
}
