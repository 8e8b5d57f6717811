package com.privirix.lib;

/**
 * View IDs used with findViewById and RemoteViews, such as gamelist in MoreAppsActivity and
 * widget_image in Widget. The numbers must match the packaged layouts; change the layout files,
 * not these values.
 */
public final class R$id {
    public static final int app_icon = 2131230738;
    public static final int appIcon = 2131230743;
    public static final int appName = 2131230744;
    public static final int button_layout = 2131230729;
    public static final int container = 2131230720;
    public static final int exit_cancel = 2131230733;
    public static final int exit_exit = 2131230731;
    public static final int exit_more = 2131230732;
    public static final int free = 2131230737;
    public static final int game_icon = 2131230734;
    public static final int game_name = 2131230735;
    public static final int gamelist = 2131230740;
    public static final int imgview = 2131230721;
    public static final int layout = 2131230728;
    public static final int layout_root = 2131230723;
    public static final int left = 2131230741;
    public static final int list_container = 2131230727;
    public static final int notice_title = 2131230725;
    public static final int ok = 2131230726;
    public static final int quit_question = 2131230730;
    public static final int right = 2131230742;
    public static final int star = 2131230736;
    public static final int textview = 2131230722;
    public static final int title = 2131230739;
    public static final int title_layout = 2131230724;
    public static final int widget_image = 2131230745;
}
