/*
 * Binds the fragment_video layout, a FrameLayout root holding a Lottie animation view and a
 * RecyclerView, into one object with final typed fields. Inflation always goes through bind, so
 * every instance has passed the same lookups of required views. The lookups go in order, animation
 * view first and list second.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.miderel.mrrecovery.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewVideo;

  @NonNull
  public final RecyclerView recyclerviewShowlistVideo;

  private FragmentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationViewVideo,
      @NonNull RecyclerView recyclerviewShowlistVideo) {
    this.rootView = rootView;
    this.animationViewVideo = animationViewVideo;
    this.recyclerviewShowlistVideo = recyclerviewShowlistVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs. Attachment
    // happens separately through addView, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure path: each lookup assigns id first, so after a break
    // id still holds the id of the view that was not found.
    missingId: {
      id = R.id.animationView_video;
      LottieAnimationView animationViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (animationViewVideo == null) {
        break missingId;
      }

      id = R.id.recyclerview_showlist_video;
      RecyclerView recyclerviewShowlistVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewShowlistVideo == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentVideoBinding((FrameLayout) rootView, animationViewVideo,
          recyclerviewShowlistVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
