package com.melvolin.commotion.model.user;

/**
 * The kinds of account a user can post as. The value is the account's id, so each type has one
 * account.
 */
public enum AccountType {

    COMMOTION(1),
    TWITTER(2),
    FACEBOOK(3);

    private final int mValue;

    AccountType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
