/*
 * Alarm storage and system scheduling. getAlarms emits lists over time, and the four void methods
 * return no completion signal.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Stored alarms and their scheduling with the system.
 */
public interface AlarmRepository {
    Observable<List<Alarm>> getAlarms();
    void removeAlarm(Alarm alarm);
    void addAlarm(Alarm alarm);
    void scheduleAlarm(Alarm alarm);
    void cancelAlarm(Alarm alarm);
}
