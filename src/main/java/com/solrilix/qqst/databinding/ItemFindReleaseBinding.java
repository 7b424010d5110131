/*
 * Holds typed references to the five ImageViews of the item_find_release layout under its
 * LinearLayout root. inflate creates the tree, adds it to a parent when asked, and passes it to
 * bind. bind looks up the five ids in order and creates the object only when all of them exist, so
 * no public field is null. The first absent id is converted to its resource name and thrown as a
 * NullPointerException.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ItemFindReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFindReleaseDel;

  @NonNull
  public final ImageView ivFindReleaseImg;

  @NonNull
  public final ImageView ivFindReleaseImgJb;

  @NonNull
  public final ImageView ivFindReleaseVideo;

  @NonNull
  public final ImageView ivFindReleaseVideoJb;

  /**
   * Stores references that bind has already found and checked; it is private so that no unchecked
   * instance can be made.
   */
  private ItemFindReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFindReleaseDel, @NonNull ImageView ivFindReleaseImg,
      @NonNull ImageView ivFindReleaseImgJb, @NonNull ImageView ivFindReleaseVideo,
      @NonNull ImageView ivFindReleaseVideoJb) {
    this.rootView = rootView;
    this.ivFindReleaseDel = ivFindReleaseDel;
    this.ivFindReleaseImg = ivFindReleaseImg;
    this.ivFindReleaseImgJb = ivFindReleaseImgJb;
    this.ivFindReleaseVideo = ivFindReleaseVideo;
    this.ivFindReleaseVideoJb = ivFindReleaseVideoJb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so the caller must
    // supply them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build fitting LayoutParams;
    // addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindReleaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, with iv_find_release_img_jb missing, the block exits after two successful
    // lookups with id set to that id, and the two video views are never checked.
    missingId: {
      id = R.id.iv_find_release_del;
      ImageView ivFindReleaseDel = rootView.findViewById(id);
      if (ivFindReleaseDel == null) {
        break missingId;
      }

      id = R.id.iv_find_release_img;
      ImageView ivFindReleaseImg = rootView.findViewById(id);
      if (ivFindReleaseImg == null) {
        break missingId;
      }

      id = R.id.iv_find_release_img_jb;
      ImageView ivFindReleaseImgJb = rootView.findViewById(id);
      if (ivFindReleaseImgJb == null) {
        break missingId;
      }

      id = R.id.iv_find_release_video;
      ImageView ivFindReleaseVideo = rootView.findViewById(id);
      if (ivFindReleaseVideo == null) {
        break missingId;
      }

      id = R.id.iv_find_release_video_jb;
      ImageView ivFindReleaseVideoJb = rootView.findViewById(id);
      if (ivFindReleaseVideoJb == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemFindReleaseBinding((LinearLayout) rootView, ivFindReleaseDel, ivFindReleaseImg,
          ivFindReleaseImgJb, ivFindReleaseVideo, ivFindReleaseVideoJb);
    }
    // getResourceName turns the failing int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
