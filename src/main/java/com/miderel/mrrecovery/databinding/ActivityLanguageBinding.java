/*
 * Holds typed references to the five required children of the activity_language layout, with the
 * ScrollView root kept private and returned by getRoot. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id and constructs the binding only when
 * all five were found. If any is absent it throws a NullPointerException naming that id.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout d;

    @NonNull
    public final TemplateView myTemplateLang;

    @NonNull
    public final RecyclerView recyclerViewLang;

    @NonNull
    public final TextView txt;

    @NonNull
    public final View view;

    /**
     * Private, so every instance comes through bind, which has already rejected any null child
     * before calling it.
     */
    private ActivityLanguageBinding(@NonNull ScrollView rootView, @NonNull LinearLayout d,
                                    @NonNull TemplateView myTemplateLang, @NonNull RecyclerView recyclerViewLang,
                                    @NonNull TextView txt, @NonNull View view) {
        this.rootView = rootView;
        this.d = d;
        this.myTemplateLang = myTemplateLang;
        this.recyclerViewLang = recyclerViewLang;
        this.txt = txt;
        this.view = view;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes are not turned into LayoutParams,
        // and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflates with attach false, because with true LayoutInflater returns the parent
        // rather than the new root, and bind needs the root. The parent is still passed so that
        // its LayoutParams apply to the root.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so on a break it still holds the id that came back
        // null. Lookups run in a fixed order, so if several views are absent only the first one,
        // starting from d, is reported.
        missingId: {
            id = R.id.d;
            LinearLayout d = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.my_template_lang;
            TemplateView myTemplateLang = (TemplateView) ViewBindings.findChildViewById(rootView, id);
            if (myTemplateLang == null) {
                break missingId;
            }

            id = R.id.recycler_view_lang;
            RecyclerView recyclerViewLang = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLang == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.view_;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast runs only after every child was found, so a root that is not a ScrollView
            // fails here with ClassCastException rather than the missing-view message.
            return new ActivityLanguageBinding((ScrollView) rootView, d, myTemplateLang, recyclerViewLang,
                    txt, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
