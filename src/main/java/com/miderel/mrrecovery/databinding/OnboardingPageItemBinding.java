/*
 * Wraps the onboarding_page_item layout: inflate builds the view tree and hands it to bind, which
 * looks up the description and title TextViews by id and stores them with the ConstraintLayout
 * root in final fields. bind throws if either view is absent, so a returned binding always holds
 * non-null views.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class OnboardingPageItemBinding {
    public final TextView descTV;
    private final ConstraintLayout rootView;
    public final TextView titleTv;

    private OnboardingPageItemBinding(ConstraintLayout rootView, TextView descTV, TextView titleTv) {
        this.rootView = rootView;
        this.descTV = descTV;
        this.titleTv = titleTv;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the returned root is not part of any
     * hierarchy.
     */
    public static OnboardingPageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; when attachToParent is true the root is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.onboarding_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingPageItemBinding bind(View rootView) {
        // id holds the id being checked, so after a failed lookup it names the first missing view
        // in the error message.
        int id = R.id.descTV;
        TextView descTV = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descTV != null) {
            id = R.id.titleTv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv != null) {
                return new OnboardingPageItemBinding((ConstraintLayout) rootView, descTV, titleTv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
