/*
 * Binds stream items into recycled rows. getItemViewType picks a row layout from each item's type.
 * onBindViewHolder first lets the optional handler see the row, then pushes the handler, item,
 * station and timestamp flag into the row's binding, and onViewRecycled clears the object
 * references again. The station, handler and flag are shared by every row, so setting them changes
 * only rows bound afterwards.
 */
package com.melvolin.commotion.ui.shared;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

public class ItemAdapter extends CommotionAdapter<Item>
{
    private boolean mShowTimestamp = false;

    private ItemHandler mHandler;
    private Station mStation;

    public ItemAdapter() { }

    public void setStation(Station station)
    {
        mStation = station;
    }

    public void setHandler(ItemHandler handler)
    {
        mHandler = handler;
    }

    public void setShowTimestamp(boolean showTimestamp)
    {
        mShowTimestamp = showTimestamp;
    }

    @Override
    public void onBindViewHolder(CommotionAdapter.ViewHolder holder, int position)
    {
        Item item = mContents.get(position);

        // The handler is optional; with none set, rows still bind and receive a null handler
        // variable.
        if (mHandler != null)
            mHandler.onDisplayStreamItem(holder.itemView, item);

        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.setVariable(BR.item, item);
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.showTimestamp, mShowTimestamp);
    }

    @Override
    public void onViewRecycled(CommotionAdapter.ViewHolder holder)
    {
        holder.binding.setVariable(BR.handler, null);
        holder.binding.setVariable(BR.item, null);
        holder.binding.setVariable(BR.station, null);

        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position)
    {
        Item item = mContents.get(position);

        // The view type is a layout resource id, so SHOUT and ADMIN items share one row layout.
        switch (item.type)
        {
            case SONG:
                return R.layout.song_item_layout;
            case AD:
                return R.layout.ad_item_layout;
            case SHOUT:
            case ADMIN:
                return R.layout.shout_item_layout;
            default:
                return -1;
        }
    }
}
