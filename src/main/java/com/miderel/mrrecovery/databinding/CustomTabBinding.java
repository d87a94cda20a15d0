/*
 * Wraps the custom_tab layout: a RelativeLayout root holding a plain View, deviderView, and a
 * TextView, tab. inflate creates the tree and bind checks deviderView and then tab, returning a
 * binding only if both are found and otherwise throwing a NullPointerException that names the
 * first one not found.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class CustomTabBinding {
    public final View deviderView;
    private final RelativeLayout rootView;
    public final TextView tab;

    private CustomTabBinding(RelativeLayout rootView, View deviderView, TextView tab) {
        this.rootView = rootView;
        this.deviderView = deviderView;
        this.tab = tab;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    public static CustomTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind receives the layout root itself; parent must be non-null when
     * attachToParent is true.
     */
    public static CustomTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomTabBinding bind(View rootView) {
        // If deviderView is absent, id keeps this value and tab is never looked up; if only tab is
        // absent, id is switched to R.id.tab.
        int id = R.id.deviderView;
        View deviderView = ViewBindings.findChildViewById(rootView, R.id.deviderView);
        if (deviderView != null) {
            TextView tab = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab);
            if (tab != null) {
                return new CustomTabBinding((RelativeLayout) rootView, deviderView, tab);
            }
            id = R.id.tab;
        }
        // Builds the message from the failing id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
