/**
 * Stand-in for TypeWriterView: a text view whose animateText() replaces the text and types it one
 * character per delay on the main looper. The music switch is stored only; no sound is played.
 */
package in.codeshuffle.typewriterview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypeWriterView extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable typeNext = this::typeNext;
    private CharSequence target = "";
    private int typed;
    private int delay = 100;
    private boolean withMusic;

    public TypeWriterView(Context context) {
        super(context);
    }

    public TypeWriterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Milliseconds between two characters. */
    public void setDelay(int delay) {
        this.delay = Math.max(0, delay);
    }

    public void setWithMusic(boolean withMusic) {
        this.withMusic = withMusic;
    }

    /** Clears the view and types text anew; a call while typing restarts with the new text. */
    public void animateText(String text) {
        handler.removeCallbacks(typeNext);
        target = text == null ? "" : text;
        typed = 0;
        setText("");
        if (target.length() > 0) {
            handler.postDelayed(typeNext, delay);
        }
    }

    private void typeNext() {
        typed++;
        setText(target.subSequence(0, typed));
        if (typed < target.length()) {
            handler.postDelayed(typeNext, delay);
        }
    }
}
