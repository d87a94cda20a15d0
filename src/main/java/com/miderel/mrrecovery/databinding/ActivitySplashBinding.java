/*
 * Binds the two required children of the activity_splash layout, an ImageView and a
 * TypeWriterView, with the RelativeLayout root behind getRoot. The inflate overloads create the
 * tree and call bind. bind finds each child by id and throws naming any one that is missing.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

import in.codeshuffle.typewriterview.TypeWriterView;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TypeWriterView typeWriterView;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
                                  @NonNull TypeWriterView typeWriterView) {
        this.rootView = rootView;
        this.logo = logo;
        this.typeWriterView = typeWriterView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passes false so the inflated root, not the parent, reaches bind; addView below attaches
        // it when requested.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Example: if logo is found but typeWriterView is not, id holds R.id.typeWriterView at the
        // break. The exception message then ends with that id's resource name.
        missingId: {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.typeWriterView;
            TypeWriterView typeWriterView = (TypeWriterView) ViewBindings.findChildViewById(rootView, id);
            if (typeWriterView == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other type throws ClassCastException
            // here, after both lookups succeed.
            return new ActivitySplashBinding((RelativeLayout) rootView, logo, typeWriterView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
