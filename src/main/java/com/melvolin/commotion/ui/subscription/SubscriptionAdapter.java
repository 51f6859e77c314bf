/*
 * Binds each subscription in the list to its row and hands every row the same toggle handler and
 * the current station.
 */
package com.melvolin.commotion.ui.subscription;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class SubscriptionAdapter extends CommotionAdapter<Subscription> {

    private SubscriptionActivity.Handler mHandler;

    private Station mStation;

    public void setHandler(SubscriptionActivity.Handler handler) {
        mHandler = handler;
    }

    /**
     * Only stores the station; rows pick it up the next time they are bound.
     */
    public void setStation(Station station) {
        mStation = station;
    }

    public Station getStation() {
        return mStation;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Subscription subscription = mContents.get(position);

        // data binding variable ids: handler, station, subscription
        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.subscription, subscription);
        // Applies the three variables now rather than on the next frame, so a recycled row does
        // not briefly show the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, which is the list item layout's resource id.
        return R.layout.subscription_list_item;
    }

}
