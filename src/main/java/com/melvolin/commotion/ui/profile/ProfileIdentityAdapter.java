/*
 * Lists a user's accounts followed by one extra "Connect account" row. getItemViewType and
 * onBindViewHolder both treat the position equal to mContents.size() as that extra row, and they
 * do the same for every position while mContents is null. That row uses add_item_layout and is
 * bound to the station and a fixed message. The other rows use profile_connected_account_layout
 * and their Account. Every row receives the same ConnectedProfileHandler.
 */
package com.melvolin.commotion.ui.profile;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionAdapter;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public class ProfileIdentityAdapter extends CommotionAdapter<Account> {

  private ConnectedProfileHandler mProfileHandler;
  /**
   * Remains null until setStation is called, so the add row can be bound with a null station.
   */
  private Station mStation;

  public void setStation(Station station){
    mStation = station;
  }

  public void setProfileHandler(ConnectedProfileHandler profileHandler) {
    mProfileHandler = profileHandler;
  }

  @Override
  public void onBindViewHolder(CommotionAdapter.ViewHolder holder, int position) {
    ViewDataBinding binding = holder.binding;
    // the last row is the "add account" item
    if (mContents != null && position != mContents.size()) {
      binding.setVariable(BR.account, mContents.get(position));
    } else {
      binding.setVariable(BR.station, mStation);
      binding.setVariable(BR.message, "Connect account");
    }
    binding.setVariable(BR.handler, mProfileHandler);
    binding.executePendingBindings();
  }

  @Override
  public int getItemViewType(int position) {
    if (mContents != null && position != mContents.size()) {
      return R.layout.profile_connected_account_layout;
    } else {
      return R.layout.add_item_layout;
    }
  }

  @Override
  public int getItemCount() {
    // With two accounts the parent returns 2 and this returns 3: positions 0 and 1 are accounts
    // and position 2 is the add row.
    return super.getItemCount() + 1;
  }

  /**
   * Combining the popup listeners with the add handler lets one object serve both as every row's
   * binding handler and as the listener of the popup it opens.
   */
  public interface ConnectedProfileHandler extends PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener, OnAddItemHandler {
    @Override
    void onAddItem();

    void onShowActionClick(View button, Account account);
  }
}
