/*
 * Binds the main_horizontallist_item layout: a LinearLayout root with an arrow ImageView, two
 * TextViews and a nested RecyclerView, exposed as final typed fields. inflate creates the tree and
 * bind resolves the four children in order, stopping at the first one that is missing. Binding
 * only gives a reference to the nested RecyclerView; setting it up is left to whoever holds this
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderel.mrrecovery.R;

public final class MainHorizontallistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowx;

  @NonNull
  public final TextView picCount;

  @NonNull
  public final TextView picTxt;

  @NonNull
  public final RecyclerView recyclerViewhori;

  private MainHorizontallistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowx,
      @NonNull TextView picCount, @NonNull TextView picTxt,
      @NonNull RecyclerView recyclerViewhori) {
    this.rootView = rootView;
    this.arrowx = arrowx;
    this.picCount = picCount;
    this.picTxt = picTxt;
    this.recyclerViewhori = recyclerViewhori;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHorizontallistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is built with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHorizontallistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the LinearLayout root comes back. The attachToParent flag is
    // applied by addView afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_horizontallist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHorizontallistItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so it always holds the id being checked when a break
    // jumps out. The order arrowx, pic_count, pic_txt, recyclerViewhori decides which name is
    // reported when several are missing.
    missingId: {
      id = R.id.arrowx;
      ImageView arrowx = ViewBindings.findChildViewById(rootView, id);
      if (arrowx == null) {
        break missingId;
      }

      id = R.id.pic_count;
      TextView picCount = ViewBindings.findChildViewById(rootView, id);
      if (picCount == null) {
        break missingId;
      }

      id = R.id.pic_txt;
      TextView picTxt = ViewBindings.findChildViewById(rootView, id);
      if (picTxt == null) {
        break missingId;
      }

      id = R.id.recyclerViewhori;
      RecyclerView recyclerViewhori = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewhori == null) {
        break missingId;
      }

      // All four children are non-null at this point; the root must be a LinearLayout for the cast
      // to succeed.
      return new MainHorizontallistItemBinding((LinearLayout) rootView, arrowx, picCount, picTxt,
          recyclerViewhori);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
