/*
 * Room type converters that turn Date into epoch milliseconds and back, and the three enums into
 * their constant names and back; every method maps null to null, so nullable columns survive a
 * round trip.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.TypeConverter;

import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.AccountType;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds and enums by name.
 */
public class Converters {

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }

    @TypeConverter
    public static String fromItemType(ItemType type) {
        return type == null ? null : type.name();
    }

    /**
     * valueOf throws IllegalArgumentException when a stored name matches no constant, so a row
     * saved under a constant that was later renamed fails to load.
     */
    @TypeConverter
    public static ItemType toItemType(String name) {
        return name == null ? null : ItemType.valueOf(name);
    }

    @TypeConverter
    public static String fromAccountType(AccountType type) {
        return type == null ? null : type.name();
    }

    @TypeConverter
    public static AccountType toAccountType(String name) {
        return name == null ? null : AccountType.valueOf(name);
    }

    @TypeConverter
    public static String fromVoteValue(Vote.Value value) {
        return value == null ? null : value.name();
    }

    @TypeConverter
    public static Vote.Value toVoteValue(String name) {
        return name == null ? null : Vote.Value.valueOf(name);
    }
}
