/*
 * An embeddable station list that tells a listener which station was chosen once the view model
 * confirms the change. Taps and the automatic choice of a lone station both go through
 * selectStation, which ignores new choices while one is still pending. The listener is called
 * without a null check, so it must be set before any change can succeed.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.view.View;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationSelectBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(layout = R.layout.station_select, model = StationSelectViewModel.class)
public class StationSelectFragment extends CommotionFragment<StationSelectViewModel, StationSelectBinding> {

    private OnStationSelectedListener mOnStationSelectedListener;

    private boolean mIsSelectingStation;

    private StationSelectAdapter mStationSelectAdapter;

    private StationSelectHandler mStationSelectHandler = new StationSelectHandler() {
        @Override
        public void onStationSelect(Station station) {
            selectStation(station);
        }
    };

    public void setOnStationSelectedListener(OnStationSelectedListener listener) {
        mOnStationSelectedListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is made before the view exists and attached in onViewCreated; the observer
        // is tied to the fragment's lifecycle, not the view's.
        mStationSelectAdapter = new StationSelectAdapter(mStationSelectHandler);

        mViewModel.stations.observe(this, stations -> {
            // A lone station is chosen before the list is shown; the one-row list still appears
            // afterwards.
            if (stations != null && stations.size() == 1) {
                selectStation(stations.get(0));
            }
            mStationSelectAdapter.setContents(stations);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mBinding.stationSelectRecyclerView.setAdapter(mStationSelectAdapter);

        mBinding.setLifecycleOwner(this);
    }

    private void selectStation(Station station) {

        // Drops taps that arrive while a change is in flight, so at most one request runs at a
        // time.
        if (mIsSelectingStation) {
            return;
        }

        mIsSelectingStation = true;
        mViewModel.didSelectStation(station).observe(this, resource -> {
            // Cleared once the result stops loading, so after an error the user can choose again.
            mIsSelectingStation = resource.isLoading();
            if (resource.success()) {
                // Errors do not reach the listener; only a successful change does.
                mOnStationSelectedListener.onStationSelected(station);
            }
        });
    }

    public interface OnStationSelectedListener {

        void onStationSelected(Station station);
    }
}
