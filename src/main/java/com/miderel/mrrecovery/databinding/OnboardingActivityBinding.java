/*
 * Binds the onboarding_activity layout, whose root is itself an OnBoardingView, so no child
 * lookups are made. bind only checks the root for null and casts it. Both rootView and container
 * refer to that same view.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miderel.mrrecovery.R;
import com.omni.onboardingscreen.feature.onboarding.customView.OnBoardingView;

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final OnBoardingView rootView;

  @NonNull
  public final OnBoardingView container;

  private OnboardingActivityBinding(@NonNull OnBoardingView rootView,
      @NonNull OnBoardingView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public OnBoardingView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the OnBoardingView root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the OnBoardingView itself rather than the parent,
    // which the cast in bind depends on. addView attaches it afterward when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and produce a binding holding nulls,
    // because casting null does not throw in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root, not a child, so this cast is the only type check and fails
    // if the layout's root is not an OnBoardingView.
    OnBoardingView container = (OnBoardingView) rootView;

    return new OnboardingActivityBinding((OnBoardingView) rootView, container);
  }
}
