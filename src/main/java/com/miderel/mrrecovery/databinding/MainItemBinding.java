/*
 * Binds the main_item layout, a LinearLayout root with a name TextView and an ImageView, into an
 * object with final fields for both children. inflate builds the view and bind resolves NameText
 * and then imageViewz, throwing NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderel.mrrecovery.R;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NameText;

  @NonNull
  public final ImageView imageViewz;

  private MainItemBinding(@NonNull LinearLayout rootView, @NonNull TextView NameText,
      @NonNull ImageView imageViewz) {
    this.rootView = rootView;
    this.NameText = NameText;
    this.imageViewz = imageViewz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching would return the parent instead of this layout's
    // root. The flag is honored by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only NameText is reported, because it is checked first and the
    // break happens right away.
    missingId: {
      id = R.id.NameText;
      TextView NameText = ViewBindings.findChildViewById(rootView, id);
      if (NameText == null) {
        break missingId;
      }

      id = R.id.imageViewz;
      ImageView imageViewz = ViewBindings.findChildViewById(rootView, id);
      if (imageViewz == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MainItemBinding((LinearLayout) rootView, NameText, imageViewz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
