/*
 * Binds the item_style layout, a RelativeLayout root holding a single TextView, so callers read
 * that text view from a final field instead of looking it up by id.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderel.mrrecovery.R;

public final class ItemStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lanTvs;

  private ItemStyleBinding(@NonNull RelativeLayout rootView, @NonNull TextView lanTvs) {
    this.rootView = rootView;
    this.lanTvs = lanTvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the RelativeLayout root is returned; addView attaches it
    // afterward when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the failure path can only ever report lan_tvs.
    missingId: {
      id = R.id.lan_tvs;
      TextView lanTvs = ViewBindings.findChildViewById(rootView, id);
      if (lanTvs == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemStyleBinding((RelativeLayout) rootView, lanTvs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
