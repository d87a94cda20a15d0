/** Stand-in for ShapeOfView's CircleView: a plain FrameLayout (no circular clip). */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleView extends FrameLayout {

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
