/*
 * Builds a list dialog of actions for an item's ad. create packs three values into the fragment
 * arguments: the ad's title, whether it has a link, and whether it is a favorite. onCreateDialog
 * turns those arguments into a title and a list of option labels. A tap is matched back to its
 * label and forwarded to the OnClickListener given at creation. The labels come from string
 * resources and are cached on first use, so reading them needs an attached context.
 */
package com.melvolin.commotion.ui.dialogs.adoptions;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdOptionsDialogFragment extends DialogFragment {

  private static final String TAG = "AdDialogFragment";
  private static final String AD_LABEL_ARGS_KEY = "com.commotion.LABEL";
  private static final String AD_HAS_LINK_ARGS_KEY = "com.commotion.HAS_LINK";
  private static final String AD_IS_FAVORITE_ARGS_KEY = "com.commotion.IS_FAVORITE";
  private static final int VIEW_LINK_STRING_ID = R.string.ad_dialog_view_link;
  private static final int ADD_FAVORITE_STRING_ID = R.string.ad_dialog_add_favorite;
  private static final int REM_FAVORITE_STRING_ID = R.string.ad_dialog_rem_favorite;

  private String mViewLinkLabel;
  private String mAddFavoriteLabel;
  private String mRemoveFavoriteLabel;
  /**
   * Built once from the arguments by getItems and then reused, so the tapped index in
   * onCreateDialog refers to the same list that was shown.
   */
  private List<String> mOptionItems = null;
  private OnClickListener mOptionsListener;

  public String getViewLinkLabel() {
    if (mViewLinkLabel == null) {
      mViewLinkLabel = getString(VIEW_LINK_STRING_ID);
    }
    return mViewLinkLabel;
  }

  public String getAddFavoriteLabel() {
    if (mAddFavoriteLabel == null) {
      mAddFavoriteLabel = getString(ADD_FAVORITE_STRING_ID);
    }
    return mAddFavoriteLabel;
  }

  private String getRemoveFavoriteLabel() {
    if (mRemoveFavoriteLabel == null) {
      mRemoveFavoriteLabel = getString(REM_FAVORITE_STRING_ID);
    }
    return mRemoveFavoriteLabel;
  }

  public void setOnClickListener(OnClickListener listener) {
    mOptionsListener = listener;
  }

  /**
   * With a link and no favorite the list is [view link, add favorite]; without a link and as a
   * favorite it is just [remove favorite]. Missing arguments give an empty list, and the dialog
   * then shows no options.
   */
  private List<String> getItems() {
    if (mOptionItems == null) {
      mOptionItems = Optional.ofNullable(getArguments()).map(args -> {
        List<String> items = new ArrayList<>();
        if (args.getBoolean(AD_HAS_LINK_ARGS_KEY, false)) {
          items.add(getViewLinkLabel());
        }
        if (args.getBoolean(AD_IS_FAVORITE_ARGS_KEY, false)) {
          items.add(getRemoveFavoriteLabel());
        } else {
          items.add(getAddFavoriteLabel());
        }
        return items;
      }).orElse(Collections.emptyList());
    }
    return mOptionItems;
  }

  /**
   * Falls back to an empty title when there are no arguments and also when the label key is
   * absent, because map yields an empty Optional for a null string.
   */
  private String getTitle() {
    return Optional.ofNullable(getArguments())
      .map(args -> args.getString(AD_LABEL_ARGS_KEY)).orElse("");
  }

  public static AdOptionsDialogFragment create(Item item,
                                               boolean favorite,
                                               OnClickListener listener) throws InvalidItemException {
    // Optional.of throws NullPointerException for a null item, while an item whose getAd returns
    // null ends in InvalidItemException. A null or empty link sets the has-link flag to false.
    return Optional.of(item)
      .map(Item::getAd)
      .map(ad -> {
        Bundle options = new Bundle();
        options.putString(AD_LABEL_ARGS_KEY, ad.title);
        options.putBoolean(AD_HAS_LINK_ARGS_KEY, !TextUtils.isEmpty(ad.link));
        options.putBoolean(AD_IS_FAVORITE_ARGS_KEY, favorite);
        return options;
      }).map(options -> {
        AdOptionsDialogFragment frag = new AdOptionsDialogFragment();
        frag.setArguments(options);
        frag.setOnClickListener(listener);
        return frag;
      }).orElseThrow(InvalidItemException::new);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return new AlertDialog.Builder(requireContext())
      .setTitle(getTitle())
      .setItems(getItems().toArray(new CharSequence[0]), (dialog, which) -> {
        // Options are told apart by label text, checked in this order, so the first matching label
        // wins; for the list [view link, add favorite], which = 1 calls onClickAddFavorite.
        String item = getItems().get(which);
        if (TextUtils.equals(item, getViewLinkLabel())) {
          mOptionsListener.onClickViewLink();
        } else if (TextUtils.equals(item, getAddFavoriteLabel())) {
          mOptionsListener.onClickAddFavorite();
        } else if (TextUtils.equals(item, getRemoveFavoriteLabel())) {
          mOptionsListener.onClickRemoveFavorite();
        }
      }).create();
  }

  public static class InvalidItemException extends RuntimeException {

    public InvalidItemException() {
      super("Invalid item provided.");
    }
  }

  public interface OnClickListener {
    void onClickViewLink();

    void onClickAddFavorite();

    void onClickRemoveFavorite();
  }
}
