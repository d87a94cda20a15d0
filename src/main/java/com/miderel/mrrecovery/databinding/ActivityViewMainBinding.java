/*
 * Binds the two required children of the activity_view_main layout, a CircleView and a
 * RecyclerView, to public final fields. The RelativeLayout root is returned by getRoot. Both
 * inflate overloads hand the inflated root to bind. bind looks up the children in a fixed order
 * and throws a NullPointerException naming the first that is missing.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityViewMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleView avatar;

    @NonNull
    public final RecyclerView recyclerviewMain;

    /**
     * Private, so instances exist only after bind confirmed both children are non-null.
     */
    private ActivityViewMainBinding(@NonNull RelativeLayout rootView, @NonNull CircleView avatar,
                                    @NonNull RecyclerView recyclerviewMain) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.recyclerviewMain = recyclerviewMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach is false so the returned view is the layout root; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_view_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the error path can name the view not found. Example: a
        // layout lacking avatar breaks at the first check with id equal to R.id.avatar, and
        // recyclerview_main is never searched.
        missingId: {
            id = R.id.avatar;
            CircleView avatar = (CircleView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.recyclerview_main;
            RecyclerView recyclerviewMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewMain == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last step; a root of another type fails with
            // ClassCastException even though both children were found.
            return new ActivityViewMainBinding((RelativeLayout) rootView, avatar, recyclerviewMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
