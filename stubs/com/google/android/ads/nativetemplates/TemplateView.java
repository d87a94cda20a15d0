/**
 * Stand-in for the native templates' TemplateView: a plain FrameLayout that keeps the style and
 * native ad it is given and, once an ad is placed, shows a small "Ad" label.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    private NativeTemplateStyle styles;
    private NativeAd nativeAd;
    private TextView adLabel;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd == null) {
            if (adLabel != null) {
                removeView(adLabel);
                adLabel = null;
            }
            return;
        }
        if (adLabel == null) {
            adLabel = new TextView(getContext());
            adLabel.setText("Ad");
            adLabel.setTextSize(10);
            adLabel.setTextColor(Color.WHITE);
            adLabel.setBackgroundColor(0xFFF4B400);
            adLabel.setPadding(6, 2, 6, 2);
            addView(adLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START));
        }
    }
}
