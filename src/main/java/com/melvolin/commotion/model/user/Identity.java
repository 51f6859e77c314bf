package com.melvolin.commotion.model.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The device's anonymous user: a public key shown to others and a private key that signs its
 * requests. There is one, with id 0.
 */
@Entity(tableName = "identity")
public class Identity {

    @PrimaryKey
    public int id;
    public String publicKey;
    public String privateKey;
    /**
     * The SNS endpoint that push notifications reach this device through, null until registered.
     */
    public String awsSnsEndpoint;
}
