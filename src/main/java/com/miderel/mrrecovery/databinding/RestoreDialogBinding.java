/*
 * Binds the restore_dialog layout, rooted at a LinearLayout, to two Buttons and four TextViews.
 * inflate creates the tree and delegates to bind, which resolves the six views in field order and
 * fails with a NullPointerException naming the first id it cannot find. Callers then reach the
 * views through the public final fields.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class RestoreDialogBinding {
    public final Button buttonOk;
    public final Button buttonper;
    public final TextView photo1;
    public final TextView photo2;
    public final TextView photo3;
    public final TextView photo4;
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after confirming all six views are non-null.
     */
    private RestoreDialogBinding(LinearLayout rootView, Button buttonOk, Button buttonper, TextView photo1, TextView photo2, TextView photo3, TextView photo4) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.buttonper = buttonper;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
    }

    /**
     * Same object as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the returned root stays unattached.
     */
    public static RestoreDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RestoreDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the root to parent only when attachToParent is true; a null
        // parent in that case makes addView throw.
        View root = inflater.inflate(R.layout.restore_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RestoreDialogBinding bind(View rootView) {
        // id is reassigned before each lookup; if, say, photo3 is missing, the nested checks stop
        // there with id equal to R.id.photo3 and photo4 is never searched.
        int id = R.id.buttonOk;
        Button buttonOk = (Button) ViewBindings.findChildViewById(rootView, id);
        if (buttonOk != null) {
            id = R.id.buttonper;
            Button buttonper = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonper != null) {
                id = R.id.photo1;
                TextView photo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (photo1 != null) {
                    id = R.id.photo2;
                    TextView photo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (photo2 != null) {
                        id = R.id.photo3;
                        TextView photo3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (photo3 != null) {
                            id = R.id.photo4;
                            TextView photo4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (photo4 != null) {
                                // The cast requires the root to be a LinearLayout; any other type
                                // throws ClassCastException.
                                return new RestoreDialogBinding((LinearLayout) rootView, buttonOk, buttonper, photo1, photo2, photo3, photo4);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
