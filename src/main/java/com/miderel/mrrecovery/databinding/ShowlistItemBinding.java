/*
 * Binds the showlist_item layout, a CardView containing two ImageViews and a TextView. inflate
 * produces the tree and bind looks up image, image_txt and imagec in that order, building the
 * binding only when all three exist and otherwise throwing with the first missing id's resource
 * name.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ShowlistItemBinding {
    public final ImageView image;
    public final TextView imageTxt;
    public final ImageView imagec;
    private final CardView rootView;

    private ShowlistItemBinding(CardView rootView, ImageView image, TextView imageTxt, ImageView imagec) {
        this.rootView = rootView;
        this.image = image;
        this.imageTxt = imageTxt;
        this.imagec = imagec;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public CardView getRoot_2() {
        return this.rootView;
    }

    public static ShowlistItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only controls a later addView call; the inflater itself is always told not to
     * attach.
     */
    public static ShowlistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.showlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowlistItemBinding bind(View rootView) {
        // id tracks the lookup in progress: when image_txt is absent, control leaves the nesting
        // with id set to R.id.image_txt and the message names it.
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.image_txt;
            TextView imageTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageTxt != null) {
                id = R.id.imagec;
                ImageView imagec = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imagec != null) {
                    // rootView must be a CardView, or the cast throws ClassCastException.
                    return new ShowlistItemBinding((CardView) rootView, image, imageTxt, imagec);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
