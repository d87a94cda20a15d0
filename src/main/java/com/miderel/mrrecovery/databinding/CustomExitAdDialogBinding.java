/*
 * Binds the custom_exit_ad_dialog layout, rooted in a RelativeLayout, to six final view fields: a
 * LinearLayout, two AppCompatButton fields, a TemplateView and two TextView fields. inflate reads
 * the layout without attaching, adds it to parent only when asked, and hands the root to bind.
 * bind resolves h, more, my_template_dailog, text, text_version and yes in that order, each lookup
 * running only if the previous one succeeded. The object is built only when all six are found, and
 * otherwise the first one not found is named in a NullPointerException.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.ads.nativetemplates.TemplateView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class CustomExitAdDialogBinding {
    public final LinearLayout h;
    public final AppCompatButton more;
    public final TemplateView myTemplateDailog;
    /**
     * Root passed to bind and cast to RelativeLayout; both getRoot and getRootLayout return it.
     */
    private final RelativeLayout rootView;
    public final TextView text;
    public final TextView textVersion;
    public final AppCompatButton yes;

    /**
     * Private; bind is the only caller and supplies six views that have each passed a null check.
     */
    private CustomExitAdDialogBinding(RelativeLayout rootView, LinearLayout h, AppCompatButton more, TemplateView myTemplateDailog, TextView text, TextView textVersion, AppCompatButton yes) {
        this.rootView = rootView;
        this.h = h;
        this.more = more;
        this.myTemplateDailog = myTemplateDailog;
        this.text = text;
        this.textVersion = textVersion;
        this.yes = yes;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Uses a null parent, so the root's layout_ attributes are not applied and the view stays
     * unattached until the caller adds it.
     */
    public static CustomExitAdDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so the layout root, not parent, reaches bind;
     * attachToParent true with a null parent throws on addView.
     */
    public static CustomExitAdDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_exit_ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomExitAdDialogBinding bind(View rootView) {
        // id follows the chain: it keeps R.id.h only if h itself is absent, otherwise it takes the
        // id of the first later failure. For example, if h, more and my_template_dailog are found
        // but text is absent, the branch assigns id4, which holds R.id.text, and text_version and
        // yes are never looked up.
        int id = R.id.h;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.h);
        if (linearLayout != null) {
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.more);
            int id2 = R.id.more;
            if (appCompatButton != null) {
                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.my_template_dailog);
                int id3 = R.id.my_template_dailog;
                if (templateView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                    int id4 = R.id.text;
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_version);
                        if (textView2 != null) {
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.yes);
                            if (appCompatButton2 != null) {
                                // Every child is non-null; only the RelativeLayout cast on the
                                // root remains to fail.
                                return new CustomExitAdDialogBinding((RelativeLayout) rootView, linearLayout, appCompatButton, templateView, textView, textView2, appCompatButton2);
                            }
                            id = R.id.yes;
                        } else {
                            id = R.id.text_version;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only after a failed lookup; the resource name identifies the absent view in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
