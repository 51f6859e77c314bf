/*
 * Exposes the alarm list as the Observable that the repository's getAlarms returns. invoke adds no
 * transformation, scheduling or caching of its own.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Use case responsible for getting all Alarm objects from the AlarmRepository
 */

public class GetAlarms {

    private final AlarmRepository mAlarmRepository;

    @Inject public GetAlarms(AlarmRepository alarmRepository) {
        mAlarmRepository = alarmRepository;
    }

    public Observable<List<Alarm>> invoke() {
        return mAlarmRepository.getAlarms();
    }

}
