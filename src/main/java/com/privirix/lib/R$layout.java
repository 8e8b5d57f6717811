package com.privirix.lib;

/**
 * Layout IDs passed to setContentView and RemoteViews; the numbers must match the packaged
 * resources.
 */
public final class R$layout {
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
