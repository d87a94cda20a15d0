/*
 * Binds the six required children of the activity_show_restore_photos layout, among them a
 * RecyclerView, two TextViews and a CutCornerView, to typed fields. The LinearLayout root is
 * returned by getRoot. Instances are made only through bind, which both inflate overloads call
 * with the freshly inflated root. bind looks children up by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.CutCornerView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityShowRestorePhotosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout activityPhotoSheet;

    @NonNull
    public final ImageView menuS;

    @NonNull
    public final CutCornerView middleSheet;

    @NonNull
    public final TextView noFound;

    @NonNull
    public final RecyclerView recyclerviewShowlist;

    @NonNull
    public final TextView textView;

    /**
     * Stores the resolved views unchanged; it is private, so null checks happen only in bind.
     */
    private ActivityShowRestorePhotosBinding(@NonNull LinearLayout rootView,
                                             @NonNull ConstraintLayout activityPhotoSheet,
                                             @NonNull ImageView menuS, @NonNull CutCornerView middleSheet,
                                             @NonNull TextView noFound, @NonNull RecyclerView recyclerviewShowlist,
                                             @NonNull TextView textView) {
        this.rootView = rootView;
        this.activityPhotoSheet = activityPhotoSheet;
        this.menuS = menuS;
        this.middleSheet = middleSheet;
        this.noFound = noFound;
        this.recyclerviewShowlist = recyclerviewShowlist;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowRestorePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching, leaving the caller to
        // place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowRestorePhotosBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attach is false so the returned view is the layout root itself; when attachToParent is
        // true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.activity_show_restore_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowRestorePhotosBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set. Example: if activity_photoSheet, menu_s and middleSheet are found but no_found is
        // missing, the break fires with id equal to R.id.no_found. recyclerview_showlist and
        // textView are then never searched.
        missingId: {
            id = R.id.activity_photoSheet;
            ConstraintLayout activityPhotoSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityPhotoSheet == null) {
                break missingId;
            }

            id = R.id.menu_s;
            ImageView menuS = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuS == null) {
                break missingId;
            }

            id = R.id.middleSheet;
            // The cast assumes the view with id middleSheet is a CutCornerView; a different class
            // fails with ClassCastException rather than the missing-view message.
            CutCornerView middleSheet = (CutCornerView) ViewBindings.findChildViewById(rootView, id);
            if (middleSheet == null) {
                break missingId;
            }

            id = R.id.no_found;
            TextView noFound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noFound == null) {
                break missingId;
            }

            id = R.id.recyclerview_showlist;
            RecyclerView recyclerviewShowlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewShowlist == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout requires the layout's top view to be a
            // LinearLayout; this is checked only after all six children are found.
            return new ActivityShowRestorePhotosBinding((LinearLayout) rootView, activityPhotoSheet, menuS,
                    middleSheet, noFound, recyclerviewShowlist, textView);
        }
        // getResourceName converts the numeric id into a name such as package:id/no_found, so the
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
