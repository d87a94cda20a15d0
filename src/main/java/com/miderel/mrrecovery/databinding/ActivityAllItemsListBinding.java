/*
 * Binds the views of the activity_all_items__list layout to typed fields, so callers can reach
 * them without doing their own id lookups. A caller gets an instance from inflate, which builds
 * the view tree from that layout and hands it to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up thirty-three child ids in a fixed order. It either builds the
 * binding from all of them or throws on the first one that is absent. The resulting object holds
 * only final references set once in the constructor, and getRoot returns the tree's top
 * LinearLayout.
 */
package com.miderel.mrrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.shapeofview.shapes.CutCornerView;
import com.miderel.mrrecovery.R;

import dev.yuganshtyagi.smileyrating.SmileyRatingView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * from the moment the object exists.
 */
public final class ActivityAllItemsListBinding implements ViewBinding {
  /**
   * This is the top of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout activityPhotoSheet;

  @NonNull
  public final LottieAnimationView animationViewshow;

  @NonNull
  public final Button cancelRate;

  @NonNull
  public final TextView countRest;

  @NonNull
  public final Spinner datetype;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView exp;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Spinner listtype;

  @NonNull
  public final LinearLayout loadLay;

  @NonNull
  public final LottieAnimationView loadView;

  @NonNull
  public final ImageView menuA;

  @NonNull
  public final CutCornerView middleSheet;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingview;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerselected;

  @NonNull
  public final ImageView rest;

  @NonNull
  public final EditText reviewBox;

  @NonNull
  public final ImageView select;

  @NonNull
  public final RelativeLayout selectLay;

  @NonNull
  public final RelativeLayout selectTxt;

  @NonNull
  public final Button showBtn;

  @NonNull
  public final Button showGallery;

  @NonNull
  public final LinearLayout showLay;

  @NonNull
  public final Spinner sizetype;

  @NonNull
  public final SmileyRatingView smileyView;

  @NonNull
  public final Button submitRate;

  @NonNull
  public final TextView textViewz;

  /**
   * Filled from the view with id txt_, not from an id named txt.
   */
  @NonNull
  public final TextView txt;

  @NonNull
  public final LinearLayout w;

  /**
   * Declared as plain View, so bind accepts any view class carrying the wv id, and callers must
   * cast before using anything type-specific.
   */
  @NonNull
  public final View wv;

  /**
   * The only caller is bind, which passes a found view for every parameter; the argument order
   * must match the order bind uses in its call, or views of the same type could land in the wrong
   * fields.
   */
  private ActivityAllItemsListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout activityPhotoSheet, @NonNull LottieAnimationView animationViewshow,
      @NonNull Button cancelRate, @NonNull TextView countRest, @NonNull Spinner datetype,
      @NonNull ImageView del, @NonNull TextView exp, @NonNull ImageView img,
      @NonNull Spinner listtype, @NonNull LinearLayout loadLay, @NonNull LottieAnimationView loadView,
      @NonNull ImageView menuA, @NonNull CutCornerView middleSheet, @NonNull ImageView play,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout ratingview,
      @NonNull RecyclerView recyclerViewAll, @NonNull RecyclerView recyclerselected,
      @NonNull ImageView rest, @NonNull EditText reviewBox, @NonNull ImageView select,
      @NonNull RelativeLayout selectLay, @NonNull RelativeLayout selectTxt,
      @NonNull Button showBtn, @NonNull Button showGallery, @NonNull LinearLayout showLay,
      @NonNull Spinner sizetype, @NonNull SmileyRatingView smileyView,
      @NonNull Button submitRate, @NonNull TextView textViewz, @NonNull TextView txt,
      @NonNull LinearLayout w, @NonNull View wv) {
    this.rootView = rootView;
    this.activityPhotoSheet = activityPhotoSheet;
    this.animationViewshow = animationViewshow;
    this.cancelRate = cancelRate;
    this.countRest = countRest;
    this.datetype = datetype;
    this.del = del;
    this.exp = exp;
    this.img = img;
    this.listtype = listtype;
    this.loadLay = loadLay;
    this.loadView = loadView;
    this.menuA = menuA;
    this.middleSheet = middleSheet;
    this.play = play;
    this.ratingBar = ratingBar;
    this.ratingview = ratingview;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerselected = recyclerselected;
    this.rest = rest;
    this.reviewBox = reviewBox;
    this.select = select;
    this.selectLay = selectLay;
    this.selectTxt = selectTxt;
    this.showBtn = showBtn;
    this.showGallery = showGallery;
    this.showLay = showLay;
    this.sizetype = sizetype;
    this.smileyView = smileyView;
    this.submitRate = submitRate;
    this.textViewz = textViewz;
    this.txt = txt;
    this.w = w;
    this.wv = wv;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the returned tree gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityAllItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The addView below then attaches the view only when asked. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_items__list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as a view supplied from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityAllItemsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the throw below. The return inside the block is
    // therefore reached only when all thirty-three views were found, and every lookup after the
    // first miss is skipped.
    missingId: {
      id = R.id.activity_photoSheet;
      ConstraintLayout activityPhotoSheet = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSheet == null) {
        break missingId;
      }

      // Lookups run in the listed order. If activity_photoSheet is found but animationViewshow is
      // not, id still holds R.id.animationViewshow at the break, and only that name appears in the
      // message.
      id = R.id.animationViewshow;
      LottieAnimationView animationViewshow = ViewBindings.findChildViewById(rootView, id);
      if (animationViewshow == null) {
        break missingId;
      }

      id = R.id.cancel_rate;
      Button cancelRate = ViewBindings.findChildViewById(rootView, id);
      if (cancelRate == null) {
        break missingId;
      }

      id = R.id.count_rest;
      TextView countRest = ViewBindings.findChildViewById(rootView, id);
      if (countRest == null) {
        break missingId;
      }

      id = R.id.datetype;
      Spinner datetype = ViewBindings.findChildViewById(rootView, id);
      if (datetype == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.exp;
      TextView exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.listtype;
      Spinner listtype = ViewBindings.findChildViewById(rootView, id);
      if (listtype == null) {
        break missingId;
      }

      id = R.id.load_lay;
      LinearLayout loadLay = ViewBindings.findChildViewById(rootView, id);
      if (loadLay == null) {
        break missingId;
      }

      id = R.id.loadView;
      LottieAnimationView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.menu_a;
      ImageView menuA = ViewBindings.findChildViewById(rootView, id);
      if (menuA == null) {
        break missingId;
      }

      id = R.id.middleSheet;
      CutCornerView middleSheet = ViewBindings.findChildViewById(rootView, id);
      if (middleSheet == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingview;
      RelativeLayout ratingview = ViewBindings.findChildViewById(rootView, id);
      if (ratingview == null) {
        break missingId;
      }

      id = R.id.recycler_view_all;
      RecyclerView recyclerViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerselected;
      RecyclerView recyclerselected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerselected == null) {
        break missingId;
      }

      id = R.id.rest;
      ImageView rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.review_box;
      EditText reviewBox = ViewBindings.findChildViewById(rootView, id);
      if (reviewBox == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_lay;
      RelativeLayout selectLay = ViewBindings.findChildViewById(rootView, id);
      if (selectLay == null) {
        break missingId;
      }

      id = R.id.select_txt;
      RelativeLayout selectTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTxt == null) {
        break missingId;
      }

      id = R.id.show_btn;
      Button showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      id = R.id.show_gallery;
      Button showGallery = ViewBindings.findChildViewById(rootView, id);
      if (showGallery == null) {
        break missingId;
      }

      id = R.id.show_lay;
      LinearLayout showLay = ViewBindings.findChildViewById(rootView, id);
      if (showLay == null) {
        break missingId;
      }

      id = R.id.sizetype;
      Spinner sizetype = ViewBindings.findChildViewById(rootView, id);
      if (sizetype == null) {
        break missingId;
      }

      id = R.id.smiley_view;
      SmileyRatingView smileyView = ViewBindings.findChildViewById(rootView, id);
      if (smileyView == null) {
        break missingId;
      }

      id = R.id.submit_rate;
      Button submitRate = ViewBindings.findChildViewById(rootView, id);
      if (submitRate == null) {
        break missingId;
      }

      id = R.id.textViewz;
      TextView textViewz = ViewBindings.findChildViewById(rootView, id);
      if (textViewz == null) {
        break missingId;
      }

      id = R.id.txt_;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.w;
      LinearLayout w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.wv;
      View wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityAllItemsListBinding((LinearLayout) rootView, activityPhotoSheet,
          animationViewshow, cancelRate, countRest, datetype, del, exp, img, listtype, loadLay,
          loadView, menuA, middleSheet, play, ratingBar, ratingview, recyclerViewAll,
          recyclerselected, rest, reviewBox, select, selectLay, selectTxt, showBtn, showGallery,
          showLay, sizetype, smileyView, submitRate, textViewz, txt, w, wv);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception with the missing view's
    // name in its text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
