/*
 * View model for the search screen; it stores nothing and only keeps an injectable constructor.
 */
package com.melvolin.commotion.ui.search;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.station.FindActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import javax.inject.Inject;

public class SearchViewModel extends CommotionViewModel {
    /**
     * The body is empty, so the three injected arguments are accepted but not kept.
     */
    @Inject
    public SearchViewModel(Application application, GetStations getStations, FindActiveStation findActiveStation) {
    }
}
