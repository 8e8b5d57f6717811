package com.privirix.lib;

/**
 * XML resource IDs; must match the packaged resources.
 */
public final class R$xml {
    public static final int appwidget_provider = 2130968576;
    public static final int my_wallpaper = 2130968577;
}
