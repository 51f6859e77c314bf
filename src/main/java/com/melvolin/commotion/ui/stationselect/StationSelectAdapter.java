/*
 * RecyclerView adapter that shows stations through data binding, with one row layout for every
 * position. The selection handler is bound once when a holder is created, and the station is bound
 * again each time a holder is reused.
 */
package com.melvolin.commotion.ui.stationselect;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class StationSelectAdapter extends CommotionAdapter<Station> {

    StationSelectHandler mStationSelectHandler;

    StationSelectAdapter(StationSelectHandler listener) {
        super();
        mStationSelectHandler = listener;
    }

    @Override
    public CommotionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommotionAdapter.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // The handler is the same for every row, so setting it at creation is enough even after a
        // holder is recycled.
        viewHolder.binding.setVariable(BR.handler, mStationSelectHandler);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommotionAdapter.ViewHolder holder, int position) {

        // The position must be within mContents, which setContents fills.
        Station station = mContents.get(position);

        holder.binding.setVariable(BR.station, station);
        // Applies the binding now so a recycled row shows its new station before it is drawn, not
        // one frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same layout resource as its view type, so all rows share one
        // kind of holder.
        return R.layout.station_select_item;
    }
}
