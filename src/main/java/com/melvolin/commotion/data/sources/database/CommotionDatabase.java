package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

/**
 * The app's local store: alarms, the identity, linked accounts, favorites and song votes.
 */
@Database(entities = {Alarm.class, Identity.class, Account.class, Item.class, Vote.class}, version = 2, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class CommotionDatabase extends RoomDatabase {

    /**
     * Version 1's schema is not known, so the move to version 2 changes nothing.
     */
    public static final Migration DB_MIGRATION_v1_v2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public abstract AlarmDao alarmDao();

    public abstract UserDao userDao();
}
