/*
 * Shows the alarms in a RecyclerView, with one extra row after the last alarm for adding a new
 * one. Which kind a row is depends only on its position, and the same rule chooses the view type.
 * Every row is bound to the same station and ConfigActivity.Handler.
 */
package com.melvolin.commotion.ui.config;

import android.content.Context;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

@SuppressWarnings("WeakerAccess")
public class ConfigAlarmAdapter extends CommotionAdapter<Alarm> {

    private String mAddAlarmMessage;
    private Station mStation;
    private ConfigActivity.Handler mHandler;

    public ConfigAlarmAdapter(Context context, ConfigActivity.Handler handler) {
        mAddAlarmMessage = context.getString(R.string.alarm_layout_add_button);
        mHandler = handler;
    }

    /**
     * Only stores the station and does not notify the adapter, so rows pick it up the next time
     * they are bound.
     */
    public void setStation(Station station) {
        mStation = station;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add row sits at index size. With two alarms, positions 0 and 1 are alarms and 2 is
        // the add row. With no list yet, position 0 is the only row and it is the add row.
        if (mContents == null || position == mContents.size()) {
            holder.binding.setVariable(BR.message, mAddAlarmMessage);
        } else {
            holder.binding.setVariable(BR.alarm, mContents.get(position));
        }
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.handler, mHandler);
        // Binding now rather than on the next frame keeps a recycled row from briefly showing its
        // previous alarm.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (mContents == null || position == mContents.size()) {
            return R.layout.add_item_layout;
        }
        return R.layout.config_alarm_item;
    }

    @Override
    public int getItemCount() {
        // Always one more than the alarm count, so an empty or absent list still shows the add
        // row.
        return mContents != null ? mContents.size() + 1 : 1;
    }
}
