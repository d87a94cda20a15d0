/*
 * Gives typed access to the views of the activity_view_with_tab__main layout, whose root is
 * treated as a LinearLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up six child views by id in a fixed order and keeps them in final fields. It
 * throws at the first id it cannot find, so a binding only exists when all six views were found,
 * and getRoot then returns the same root they were found under.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.florent37.shapeofview.shapes.CutCornerView;
import com.google.android.material.tabs.TabLayout;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityViewWithTabMainBinding {
    public final ConstraintLayout activityPhotoSheet;
    public final ImageView menuS;
    public final CutCornerView middleSheet;
    /**
     * Set only by bind, which casts the view it receives to LinearLayout; a root of another type
     * fails with ClassCastException before the constructor runs.
     */
    private final LinearLayout rootView;
    public final TabLayout tabs;
    public final TextView textView;
    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind, which passes views it has already checked against
     * null.
     */
    private ActivityViewWithTabMainBinding(LinearLayout rootView, ConstraintLayout activityPhotoSheet, ImageView menuS, CutCornerView middleSheet, TabLayout tabs, TextView textView, ViewPager viewpager) {
        this.rootView = rootView;
        this.activityPhotoSheet = activityPhotoSheet;
        this.menuS = menuS;
        this.middleSheet = middleSheet;
        this.tabs = tabs;
        this.textView = textView;
        this.viewpager = viewpager;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivityViewWithTabMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so the call returns the layout's own root
     * rather than parent, while parent, if given, still supplies the root's layout parameters.
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    public static ActivityViewWithTabMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_view_with_tab__main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityViewWithTabMainBinding bind(View rootView) {
        // id holds the view to report; each else branch overwrites it with the id of the lookup
        // that returned null, and no later lookup runs. For example, if menu_s is absent,
        // middleSheet, tabs, textView and viewpager are never searched and the error names menu_s.
        int id = R.id.activity_photoSheet;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.activity_photoSheet);
        if (constraintLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.menu_s);
            int id2 = R.id.middleSheet;
            if (imageView != null) {
                CutCornerView cutCornerView = (CutCornerView) ViewBindings.findChildViewById(rootView, R.id.middleSheet);
                if (cutCornerView != null) {
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
                    if (tabLayout != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                        int id3 = R.id.viewpager;
                        if (textView != null) {
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                            if (viewPager != null) {
                                // All six views are non-null here; the root cast is the only step
                                // left that can fail.
                                return new ActivityViewWithTabMainBinding((LinearLayout) rootView, constraintLayout, imageView, cutCornerView, tabLayout, textView, viewPager);
                            }
                            id = id3;
                        } else {
                            id = R.id.textView;
                        }
                    } else {
                        id = R.id.tabs;
                    }
                } else {
                    id = id2;
                }
            } else {
                id = R.id.menu_s;
            }
        }
        // Reached only after a failed lookup; getResourceName gives package, type and entry, so
        // the message pinpoints one view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
