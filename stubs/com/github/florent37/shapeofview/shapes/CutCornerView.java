/** Stand-in for ShapeOfView's CutCornerView: a plain FrameLayout (no corner cutting). */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CutCornerView extends FrameLayout {

    public CutCornerView(Context context) {
        super(context);
    }

    public CutCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
