/*
 * Room entity storing one linked account per account type, with factory methods for the Facebook,
 * Twitter and local Commotion accounts. The primary key is the account type's value, so two
 * accounts of the same type share a key.
 */
package com.melvolin.commotion.model.user;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.melvolin.commotion.util.Utils;

@Entity(tableName = "accounts")
public class Account {

    @PrimaryKey
    public int id;
    public AccountType type;
    public String name;
    public String profileImage;
    public Boolean active = false;

    /**
     * Room builds rows through this no-argument constructor and then fills the public fields.
     */
    public Account() {
    }

    /**
     * Room ignores this constructor, so it is only for code building accounts by hand.
     */
    @Ignore
    public Account(AccountType type, String name, String profileImage) {
        this.id = type.getValue();
        this.type = type;
        this.name = name;
        this.profileImage = profileImage;
    }

    public static Account facebook(String name, String profileImage) {
        return new Account(AccountType.FACEBOOK, name, profileImage);
    }

    public static Account twitter(String name, String profileImage) {
        return new Account(AccountType.TWITTER, name, profileImage);
    }

    public static Account commotion() {
        // The local account gets a generated user name and no profile image.
        return new Account(AccountType.COMMOTION, Utils.generateUserName(), null);
    }

}
