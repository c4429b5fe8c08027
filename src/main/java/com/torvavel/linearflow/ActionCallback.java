package com.torvavel.linearflow;

/**
 * Told when an app in FlowAppLayout is tapped: whether it was installed (so opened), and its name.
 */
public interface ActionCallback {
    void onResult(boolean installed, String appName);
}
