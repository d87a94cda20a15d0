/*
 * Binds the ten required children of the activity_pic__main layout to public final fields, with
 * the RelativeLayout root behind getRoot. The inflate overloads create the view tree and delegate
 * to bind, which resolves the children one after another by id. bind constructs the binding only
 * if none of the lookups returned null. Because the constructor is private, every public field of
 * a returned instance is non-null.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPicMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScrollView ad;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final CoordinatorLayout c;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout languageBtn;

    /**
     * Found by the id native_ad_container_picmain. The cast in bind requires that view to be a
     * NativeAdLayout; any other class ends in ClassCastException, not the missing-view error.
     */
    @NonNull
    public final NativeAdLayout nativeAdContainerPicmain;

    @NonNull
    public final LinearLayout rec;

    @NonNull
    public final RecyclerView recyclerViewMain;

    @NonNull
    public final LinearLayout w;

    /**
     * Stores the views as given without checks; only bind calls it, after all ten lookups
     * succeeded.
     */
    private ActivityPicMainBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView ad,
                                   @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavigationView,
                                   @NonNull CoordinatorLayout c, @NonNull ImageView img, @NonNull LinearLayout languageBtn,
                                   @NonNull NativeAdLayout nativeAdContainerPicmain, @NonNull LinearLayout rec,
                                   @NonNull RecyclerView recyclerViewMain, @NonNull LinearLayout w) {
        this.rootView = rootView;
        this.ad = ad;
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigationView = bottomNavigationView;
        this.c = c;
        this.img = img;
        this.languageBtn = languageBtn;
        this.nativeAdContainerPicmain = nativeAdContainerPicmain;
        this.rec = rec;
        this.recyclerViewMain = recyclerViewMain;
        this.w = w;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The returned root has no parent-derived LayoutParams
        // and is attached to nothing, so the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is passed as false so the return value stays the layout root. Attaching is done
        // afterwards by addView when requested.
        View root = inflater.inflate(R.layout.activity_pic__main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicMainBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labeled block to the throw below, with id still
        // holding the failed id. Example: if ad_ through rec are all found but recycler_view_main
        // is absent, id equals R.id.recycler_view_main at the break, and the later lookup of w
        // never runs.
        missingId: {
            // The lookup order decides which id is reported when several are absent: ad_ is
            // checked first, so a layout missing both ad_ and w reports only ad_.
            id = R.id.ad_;
            ScrollView ad = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.bottomAppBar;
            BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomAppBar == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.c;
            CoordinatorLayout c = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.language_btn;
            LinearLayout languageBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (languageBtn == null) {
                break missingId;
            }

            id = R.id.native_ad_container_picmain;
            NativeAdLayout nativeAdContainerPicmain = (NativeAdLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainerPicmain == null) {
                break missingId;
            }

            id = R.id.rec;
            LinearLayout rec = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.recycler_view_main;
            RecyclerView recyclerViewMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMain == null) {
                break missingId;
            }

            id = R.id.w;
            LinearLayout w = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            // The root cast runs last, so a root of the wrong type surfaces as ClassCastException
            // only after all ten children were found.
            return new ActivityPicMainBinding((RelativeLayout) rootView, ad, bottomAppBar, bottomNavigationView,
                    c, img, languageBtn, nativeAdContainerPicmain, rec, recyclerViewMain, w);
        }
        // getResourceName turns the numeric id into a readable name in package:id/entry form for
        // the message. The failure surfaces as a NullPointerException, not as an inflation error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
