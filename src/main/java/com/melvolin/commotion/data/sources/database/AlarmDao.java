package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.melvolin.commotion.model.Alarm;

import java.util.List;

@Dao
public interface AlarmDao {

    @Query("SELECT * FROM alarms")
    List<Alarm> getAlarms();

    /**
     * Returns null when no alarm has the id.
     */
    @Query("SELECT * FROM alarms WHERE id = :id")
    Alarm getAlarm(int id);

    /**
     * Returns the new alarm's id.
     */
    @Insert
    long insertAlarm(Alarm alarm);

    @Delete
    void deleteAlarm(Alarm alarm);
}
