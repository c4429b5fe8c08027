/* The app's native-template style (com.google.android.ads.nativetemplates.NativeTemplateStyle, missing
   from the tree), written from its callers: they only build the default style. */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
