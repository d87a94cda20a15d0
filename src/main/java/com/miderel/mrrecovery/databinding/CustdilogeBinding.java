/*
 * Gives typed access to the custdiloge layout, whose root is treated as a RelativeLayout and which
 * has ten required children: two ImageView fields, two Button fields, two LinearLayout fields, a
 * ListView, two TextView fields and one untyped View. inflate builds the tree from that layout,
 * attaches it only when asked, and passes the root to bind. bind looks the children up in one
 * nested chain, add, back, btn_cancel, confrom_btn, firstlayout, lastlayout, list, path_text,
 * secondlayout, then text. It constructs the binding only when all ten are found. At the first
 * null it stops and throws a NullPointerException naming that view.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class CustdilogeBinding {
    public final ImageView add;
    public final ImageView back;
    public final Button btnCancel;
    public final Button confromBtn;
    public final LinearLayout firstlayout;
    public final LinearLayout lastlayout;
    public final ListView list;
    public final TextView pathText;
    /**
     * Set from the view given to bind, cast to RelativeLayout; the children were found under this
     * same view.
     */
    private final RelativeLayout rootView;
    /**
     * Typed as plain View, so secondlayout may be any view class in the layout.
     */
    public final View secondlayout;
    public final TextView text;

    /**
     * Private; bind passes every child only after its null check has passed.
     */
    private CustdilogeBinding(RelativeLayout rootView, ImageView add, ImageView back, Button btnCancel, Button confromBtn, LinearLayout firstlayout, LinearLayout lastlayout, ListView list, TextView pathText, View secondlayout, TextView text) {
        this.rootView = rootView;
        this.add = add;
        this.back = back;
        this.btnCancel = btnCancel;
        this.confromBtn = confromBtn;
        this.firstlayout = firstlayout;
        this.lastlayout = lastlayout;
        this.list = list;
        this.pathText = pathText;
        this.secondlayout = secondlayout;
        this.text = text;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * A null parent means the root's layout_ attributes are not applied and the view is left
     * detached for the caller to place.
     */
    public static CustdilogeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind receives the layout's own root; when attachToParent is true,
     * parent must be non-null because addView is called on it directly.
     */
    public static CustdilogeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custdiloge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustdilogeBinding bind(View rootView) {
        // id begins as R.id.add and each else branch replaces it with the id whose lookup failed,
        // so later lookups never run. For example, with the first six found and list absent, id
        // becomes R.id.list, and path_text, secondlayout and text are not searched.
        int id = R.id.add;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            int id2 = R.id.back;
            if (imageView2 != null) {
                Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
                int id3 = R.id.btn_cancel;
                if (button != null) {
                    Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.confrom_btn);
                    if (button2 != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.firstlayout);
                        int id4 = R.id.firstlayout;
                        if (linearLayout != null) {
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lastlayout);
                            if (linearLayout2 != null) {
                                ListView listView = (ListView) ViewBindings.findChildViewById(rootView, R.id.list);
                                if (listView != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.path_text);
                                    if (textView != null) {
                                        // No cast here, so any view type with this id passes; only
                                        // absence fails.
                                        View secondlayout = ViewBindings.findChildViewById(rootView, R.id.secondlayout);
                                        if (secondlayout != null) {
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                                            if (textView2 != null) {
                                                // All ten children are non-null at this point; the
                                                // root cast is the only remaining way to fail.
                                                return new CustdilogeBinding((RelativeLayout) rootView, imageView, imageView2, button, button2, linearLayout, linearLayout2, listView, textView, secondlayout, textView2);
                                            }
                                            id = R.id.text;
                                        } else {
                                            id = R.id.secondlayout;
                                        }
                                    } else {
                                        id = R.id.path_text;
                                    }
                                } else {
                                    id = R.id.list;
                                }
                            } else {
                                id = R.id.lastlayout;
                            }
                        } else {
                            id = id4;
                        }
                    } else {
                        id = R.id.confrom_btn;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Maps the failing id to its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
