/*
 * Removes an Alarm by handing it unchanged to the repository's removeAlarm. invoke returns
 * nothing, so the caller gets no sign from this class of whether it was removed.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import javax.inject.Inject;

/**
 * Use case responsible for removing Alarm objects from the AlarmRepository
 */

public class RemoveAlarm {

    private final AlarmRepository mAlarmRepository;

    @Inject public RemoveAlarm(AlarmRepository alarmRepository) {
        mAlarmRepository = alarmRepository;
    }

    public void invoke(Alarm alarm) {
        mAlarmRepository.removeAlarm(alarm);
    }
}
