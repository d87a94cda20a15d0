/*
 * Binds the all_list_item layout, whose root is treated as a FrameLayout, to six final view
 * fields. inflate creates the tree from that layout and passes it to bind. bind checks check_img,
 * counts_in_B, counts_in_date, image, imagev and l_count in that order. It builds the object only
 * when all six are found and otherwise throws with the resource name of the first one it could not
 * find.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class AllListItemBinding {
    public final ImageView checkImg;
    public final TextView countsInB;
    public final TextView countsInDate;
    public final ImageView image;
    public final ImageView imagev;
    public final LinearLayout lCount;
    /**
     * Returned by both getRoot and getRootLayout; it is the same view the children were searched
     * under.
     */
    private final FrameLayout rootView;

    private AllListItemBinding(FrameLayout rootView, ImageView checkImg, TextView countsInB, TextView countsInDate, ImageView image, ImageView imagev, LinearLayout lCount) {
        this.rootView = rootView;
        this.checkImg = checkImg;
        this.countsInB = countsInB;
        this.countsInDate = countsInDate;
        this.image = image;
        this.imagev = imagev;
        this.lCount = lCount;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Passing a null parent means no parent generates layout parameters, so the root's layout_
     * attributes from the XML are not applied, and the view is not attached to anything.
     */
    public static AllListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflated detached and then added by hand when asked, so bind receives the inflated
     * root itself; with attachToParent true, a null parent throws on addView.
     */
    public static AllListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AllListItemBinding bind(View rootView) {
        // Each nested check guards the next lookup, and id starts at check_img. For example, if
        // check_img, counts_in_B and counts_in_date are found but image is not, the else branch
        // assigns id3, which holds R.id.image, and imagev and l_count are never looked up.
        int id = R.id.check_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.check_img);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.counts_in_B);
            int id2 = R.id.counts_in_date;
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.counts_in_date);
                int id3 = R.id.image;
                if (textView2 != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imagev);
                        int id4 = R.id.imagev;
                        if (imageView3 != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l_count);
                            if (linearLayout != null) {
                                // The FrameLayout cast assumes the layout's root type; every other
                                // argument has passed its null check.
                                return new AllListItemBinding((FrameLayout) rootView, imageView, textView, textView2, imageView2, imageView3, linearLayout);
                            }
                            id = R.id.l_count;
                        } else {
                            id = id4;
                        }
                    } else {
                        id = id3;
                    }
                } else {
                    id = id2;
                }
            } else {
                id = R.id.counts_in_B;
            }
        }
        // Only runs when one lookup returned null; the thrown NullPointerException names that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
