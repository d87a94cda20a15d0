/*
 * Holds the views of the cust_dialog_about layout under a RelativeLayout root: one CardView, two
 * AppCompatButton fields and three TextView fields. inflate reads the layout detached, adds it to
 * parent only on request, and hands the root to bind. bind resolves avatar, contact, text,
 * text_about, text_version and update in that order. The first one not found ends the chain with a
 * NullPointerException naming its resource, and when all six are found, getRoot returns the
 * RelativeLayout they came from.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class CustDialogAboutBinding {
    public final CardView avatar;
    public final AppCompatButton contact;
    /**
     * Root cast from the view given to bind; other root types fail the cast in bind.
     */
    private final RelativeLayout rootView;
    public final TextView text;
    public final TextView textAbout;
    public final TextView textVersion;
    public final AppCompatButton update;

    /**
     * Private; bind is the only caller and supplies the six views only after each is found.
     */
    private CustDialogAboutBinding(RelativeLayout rootView, CardView avatar, AppCompatButton contact, TextView text, TextView textAbout, TextView textVersion, AppCompatButton update) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contact = contact;
        this.text = text;
        this.textAbout = textAbout;
        this.textVersion = textVersion;
        this.update = update;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * With a null parent the root gets no parent-generated layout parameters and stays unattached;
     * the caller must add getRoot to a container itself.
     */
    public static CustDialogAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is invoked on it without a check.
     */
    public static CustDialogAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cust_dialog_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustDialogAboutBinding bind(View rootView) {
        // Starts at avatar and is replaced by the id of whichever lookup first returns null. For
        // example, with avatar, contact and text present but text_about absent, id becomes
        // R.id.text_about, and text_version and update are never searched.
        int id = R.id.avatar;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (cardView != null) {
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.contact);
            int id2 = R.id.contact;
            if (appCompatButton != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                int id3 = R.id.text;
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_about);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_version);
                        int id4 = R.id.text_version;
                        if (textView3 != null) {
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.update);
                            if (appCompatButton2 != null) {
                                return new CustDialogAboutBinding((RelativeLayout) rootView, cardView, appCompatButton, textView, textView2, textView3, appCompatButton2);
                            }
                            id = R.id.update;
                        } else {
                            id = id4;
                        }
                    } else {
                        id = R.id.text_about;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Resolves the failing id to package, type and entry so the exception message names the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
