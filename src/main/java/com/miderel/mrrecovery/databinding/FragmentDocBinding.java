/*
 * Binds the fragment_doc layout, whose root is treated as a FrameLayout, to a LottieAnimationView
 * and a RecyclerView. inflate creates the tree and passes its root to bind, which checks
 * animationView_doc and then recyclerview_showlist_doc. It returns a binding only if both are
 * found and otherwise throws a NullPointerException naming the first one not found.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDocBinding {
    public final LottieAnimationView animationViewDoc;
    public final RecyclerView recyclerviewShowlistDoc;
    private final FrameLayout rootView;

    private FragmentDocBinding(FrameLayout rootView, LottieAnimationView animationViewDoc, RecyclerView recyclerviewShowlistDoc) {
        this.rootView = rootView;
        this.animationViewDoc = animationViewDoc;
        this.recyclerviewShowlistDoc = recyclerviewShowlistDoc;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    public static FragmentDocBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so bind gets the layout root rather than parent; a null parent with
     * attachToParent true throws on addView.
     */
    public static FragmentDocBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDocBinding bind(View rootView) {
        // If animationView_doc is absent, id stays here and the RecyclerView is never searched; if
        // only the RecyclerView is absent, id changes to its id.
        int id = R.id.animationView_doc;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationView_doc);
        if (lottieAnimationView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview_showlist_doc);
            if (recyclerView != null) {
                // The FrameLayout cast assumes the layout's root type; a different root throws
                // ClassCastException.
                return new FragmentDocBinding((FrameLayout) rootView, lottieAnimationView, recyclerView);
            }
            id = R.id.recyclerview_showlist_doc;
        }
        // Puts the failing view's full resource name into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
