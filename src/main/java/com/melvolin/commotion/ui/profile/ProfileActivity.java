/*
 * Shows the profile screen: a toolbar tinted by the current station, the user's short identifier,
 * and a list of connected accounts that ends with an "add account" row. onCreate subscribes the
 * view model's LiveData to the binding and to ProfileIdentityAdapter. The adapter hands row clicks
 * to the anonymous ConnectedProfileHandler. That handler opens a per-account popup menu and calls
 * back into the view model to activate or remove the account, or opens ConnectAccountDialog.
 * mViewModel and mBinding belong to the parent class and are used here only after super.onCreate
 * returns.
 */
package com.melvolin.commotion.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ProfileActivityBinding;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.util.CommotionViewBindings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

@CommotionViewBindings(
  layout = R.layout.profile_activity,
  model = ProfileViewModel.class
)
public class ProfileActivity extends CommotionActivity<ProfileViewModel, ProfileActivityBinding> implements HasSupportFragmentInjector {

  private static final String TAG = "ProfileActivity";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mProfileHandler is assigned by its field initializer when the activity is constructed, so it
    // is already non-null here even though it is declared further down.
    mIdentityAdapter = new ProfileIdentityAdapter();
    mIdentityAdapter.setProfileHandler(mProfileHandler);

    // The layout's history button calls Handler.onClickViewHistory through this binding variable.
    mBinding.setHandler(mHandler);
    // Without a lifecycle owner, LiveData expressions in the layout would not update the views.
    mBinding.setLifecycleOwner(this);

    setSupportActionBar(mBinding.toolbar);
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar can return null, so the up button is enabled only when a toolbar was
    // actually installed.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    mBinding.accountRecyclerView.setAdapter(mIdentityAdapter);
    mBinding.accountRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 56, InsetLineItemDecoration.VERTICAL));

    mViewModel.identifer.observe(this, mBinding::setUserIdentifier);
    // A single station emission updates three places: the toolbar tint, the adapter's "add" row,
    // and the layout binding. station.getTintColor() is called unguarded, so a null station would
    // throw here.
    mViewModel.station.observe(this, station -> {
      applyToolbarTint(mBinding.toolbar, station.getTintColor());
      mIdentityAdapter.setStation(station);
      mBinding.setStation(station);
    });

    // Each emitted list replaces the adapter's rows wholesale.
    mViewModel.accounts.observe(this, mIdentityAdapter::setContents);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow arrives as android.R.id.home and finishes with the exit transition
    // instead of navigating to a parent activity.
    if (item.getItemId() == android.R.id.home) {
      supportFinishAfterTransition();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    // Fragments hosted by this activity get their injector from here. It is the field set by
    // ProfileActivity_MembersInjector.
    return supportFragmentInjector;
  }

  public class Handler {

    public void onClickViewHistory(View v) {
      // getSceneTransitionOptions comes from the parent class, so the history screen opens with
      // the same transition style.
      startActivity(new Intent(ProfileActivity.this, UserHistoryActivity.class), getSceneTransitionOptions());
    }
  }

  /**
   * The field is package-private so that
   * ProfileActivity_MembersInjector.injectSupportFragmentInjector can assign it directly.
   */
  @Inject
  DispatchingAndroidInjector<Fragment> supportFragmentInjector;


  private final Handler mHandler = new Handler();

  private ProfileIdentityAdapter mIdentityAdapter;


  private final ProfileIdentityAdapter.ConnectedProfileHandler mProfileHandler = new ProfileIdentityAdapter.ConnectedProfileHandler() {
    // The popup's click callback receives only the MenuItem, so the account whose menu was last
    // opened is kept here for onMenuItemClick to act on.
    private Account mActiveAccount;

    public void onShowActionClick(View button, Account account) {
      mActiveAccount = account;

      // Remember the account and show its action menu anchored to the button
      PopupMenu popup = new PopupMenu(ProfileActivity.this, button, Gravity.CENTER, 0, R.style.PopupMenu);
      // The handler itself serves as both listeners, because ConnectedProfileHandler extends both
      // PopupMenu interfaces.
      popup.setOnMenuItemClickListener(this);
      popup.setOnDismissListener(this);
      popup.inflate(R.menu.menu_connected_profile);
      popup.show();
    }

    public void onDismiss(PopupMenu menu) {
      // unused
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
      // handle popup click
      if (mActiveAccount != null) {
        // Both known items return true as consumed. Any other item id, or a click before any menu
        // was opened, falls through to return false.
        switch (item.getItemId()) {
          case R.id.profile_make_active:
            mViewModel.activateIdentity(mActiveAccount);
            return true;
          case R.id.profile_remove:
            // we should only be able to delete the non active accounts
            if (!mActiveAccount.active) {
              mViewModel.removeIdentity(mActiveAccount);
            } else {
              // Removing the active account is refused with a toast, and the click still counts as
              // handled.
              Toast.makeText(ProfileActivity.this, R.string.profile_remove_active_resource_message, Toast.LENGTH_LONG)
                .show();
            }
            return true;
        }
      }
      return false;
    }

    public void onAddItem() {
      // The two-account cap is checked against the list currently loaded. Before the first
      // accounts emission this is false, so the "remove one first" toast shows.
      if (mViewModel.canAddIdentities()) {
        ConnectAccountDialog dialog = new ConnectAccountDialog();
        dialog.setConnectCallback(new ConnectAccountDialog.ConnectCallback() {
          @Override
          public void onSuccess() {
            Toast.makeText(
              ProfileActivity.this,
              "Successfully added account",
              Toast.LENGTH_SHORT
            ).show();
          }

          @Override
          public void onError(String errorMessage) {
            Toast.makeText(
              ProfileActivity.this,
              "Failed to connect account",
              Toast.LENGTH_SHORT
            ).show();
          }

          @Override
          public void onCancel() {
            // nothing
          }
        });
        // The tag names the dialog fragment within the support fragment manager.
        dialog.show(getSupportFragmentManager(), "ConnectAccountDialog");
      } else {
        Toast.makeText(ProfileActivity.this, "Can't connect additional accounts.  Remove one first.", Toast.LENGTH_LONG).show();
      }
    }
  };
}
