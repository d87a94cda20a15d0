/*
 * Binds simple_lay, whose root is itself a TextView, so there are no children to look up: rootView
 * and text1 refer to one object.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miderel.mrrecovery.R;

public final class SimpleLayBinding {
    private final TextView rootView;
    public final TextView text1;

    private SimpleLayBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public TextView getRoot_2() {
        return this.rootView;
    }

    public static SimpleLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null for addView to succeed.
     */
    public static SimpleLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the lookup-based bindings this only checks rootView for null, throwing a
     * NullPointerException with message rootView; a non-TextView root fails the cast with
     * ClassCastException.
     */
    public static SimpleLayBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new SimpleLayBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
