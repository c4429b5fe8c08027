/*
 * Receives two callbacks, each carrying a name string.
 */
package com.torvavel.linearflow;

public interface BannerListener {
    void onAction(boolean show, String name);

    void onBannerShown(String name);
}
