/*
 * Exposes the six required children of the activity_settings layout as public final fields, with
 * the RelativeLayout root held privately and returned by getRoot. Both inflate overloads end in
 * bind. bind resolves every child by id in a fixed order. It either returns a fully populated
 * binding or throws naming the first id it could not find.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout child separate from the root, which is also a RelativeLayout; bind matches
     * it only by id beneath the root.
     */
    @NonNull
    public final RelativeLayout diagonalLayout;

    @NonNull
    public final LinearLayout directoryLayout;

    @NonNull
    public final TextView directoryPath;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final TemplateView myTemplateSet;

    @NonNull
    public final CardView setAv;

    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout diagonalLayout,
                                    @NonNull LinearLayout directoryLayout, @NonNull TextView directoryPath,
                                    @NonNull LinearLayout moreLayout, @NonNull TemplateView myTemplateSet,
                                    @NonNull CardView setAv) {
        this.rootView = rootView;
        this.diagonalLayout = diagonalLayout;
        this.directoryLayout = directoryLayout;
        this.directoryPath = directoryPath;
        this.moreLayout = moreLayout;
        this.myTemplateSet = myTemplateSet;
        this.setAv = setAv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied, and the caller
        // must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passes false so the inflater returns the layout root rather than the parent; addView
        // below does the attaching when requested.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that the throw after this block can report which
        // one failed. Example: a layout without set_av passes the first five checks and breaks
        // with id equal to R.id.set_av. The message is then "Missing required view with ID: "
        // followed by that id's resource name.
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. If the root is not a ViewGroup, every lookup returns null, so
            // diagonalLayout is the id reported.
            id = R.id.diagonalLayout;
            RelativeLayout diagonalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diagonalLayout == null) {
                break missingId;
            }

            id = R.id.directory_layout;
            LinearLayout directoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (directoryLayout == null) {
                break missingId;
            }

            id = R.id.directory_path;
            TextView directoryPath = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (directoryPath == null) {
                break missingId;
            }

            id = R.id.more_layout;
            LinearLayout moreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.my_template_set;
            TemplateView myTemplateSet = (TemplateView) ViewBindings.findChildViewById(rootView, id);
            if (myTemplateSet == null) {
                break missingId;
            }

            id = R.id.set_av;
            CardView setAv = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (setAv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all six children are found; a root of
            // another type throws ClassCastException here.
            return new ActivitySettingsBinding((RelativeLayout) rootView, diagonalLayout, directoryLayout,
                    directoryPath, moreLayout, myTemplateSet, setAv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
