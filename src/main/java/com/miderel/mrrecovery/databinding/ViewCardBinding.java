/*
 * Binds the view_card layout, a RelativeLayout with a TextView NameText and an ImageView
 * imageViewz. inflate creates the tree, optionally adds it to a parent, and bind resolves both
 * views by id, throwing a NullPointerException with the missing id's name if either lookup fails.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCardBinding {
    public final TextView NameText;
    public final ImageView imageViewz;
    private final RelativeLayout rootView;

    private ViewCardBinding(RelativeLayout rootView, TextView NameText, ImageView imageViewz) {
        this.rootView = rootView;
        this.NameText = NameText;
        this.imageViewz = imageViewz;
    }

    /**
     * Returns the RelativeLayout from getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    public static ViewCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCardBinding bind(View rootView) {
        // The text view is checked first, so when both views are missing the message names
        // NameText.
        int id = R.id.NameText;
        TextView NameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (NameText != null) {
            id = R.id.imageViewz;
            ImageView imageViewz = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewz != null) {
                // The root must be a RelativeLayout for this cast to succeed.
                return new ViewCardBinding((RelativeLayout) rootView, NameText, imageViewz);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
