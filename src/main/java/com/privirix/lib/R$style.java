package com.privirix.lib;

/**
 * Style resource ID; must match the packaged resources.
 */
public final class R$style {
    public static final int customized_dialog = 2131099648;
}
