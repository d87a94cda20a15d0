/**
 * Stand-in for Smiley Rating's SmileyRatingView: draws a plain face (filled circle, two eyes and a
 * mouth) whose mouth bends from sad at rating 0 through flat at 2 to happy at 4 and above.
 */
package dev.yuganshtyagi.smileyrating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SmileyRatingView extends View {

    private static final float MAX_RATING = 4f;
    private static final int DEFAULT_SIZE_DP = 48;

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint featurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mouthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mouth = new Path();
    private float rating;

    public SmileyRatingView(Context context) {
        super(context);
        init();
    }

    public SmileyRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        facePaint.setStyle(Paint.Style.FILL);
        facePaint.setColor(0xFFFFC107);
        featurePaint.setStyle(Paint.Style.FILL);
        featurePaint.setColor(0xFF3E2723);
        mouthPaint.setStyle(Paint.Style.STROKE);
        mouthPaint.setStrokeCap(Paint.Cap.ROUND);
        mouthPaint.setColor(0xFF3E2723);
    }

    /** Stores the rating (clamped to 0..4) and redraws. */
    public void setSmiley(float rating) {
        this.rating = Math.max(0f, Math.min(MAX_RATING, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) / 2f;
        if (r <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;

        canvas.drawCircle(cx, cy, r, facePaint);

        float eyeR = r * 0.1f;
        canvas.drawCircle(cx - r * 0.35f, cy - r * 0.25f, eyeR, featurePaint);
        canvas.drawCircle(cx + r * 0.35f, cy - r * 0.25f, eyeR, featurePaint);

        // -1 (sad) .. +1 (happy): the control point drops below the corners to smile.
        float mood = rating / MAX_RATING * 2f - 1f;
        float mouthY = cy + r * 0.35f;
        float halfWidth = r * 0.45f;
        mouth.reset();
        mouth.moveTo(cx - halfWidth, mouthY);
        mouth.quadTo(cx, mouthY + mood * r * 0.4f, cx + halfWidth, mouthY);
        mouthPaint.setStrokeWidth(r * 0.1f);
        canvas.drawPath(mouth, mouthPaint);
    }
}
