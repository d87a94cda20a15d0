/*
 * Binds the play_dialogx layout, a RelativeLayout holding one VideoView: inflate creates the view
 * and bind finds playvideo by id, returning a binding only if it exists.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class PlayDialogxBinding {
    private final RelativeLayout rootView;
    public final VideoView playvideo;

    private PlayDialogxBinding(RelativeLayout rootView, VideoView playvideo) {
        this.rootView = rootView;
        this.playvideo = playvideo;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static PlayDialogxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches through addView after inflation only when attachToParent is true; parent must then
     * be non-null.
     */
    public static PlayDialogxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_dialogx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required view there is no running id; R.id.playvideo is used directly both for
     * the lookup and for the name in the exception.
     */
    public static PlayDialogxBinding bind(View rootView) {
        VideoView playvideo = (VideoView) ViewBindings.findChildViewById(rootView, R.id.playvideo);
        if (playvideo != null) {
            return new PlayDialogxBinding((RelativeLayout) rootView, playvideo);
        }
        String missingId = rootView.getResources().getResourceName(R.id.playvideo);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
