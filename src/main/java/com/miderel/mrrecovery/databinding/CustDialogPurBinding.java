/*
 * Binds the cust_dialog_pur layout, rooted in a RelativeLayout, to seven view fields: a CardView,
 * a LinearLayout, two AppCompatButton fields and three TextView fields. inflate creates the tree
 * without attaching it, optionally adds it to parent, and passes the root to bind. bind searches
 * avatar, o, ok, restore, text, text2 and text3 one after another, each only after the previous
 * one was found. A binding is returned only when all seven exist; otherwise the first one not
 * found is reported in a NullPointerException.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class CustDialogPurBinding {
    public final CardView avatar;
    public final LinearLayout o;
    public final AppCompatButton ok;
    public final AppCompatButton restore;
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot and getRootLayout both return it.
     */
    private final RelativeLayout rootView;
    public final TextView text;
    public final TextView text2;
    public final TextView text3;

    /**
     * Reachable only from bind, so every field is non-null once an instance exists.
     */
    private CustDialogPurBinding(RelativeLayout rootView, CardView avatar, LinearLayout o, AppCompatButton ok, AppCompatButton restore, TextView text, TextView text2, TextView text3) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.o = o;
        this.ok = ok;
        this.restore = restore;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's layout_ attributes are not
     * applied until the caller places the view somewhere.
     */
    public static CustDialogPurBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false so bind gets the layout's root and not parent;
     * attachToParent true with a null parent throws when addView is called.
     */
    public static CustDialogPurBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cust_dialog_pur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustDialogPurBinding bind(View rootView) {
        // id is overwritten in the else branch of the first failed lookup. For example, if avatar,
        // o and ok are found but restore is not, the branch assigns id3, which holds R.id.restore,
        // and text, text2 and text3 are skipped.
        int id = R.id.avatar;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (cardView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.o);
            int id2 = R.id.o;
            if (linearLayout != null) {
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ok);
                if (appCompatButton != null) {
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.restore);
                    int id3 = R.id.restore;
                    if (appCompatButton2 != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                        int id4 = R.id.text;
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text2);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text3);
                                if (textView3 != null) {
                                    // All seven children are present; only the RelativeLayout cast
                                    // on the root can still fail.
                                    return new CustDialogPurBinding((RelativeLayout) rootView, cardView, linearLayout, appCompatButton, appCompatButton2, textView, textView2, textView3);
                                }
                                id = R.id.text3;
                            } else {
                                id = R.id.text2;
                            }
                        } else {
                            id = id4;
                        }
                    } else {
                        id = id3;
                    }
                } else {
                    id = R.id.ok;
                }
            } else {
                id = id2;
            }
        }
        // Turns the recorded id into its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
