/*
 * Custom FrameLayout that inflates the onboarding layout into itself and fills a paging slider
 * with one page per entry of the titles array, pairing each title with the description at the same
 * index. The next button steps the slider one page on, the start button walks from the view's
 * context to its activity to open Pic_Main and close onboarding, and a native ad is requested into
 * the layout's template while the view is built.
 */
package com.omni.onboardingscreen.feature.onboarding.customView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miderel.mrrecovery.Activity.MainAct.Pic_Main;
import com.miderel.mrrecovery.Classes.AdmobAdsX;
import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.R;
import com.miderel.mrrecovery.databinding.OnboardingPageItemBinding;
import com.miderel.mrrecovery.databinding.OnboardingViewBinding;

/**
 * Root view of onboarding_activity: the onboarding pages in a slider with a dot indicator, a
 * next button, and a start button that opens Pic_Main and finishes the activity.
 */
public class OnBoardingView extends FrameLayout {

    public OnBoardingView(Context context) {
        // Delegates with no attributes, so views built in code and inflated from XML are set up
        // the same way.
        this(context, null);
    }

    public OnBoardingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OnboardingViewBinding binding = OnboardingViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The descriptions array must be at least as long as the titles array, since the page
        // count comes from titles and each bind reads descs at the same index.
        String[] titles = getResources().getStringArray(R.array.scr_onboard_titles);
        String[] descs = getResources().getStringArray(R.array.scr_onboard_descs);
        binding.slider.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(OnboardingPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                OnboardingPageItemBinding page = OnboardingPageItemBinding.bind(holder.itemView);
                page.titleTv.setText(titles[position]);
                page.descTV.setText(descs[position]);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // The dot indicator follows the slider's pages and its current position.
        binding.pageIndicator.setViewPager2(binding.slider);
        // Moves one page forward from wherever the user has swiped to.
        binding.nextBtn.setOnClickListener(v -> binding.slider.setCurrentItem(binding.slider.getCurrentItem() + 1));
        binding.startBtn.setOnClickListener(v -> {
            Context c = getContext();
            // The inflating context may be a theme wrapper around the activity.
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // If unwrapping never reaches an Activity, the intent starts from the last base
            // context found and nothing is finished.
            c.startActivity(new Intent(c, Pic_Main.class));
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
        // The ad request is made at once, as part of building the view.
        new AdmobAdsX(context, AppClass.ADMOB_AD_UNIT_ID_board, binding.myTemplateBoard);
    }
}
