/*
 * Gives typed access to the views of the fragment_photo layout: a Lottie animation view and a
 * RecyclerView held inside a FrameLayout root. Either inflate builds the tree and passes it to
 * bind, or bind is called on a tree that already exists. The fields are final, so each instance
 * stays tied to the one tree it was bound from.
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

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewPhoto;

  @NonNull
  public final RecyclerView recyclerviewShowlistPhoto;

  private FragmentPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationViewPhoto,
      @NonNull RecyclerView recyclerviewShowlistPhoto) {
    this.rootView = rootView;
    this.animationViewPhoto = animationViewPhoto;
    this.recyclerviewShowlistPhoto = recyclerviewShowlistPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent only supplies layout params. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the first missing
    // view. The animation view is checked before the list.
    missingId: {
      id = R.id.animationView_photo;
      LottieAnimationView animationViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (animationViewPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerview_showlist_photo;
      RecyclerView recyclerviewShowlistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewShowlistPhoto == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentPhotoBinding((FrameLayout) rootView, animationViewPhoto,
          recyclerviewShowlistPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
