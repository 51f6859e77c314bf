/*
 * Picks one splash screen at random from the active station, times how long it stays on screen,
 * and records the view when the timer ends. The constructor starts the station lookup; the
 * fragment then calls setDisplayStart, which either ends the display at once when no screen is
 * loaded or schedules the end after the screen's display time. displayComplete turns true only
 * once both the start and end dates are set, and subscriptions are cleared with the view model.
 */
package com.melvolin.commotion.ui.splash;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {

    private static final String TAG = "SplashViewModel";

    public final LiveData<SplashScreen> splashScreen;

    public final LiveData<Boolean> displayComplete;

    private final CommotionExecutors mCommotionExecutors;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private final RecordSplashView mRecordSplashView;

    private final MutableLiveData<Date> mDisplayStart;
    private final MutableLiveData<Date> mDisplayEnd;

    @Inject
    public SplashViewModel(
        CommotionExecutors commotionExecutors,
        GetActiveStation getActiveStation,
        RecordSplashView recordSplashView
    ) {
        mCommotionExecutors = commotionExecutors;
        mRecordSplashView = recordSplashView;

        splashScreen = getSplashScreenLiveData(getActiveStation);

        mDisplayStart = new MutableLiveData<>();
        mDisplayEnd = new MutableLiveData<>();
        // The inner map is rebuilt for each new start value, and before any start is set
        // displayComplete emits nothing at all.
        displayComplete = Transformations.switchMap(mDisplayStart, start -> {
            return Transformations.map(mDisplayEnd, end -> start != null && end != null);
        });
    }

    public void setDisplayStart(Date startTime) {
        // Only the first call counts, so repeated splash screen emissions cannot restart the
        // timer.
        if (mDisplayStart.getValue() == null) {
            mDisplayStart.setValue(startTime);

            SplashScreen screen = splashScreen.getValue();
            // A null value, as when the station has no screens, ends the display immediately and
            // records no view.
            if (screen == null) {
                setDisplayEnd(new Date());
            }
            else {
                // displayTime is multiplied by 1000, so a value of 5 passes 5000 to executeAfter;
                // the end date is set before the view is recorded.
                mCommotionExecutors.getMainThread().executeAfter(() -> {
                    setDisplayEnd(new Date());
                    recordSplashScreenView();
                }, screen.displayTime.intValue() * 1000);
            }
        }
    }

    public void setDisplayEnd(Date endTime) {
        mDisplayEnd.setValue(endTime);
    }

    private LiveData<SplashScreen> getSplashScreenLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<SplashScreen> data = new MutableLiveData<>();

        mDisposables.add(getActiveStation.invoke()
                .firstOrError()
                .map(station -> station.splashScreens)
                .onErrorResumeWith(s -> s.onSuccess(new ArrayList<>()))
                .flatMapMaybe(splashScreens -> {
                    int count = splashScreens.size();
                    if (count == 0) {
                        return Maybe.empty();
                    }
                    // The random value is used as an index, so with three screens it must be 0, 1
                    // or 2.
                    return Maybe.just(splashScreens.get(Utils.getRandomInt(count)));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, error -> {
                    Log.e(TAG, "Error while retrieving splashscreen: " + error.getMessage());
                    data.setValue(null);
                }, () -> data.setValue(null)));

        return data;
    }

    private void recordSplashScreenView() {
        SplashScreen screen = splashScreen.getValue();
        if (screen == null) {
            Log.w(TAG, "Tried to record splash view with an empty splashscreen.");
            return;
        }
        mRecordSplashView.invoke(screen.uuid);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }
}
