/*
 * Unit tests of how the app's own Gson, built by AppModule.provideGsonParser, reads stream JSON
 * into Item. streamtypeid picks the ItemType, and the detail becomes both the raw payload and the
 * typed data. Realtime delete messages and missing fields get fixed defaults. The tests run on the
 * plain JVM with no Robolectric runner.
 */
package com.melvolin.commotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;

import org.junit.Test;

import java.util.Date;

public class ItemParsingTest {

    /**
     * The app's configured Gson is used rather than a plain one, so its Item handling is what the
     * tests check.
     */
    private final Gson mGson = new AppModule().provideGsonParser();

    private Item item(String json) {
        return mGson.fromJson(json, Item.class);
    }

    @Test
    public void eachStreamTypeReadsItsDetail() {
        // A song takes identifyingId from detail.id and instanceId from streamuuid. Its payload is
        // the detail written back compactly, and {size} in the artwork URL becomes 300. Writing
        // the item out and reading it again must keep the type.
        Item song = item("""
                {"streamuuid": "i1", "parentstreamuuid": "p0", "timestamp": 1600000000000, "streamtypeid": 1,
                 "detail": {"id": "song-1", "title": "Take Five", "artwork": "http://art/{size}.png"}}""");
        assertEquals(ItemType.SONG, song.type);
        assertEquals("i1", song.instanceId);
        assertEquals("song-1", song.identifyingId);
        assertEquals("p0", song.parentId);
        assertEquals(new Date(1600000000000L), song.date);
        assertEquals("{\"id\":\"song-1\",\"title\":\"Take Five\",\"artwork\":\"http://art/{size}.png\"}", song.payload);
        assertEquals("http://art/300.png", song.getSong().artwork);
        assertEquals(ItemType.SONG, item(mGson.toJson(song)).type);

        // A detail given as a string goes into payload unchanged and is still parsed for the
        // message. With no id in the detail, identifyingId falls back to streamuuid.
        Item shout = item("""
                {"streamuuid": "i2", "timestamp": 1, "streamtypeid": 2, "detail": "{'userName': 'Ann', 'message': 'Hi'}"}""");
        assertEquals(ItemType.SHOUT, shout.type);
        assertEquals("i2", shout.identifyingId);
        assertEquals("{'userName': 'Ann', 'message': 'Hi'}", shout.payload);
        assertEquals("Hi", shout.getMessage().message);

        // The ad's id, ad-7, becomes its identifyingId.
        Item ad = item("""
                {"streamuuid": "i3", "timestamp": 1, "streamtypeid": 3, "detail": {"id": "ad-7", "link": "http://go"}}""");
        assertEquals(ItemType.AD, ad.type);
        assertEquals("ad-7", ad.identifyingId);
        assertEquals("http://go", ad.getAd().link);

        Item admin = item("""
                {"streamuuid": "i4", "timestamp": 1, "streamtypeid": 4, "detail": {"message": "Station news"}}""");
        assertEquals(ItemType.ADMIN, admin.type);
        assertEquals("Station news", admin.getMessage().message);

        // Type 5 is a delete, which has no data even when a detail is present.
        Item delete = item("""
                {"streamuuid": "i5", "timestamp": 1, "streamtypeid": 5, "detail": {}}""");
        assertEquals(ItemType.DELETE, delete.type);
        assertNull(delete.data);
    }

    @Test
    public void realtimeDeletesAndMissingFields() {
        // A realtime delete uses type "deleteStream" instead of streamtypeid; its streamuuid fills
        // both ids, and with no timestamp the date is null.
        Item delete = item("""
                {"type": "deleteStream", "streamuuid": "i9"}""");
        assertEquals(ItemType.DELETE, delete.type);
        assertEquals("i9", delete.instanceId);
        assertEquals("i9", delete.identifyingId);
        assertNull(delete.date);

        // A missing parentstreamuuid becomes "", a missing timestamp gives a null date and a
        // missing artwork stays null.
        Item bare = item("""
                {"streamuuid": "i6", "streamtypeid": 1, "detail": {"id": "song-6"}}""");
        assertEquals("", bare.parentId);
        assertNull(bare.date);
        assertNull(bare.getSong().artwork);
        assertEquals("song-6", bare.identifyingId);

        // A JSON null detail gives both payload and data as null.
        Item noDetail = item("""
                {"streamuuid": "i7", "timestamp": 1, "streamtypeid": 2, "detail": null}""");
        assertNull(noDetail.payload);
        assertNull(noDetail.data);
    }
}
