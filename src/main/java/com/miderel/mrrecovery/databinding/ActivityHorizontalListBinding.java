/*
 * Binds the activity_horizontal_list layout to four typed fields. As with the other binding,
 * inflate builds the tree from the layout and passes it to bind, or bind is called directly on an
 * existing tree. bind looks up menu, middleSheet, recycler_view_hlist and textView in that order.
 * It builds the binding only when all four are present and otherwise throws on the first missing
 * id. getRoot returns the tree's top ConstraintLayout.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CutCornerView;
import com.miderel.mrrecovery.R;

public final class ActivityHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CutCornerView middleSheet;

  @NonNull
  public final RecyclerView recyclerViewHlist;

  @NonNull
  public final TextView textView;

  private ActivityHorizontalListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menu,
      @NonNull CutCornerView middleSheet, @NonNull RecyclerView recyclerViewHlist,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.menu = menu;
    this.middleSheet = middleSheet;
    this.recyclerViewHlist = recyclerViewHlist;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from the parent.
    // attachToParent set to true with a null parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A null at any lookup jumps past the return, leaving id set to that view's id. If menu is
    // found but middleSheet is not, the message names middleSheet.
    missingId: {
      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.middleSheet;
      CutCornerView middleSheet = ViewBindings.findChildViewById(rootView, id);
      if (middleSheet == null) {
        break missingId;
      }

      id = R.id.recycler_view_hlist;
      RecyclerView recyclerViewHlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHlist == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHorizontalListBinding((ConstraintLayout) rootView, menu, middleSheet,
          recyclerViewHlist, textView);
    }
    // Resolves the first missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
