package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.model.Station;

/**
 * A tap on a station_select_item row.
 */
public interface StationSelectHandler {

    void onStationSelect(Station station);
}
