/*
 * A full-screen station list that slides in from the bottom. Tapping a row asks the view model to
 * change the active station, and the activity closes with its transition once that request stops
 * loading, whether it succeeded or failed. If the list holds exactly one station, that station is
 * chosen automatically and the activity closes at once without waiting for the result.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationSelectBinding;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(layout = R.layout.station_select, model = StationSelectViewModel.class)
public class StationSelectActivity extends CommotionActivity<StationSelectViewModel, StationSelectBinding> {

    private static final String TAG = "StationSelectActivity";

    /**
     * Each tap starts a separate request with its own observer, so repeated taps send repeated
     * requests.
     */
    private StationSelectHandler mStationSelectHandler = station -> mViewModel.didSelectStation(station).observe(this, resource -> {
        if (!resource.isLoading()) {
            supportFinishAfterTransition();
        }
    });

    private StationSelectAdapter mStationSelectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnterTransition(new Slide(Gravity.BOTTOM));

        mStationSelectAdapter = new StationSelectAdapter(mStationSelectHandler);
        mBinding.stationSelectRecyclerView.setAdapter(mStationSelectAdapter);
        mBinding.stationSelectRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 74, InsetLineItemDecoration.VERTICAL));

        mViewModel.stations.observe(this, stations -> {

            // The list is shown before the single-station check, so the row is visible while the
            // activity closes.
            mStationSelectAdapter.setContents(stations);

            if (stations != null && stations.size() == 1) {
                // The returned LiveData is not observed here, so the activity closes before the
                // change has finished.
                mViewModel.didSelectStation(stations.get(0));
                supportFinishAfterTransition();
            }
        });
    }
}
