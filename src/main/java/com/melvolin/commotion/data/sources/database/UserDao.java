package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import java.util.List;

/**
 * The user's data. Writes replace any row with the same key: an account's id, a favorite's
 * identifyingId or a vote's songId.
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM accounts")
    List<Account> getAccounts();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateAccounts(List<Account> accounts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAccount(Account account);

    @Delete
    void removeAccount(Account account);

    /**
     * Returns null before the first identity is stored.
     */
    @Query("SELECT * FROM identity LIMIT 1")
    Identity getIdentity();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void setIdentity(Identity identity);

    @Query("SELECT * FROM favorites")
    List<Item> getFavorites();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFavorite(Item favorite);

    @Delete
    void removeFavorite(Item favorite);

    @Query("SELECT * FROM votes")
    List<Vote> getVotes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addVote(Vote vote);
}
