/** Stand-in for the native templates' NativeTemplateStyle: an empty style made by its Builder. */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {

        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
