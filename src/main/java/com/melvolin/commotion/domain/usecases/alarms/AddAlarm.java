/*
 * Adds an Alarm by passing it unchanged to the alarm repository's addAlarm. Nothing is returned,
 * so the caller gets no confirmation from this class.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;

import javax.inject.Inject;

/**
 * Use case responsible for adding Alarm objects to the AlarmRepository
 */
public class AddAlarm {

    private final AlarmRepository mAlarmRepository;

    @Inject public AddAlarm(AlarmRepository alarmRepository) {
        mAlarmRepository = alarmRepository;
    }

    public void invoke(Alarm alarm) {
        mAlarmRepository.addAlarm(alarm);
    }
}
