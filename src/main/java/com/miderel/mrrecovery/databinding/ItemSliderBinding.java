/*
 * Binds the item_slider layout, a ScrollView root with one ImageView and two TextViews, into an
 * object whose final fields expose those children. Both inflate overloads end in bind, which
 * resolves imageview, textView and textView1 in that order and throws on the first one it cannot
 * find.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderel.mrrecovery.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  private ItemSliderBinding(@NonNull ScrollView rootView, @NonNull ImageView imageview,
      @NonNull TextView textView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing so would make it return the parent instead of the
    // ScrollView root that bind needs. addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the last id tried, which is the missing one. For example, if only
    // textView1 is absent, the reported name is the one for R.id.textView1.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a ScrollView.
      return new ItemSliderBinding((ScrollView) rootView, imageview, textView, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
