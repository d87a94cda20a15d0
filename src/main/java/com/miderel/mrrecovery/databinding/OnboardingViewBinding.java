/*
 * Holds typed references to the views of the onboarding_view layout, whose root is a ScrollView.
 * inflate creates the tree and passes it to bind, which looks up ten views by id in a fixed order,
 * from adView through startBtn, and only builds the binding once all ten are found. Callers then
 * read the public final fields directly; getRoot and getRoot_2 expose the same ScrollView, as View
 * and as ScrollView respectively.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.miderel.mrrecovery.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.viewbinding.ViewBindings;

public final class OnboardingViewBinding {
    public final LinearLayout adView;
    public final Guideline guideline;
    public final ImageView img;
    public final LinearLayout lay;
    private final ScrollView rootView;
    public final TemplateView myTemplateBoard;
    public final MaterialButton nextBtn;
    public final MotionLayout onboardingRoot;
    public final WormDotsIndicator pageIndicator;
    public final ViewPager2 slider;
    public final MaterialButton startBtn;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private OnboardingViewBinding(ScrollView rootView, LinearLayout adView, Guideline guideline, ImageView img, LinearLayout lay, TemplateView myTemplateBoard, MaterialButton nextBtn, MotionLayout onboardingRoot, WormDotsIndicator pageIndicator, ViewPager2 slider, MaterialButton startBtn) {
        this.rootView = rootView;
        this.adView = adView;
        this.guideline = guideline;
        this.img = img;
        this.lay = lay;
        this.myTemplateBoard = myTemplateBoard;
        this.nextBtn = nextBtn;
        this.onboardingRoot = onboardingRoot;
        this.pageIndicator = pageIndicator;
        this.slider = slider;
        this.startBtn = startBtn;
    }

    /**
     * Returns the same object as getRoot_2, widened to View for callers that need only the base
     * type.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent: the view is created detached and never added anywhere.
     */
    public static OnboardingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added with
        // addView afterwards, which requires a non-null parent, otherwise a NullPointerException
        // follows.
        View root = inflater.inflate(R.layout.onboarding_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous null check, so the first absent id stops the chain. For
     * example, if page_indicator is missing, id still equals R.id.page_indicator when control
     * falls out of the nesting, and the exception names it; slider and startBtn are never looked
     * up.
     */
    public static OnboardingViewBinding bind(View rootView) {
        int id = R.id.adView;
        LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.img;
                ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (img != null) {
                    id = R.id.lay;
                    LinearLayout lay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (lay != null) {
                        id = R.id.my_template_board;
                        TemplateView myTemplateBoard = (TemplateView) ViewBindings.findChildViewById(rootView, id);
                        if (myTemplateBoard != null) {
                            id = R.id.nextBtn;
                            MaterialButton nextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (nextBtn != null) {
                                id = R.id.onboardingRoot;
                                MotionLayout onboardingRoot = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
                                if (onboardingRoot != null) {
                                    id = R.id.page_indicator;
                                    WormDotsIndicator pageIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(rootView, id);
                                    if (pageIndicator != null) {
                                        id = R.id.slider;
                                        ViewPager2 slider = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (slider != null) {
                                            id = R.id.startBtn;
                                            MaterialButton startBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                            if (startBtn != null) {
                                                // Casting rootView to ScrollView throws
                                                // ClassCastException if the bound view has another
                                                // type, even when all child ids resolve.
                                                return new OnboardingViewBinding((ScrollView) rootView, adView, guideline, img, lay, myTemplateBoard, nextBtn, onboardingRoot, pageIndicator, slider, startBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
