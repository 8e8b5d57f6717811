package com.privirix.lib;

public final class R {
    /**
     * Drawable resource IDs; the numbers must match the packaged resources, so change the resource
     * files rather than these values.
     */
    public static final class drawable {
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

    /**
     * View IDs used with findViewById and RemoteViews, such as gamelist in MoreAppsActivity and
     * widget_image in Widget. The numbers must match the packaged layouts; change the layout files,
     * not these values.
     */
    public static final class id {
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

    /**
     * Layout IDs passed to setContentView and RemoteViews; the numbers must match the packaged
     * resources.
     */
    public static final class layout {
        public static final int tot_activity_main = 2130903041;
        public static final int tot_enter_dialog = 2130903042;
        public static final int tot_exit_dialog = 2130903043;
        public static final int tot_exit_list_item = 2130903044;
        public static final int tot_layout_widget = 2130903045;
        public static final int tot_moreapp_list_activity = 2130903046;
        public static final int tot_moreapp_list_item = 2130903047;
        public static final int tot_myadtest_activity = 2130903048;
        public static final int tot_mydialog = 2130903049;
        public static final int widget = 2130903050;
    }

    /**
     * String resource IDs; the numbers must match the packaged resources.
     */
    public static final class string {
        public static final int app_name = 2131034112;
        public static final int rate_exit = 2131034115;
        public static final int rate_exit_cancel = 2131034116;
        public static final int rate_exit_msg = 2131034114;
        public static final int rate_exit_need_work = 2131034117;
        public static final int rate_exit_title = 2131034113;
    }

    /**
     * Style resource ID; must match the packaged resources.
     */
    public static final class style {
        public static final int customized_dialog = 2131099648;
    }

    /**
     * XML resource IDs; must match the packaged resources.
     */
    public static final class xml {
        public static final int appwidget_provider = 2130968576;
        public static final int my_wallpaper = 2130968577;
    }
}
