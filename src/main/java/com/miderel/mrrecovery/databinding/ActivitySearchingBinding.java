/*
 * Gives typed access to the seven required children of the activity_searching layout, among them a
 * Lottie animation view, a TemplateView and three TextViews. The ScrollView root stays behind
 * getRoot. Instances come only from inflate or bind: inflate creates the tree and passes its root
 * to bind. bind resolves each child by id and throws if any of them is absent.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.miderel.mrrecovery.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout ad;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TemplateView myTemplateSearch;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final LinearLayout scanLay;

    @NonNull
    public final TextView sizenumberText;

    @NonNull
    public final TextView tapTxt;

    /**
     * Performs no checks of its own and relies on bind having rejected every null before the call.
     */
    private ActivitySearchingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout ad,
                                     @NonNull LottieAnimationView animationView, @NonNull TemplateView myTemplateSearch,
                                     @NonNull TextView numberText, @NonNull LinearLayout scanLay,
                                     @NonNull TextView sizenumberText, @NonNull TextView tapTxt) {
        this.rootView = rootView;
        this.ad = ad;
        this.animationView = animationView;
        this.myTemplateSearch = myTemplateSearch;
        this.numberText = numberText;
        this.scanLay = scanLay;
        this.sizenumberText = sizenumberText;
        this.tapTxt = tapTxt;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the only combination in which a
        // null parent is allowed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies LayoutParams for the new root. Attachment, if requested,
        // happens through addView on the next lines.
        View root = inflater.inflate(R.layout.activity_searching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, and a null result breaks to the code after this block,
        // where id names the failing view. Example: with ad_, animationView and my_template_search
        // found but number_text missing, the message names number_text, and scan_lay,
        // sizenumber_text and tap_txt are never looked up.
        missingId: {
            id = R.id.ad_;
            LinearLayout ad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.my_template_search;
            TemplateView myTemplateSearch = (TemplateView) ViewBindings.findChildViewById(rootView, id);
            if (myTemplateSearch == null) {
                break missingId;
            }

            id = R.id.number_text;
            TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.scan_lay;
            LinearLayout scanLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scanLay == null) {
                break missingId;
            }

            id = R.id.sizenumber_text;
            TextView sizenumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sizenumberText == null) {
                break missingId;
            }

            id = R.id.tap_txt;
            TextView tapTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tapTxt == null) {
                break missingId;
            }

            // Assumes the layout root is a ScrollView; given any other root type, bind fails here
            // with ClassCastException.
            return new ActivitySearchingBinding((ScrollView) rootView, ad, animationView, myTemplateSearch,
                    numberText, scanLay, sizenumberText, tapTxt);
        }
        // Reached only through a break, so id is always one of the seven looked-up ids, never an
        // unset value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
