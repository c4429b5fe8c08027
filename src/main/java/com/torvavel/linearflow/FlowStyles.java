/*
 * Exposes two style resource ids as int constants that other code can reference.
 */
package com.torvavel.linearflow;

public final class FlowStyles {

    public static final int dialogStyle = R.style.FlowDialogStyle;
    public static final int fullscreenStyle = R.style.FlowFullscreenStyle;
}
