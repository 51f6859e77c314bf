/*
 * Shows the account's notification subscriptions as a list and lets the user toggle each one. A
 * toggle goes through the handler set here, which asks the view model to subscribe or unsubscribe
 * and then watches that change's status until it ends. The view model's station and subscription
 * list are observed and pushed into the adapter, while the binding gets the view model and a retry
 * handler for its layout.
 */
package com.melvolin.commotion.ui.subscription;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SubscriptionActivityBinding;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.util.CommotionViewBindings;

/**
 * An activity used to manage account subscription preferences.
 */
@CommotionViewBindings(layout = R.layout.subscription_activity, model = SubscriptionViewModel.class)
public class SubscriptionActivity extends CommotionActivity<SubscriptionViewModel, SubscriptionActivityBinding> {

    private static final String TAG = "SubscriptionActivity";

    private SubscriptionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new SubscriptionAdapter();
        // Each toggle gets its own status LiveData from the view model, so one observer is
        // attached per change rather than one shared across the screen.
        mAdapter.setHandler((sub, isSubbed) -> {
            LiveData<Resource<Void>> changeLiveData;
            if (isSubbed) {
                changeLiveData = mViewModel.subscribe(sub);
            } else {
                changeLiveData = mViewModel.unsubscribe(sub);
            }
            // observe a single subscription change and then remove the observer
            changeLiveData.observe(this, new Observer<Resource<Void>>() {
                @Override
                public void onChanged(Resource<Void> resource) {
                    if (resource == null) return;
                    if (resource.status == ResourceStatus.ERROR) {
                        Log.w(TAG, resource.message);
                    }
                    if (resource.status == ResourceStatus.ERROR || resource.status == ResourceStatus.SUCCESS) {
                        // An anonymous class is used here and not a lambda because
                        // removeObserver(this) must refer to the observer itself; inside a lambda,
                        // this would be the activity. LOADING keeps the observer attached until a
                        // final ERROR or SUCCESS arrives.
                        changeLiveData.removeObserver(this);
                    }
                }
            });
        });

        mBinding.subRecyclerView.setAdapter(mAdapter);
        mBinding.subRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 56, InsetLineItemDecoration.VERTICAL));

        mBinding.setHandler(mViewModel::retry);
        mBinding.setViewModel(mViewModel);
        // Lets the layout's bindings observe the view model's LiveData within this activity's
        // lifecycle.
        mBinding.setLifecycleOwner(this);

        mBinding.toolbar.setNavigationOnClickListener((v) -> finishAfterTransition());

        mViewModel.station.observe(this, mAdapter::setStation);

        mViewModel.subscriptions.observe(this, resource -> {
            if (resource == null) return;
            // Only SUCCESS replaces the rows; LOADING and ERROR leave the last shown list in
            // place, for example while the list reloads after a toggle.
            if (resource.status == ResourceStatus.SUCCESS) {
                mAdapter.setContents(resource.data);
            }
        });
    }

    /**
     * Passed by the adapter to every row's binding; the activity's implementation maps true to
     * subscribe and false to unsubscribe.
     */
    public interface Handler {
        /**
         * Called when a subscription is toggled
         * @param subscription the subscription that was toggled.
         * @param isSubscribed <code>true</code> if the user is now subscribed, <code>false</code> otherwise.
         */
        void onToggleSubscription(Subscription subscription, boolean isSubscribed);
    }
}
