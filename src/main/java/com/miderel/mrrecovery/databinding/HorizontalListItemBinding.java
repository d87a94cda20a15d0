/*
 * Binds a list-row layout with a RelativeLayout root, three ImageViews and two TextViews, into
 * final typed fields for an adapter or caller to fill in. Rows are created with inflate, usually
 * against the RecyclerView as parent without attaching, or they are rebound through bind. bind
 * checks the children in a fixed order: check_img, counts_in_B, counts_in_date, image, then
 * imagev.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderel.mrrecovery.R;

public final class HorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView countsInB;

  @NonNull
  public final TextView countsInDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagev;

  private HorizontalListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImg,
      @NonNull TextView countsInB, @NonNull TextView countsInDate, @NonNull ImageView image,
      @NonNull ImageView imagev) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.countsInB = countsInB;
    this.countsInDate = countsInDate;
    this.image = image;
    this.imagev = imagev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; a row that will live in a RecyclerView
    // usually goes through the three-argument overload with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's own root comes back. A RecyclerView adds its rows
    // itself, so callers building rows for one would pass false for attachToParent too.
    View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if counts_in_date is absent, check_img and counts_in_B are found, then id is set to
    // R.id.counts_in_date and the break fires, so that name is the one reported.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.counts_in_B;
      TextView countsInB = ViewBindings.findChildViewById(rootView, id);
      if (countsInB == null) {
        break missingId;
      }

      id = R.id.counts_in_date;
      TextView countsInDate = ViewBindings.findChildViewById(rootView, id);
      if (countsInDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagev;
      ImageView imagev = ViewBindings.findChildViewById(rootView, id);
      if (imagev == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new HorizontalListItemBinding((RelativeLayout) rootView, checkImg, countsInB,
          countsInDate, image, imagev);
    }
    // getResourceName returns "package:type/entry", e.g. "com.miderel.mrrecovery:id/check_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
