/*
 * Binds the dialog_pg layout, whose root is treated as a RelativeLayout, to four views: a
 * LottieAnimationView, a Button and two TextView fields. inflate creates the tree from that
 * layout, adds it to parent only on request, and passes the root to bind. bind looks up anim,
 * btn_try, text and text_about in order, building the binding only when all four are found and
 * otherwise throwing a NullPointerException naming the first one not found.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPgBinding {
    public final LottieAnimationView anim;
    public final Button btnTry;
    private final RelativeLayout rootView;
    public final TextView text;
    public final TextView textAbout;

    /**
     * Private; only bind constructs this, after all four lookups have returned non-null.
     */
    private DialogPgBinding(RelativeLayout rootView, LottieAnimationView anim, Button btnTry, TextView text, TextView textAbout) {
        this.rootView = rootView;
        this.anim = anim;
        this.btnTry = btnTry;
        this.text = text;
        this.textAbout = textAbout;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not applied and the view is left
     * unattached.
     */
    public static DialogPgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false means inflate returns the layout root for bind, and addView on parent
     * happens only when asked, so parent must then be non-null.
     */
    public static DialogPgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPgBinding bind(View rootView) {
        // id moves to the first lookup that fails. For example, if anim and btn_try are found but
        // text is not, id becomes R.id.text and text_about is not searched.
        int id = R.id.anim;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim);
        if (lottieAnimationView != null) {
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_try);
            int id2 = R.id.btn_try;
            if (button != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_about);
                    if (textView2 != null) {
                        // All four views are present; the RelativeLayout cast on the root is the
                        // last step that can fail.
                        return new DialogPgBinding((RelativeLayout) rootView, lottieAnimationView, button, textView, textView2);
                    }
                    id = R.id.text_about;
                } else {
                    id = R.id.text;
                }
            } else {
                id = id2;
            }
        }
        // Resolves the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
