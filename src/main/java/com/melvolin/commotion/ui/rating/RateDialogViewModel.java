/*
 * Backs the rating dialog: exposes the active station as LiveData and records the user's choice
 * through SetRatingReminder. Canceling with the reminder box checked schedules the next reminder
 * three days out. Canceling without the box checked, or completing the rating, passes null
 * instead.
 */
package com.melvolin.commotion.ui.rating;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Date;

import javax.inject.Inject;

public class RateDialogViewModel extends CommotionViewModel {

    /**
     * The {@link Station} associated with this {@link RateDialogFragment}.
     */
    @NonNull
    public final LiveData<Station> station;

    @NonNull
    private final SetRatingReminder mSetRatingReminder;

    // How long from now to set the rating reminder.
    private static final long NEXT_REMINDER_INTERVAL = 259200000L; // ms equivalent of 3 days

    @Inject
    public RateDialogViewModel(@NonNull SetRatingReminder setRatingReminder,
                               @NonNull GetActiveStation getActiveStation) {
        mSetRatingReminder = setRatingReminder;
        station = getStationLiveData(getActiveStation);
    }

    /**
     * loads the {@link Station} model for the UI.
     * @param getActiveStation Use case for getting the active station.
     */
    private LiveData<Station> getStationLiveData(@NonNull final GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        // firstOrError keeps only the first station emitted, so later changes to the active
        // station do not reach this dialog. An empty stream ends in an error rather than a value.
        getActiveStation.invoke()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Station>() {
                    @Override
                    public void onSuccess(Station station) {
                        super.onSuccess(station);
                        // Runs on the main thread because of observeOn, as setValue requires.
                        liveData.setValue(station);
                    }
                });

        return liveData;
    }

    public void ratingCanceled(boolean shouldRemind) {
        Date nextReminderDate = null;
        if (shouldRemind) {
            // For example, a cancel at time t ms gives a reminder at t + 259,200,000 ms, three
            // days later.
            nextReminderDate = new Date(new Date().getTime() + NEXT_REMINDER_INTERVAL);
        }

        // When shouldRemind is false, a null date reaches the use case, the same value
        // ratingCompleted sends.
        mSetRatingReminder.invoke(nextReminderDate);
    }

    public void ratingCompleted() {
        mSetRatingReminder.invoke(null);
    }
}
