package com.melvolin.commotion.model;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Utils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * The 'detail' json tag has no consistent structure: it may arrive either
 * as a String holding JSON or as a JSON object.
 *
 * Its raw text is kept in the Item's payload, and it is then deserialized
 * according to the Item's type.
 */
public class ItemSerializer implements JsonSerializer<Item>, JsonDeserializer<Item> {

  private static final String ADD_STREAM_ITEM_TYPE = "addStream";
  private static final String DELETE_STREAM_ITEM_TYPE = "deleteStream";

  @Override
  public JsonElement serialize(Item item, Type type, JsonSerializationContext context) {
    JsonObject obj = new JsonObject();
    obj.addProperty("streamuuid", item.instanceId);
    obj.addProperty("parentstreamuuid", item.parentId);
    obj.addProperty("timestamp", item.date.getTime());
    obj.addProperty("streamtypeid", item.type.getId());
    // Serializing with the type's class keeps the concrete fields of data. item.type must be
    // non-null.
    obj.add("detail", context.serialize(item.data, item.type.getKlass()));
    return obj;
  }

  @Override
  public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    JsonObject obj = json.getAsJsonObject();
    Item item = new Item();

    // We have a special kind of item, that represents removing an item from a stream, let's deal with that
    String type = Utils.getJsonString(obj, "type");
    if (type.equalsIgnoreCase(DELETE_STREAM_ITEM_TYPE)) {
      item.type = ItemType.DELETE;
      item.instanceId = Utils.getJsonString(obj, "streamuuid");
      item.identifyingId = item.instanceId;
    } else {
      item.instanceId = Utils.getJsonString(obj, "streamuuid");
      // The stream instance id is the default. Ads and songs replace it with their own id below.
      item.identifyingId = item.instanceId;
      item.parentId = Utils.getJsonString(obj, "parentstreamuuid");
      item.date = Utils.getJsonDate(obj, "timestamp");
      item.type = ItemType.get(Utils.getJsonInteger(obj, "streamtypeid"));
      JsonElement detailElement = obj.get("detail");
      // String detail is JSON text and is parsed here. Object detail keeps its text as payload.
      // Any other shape leaves payload null and is passed on unchanged.
      if (detailElement.isJsonPrimitive()) {
        item.payload = detailElement.getAsString();
        detailElement = new JsonParser().parse(item.payload);
      } else if (detailElement.isJsonObject()) {
        item.payload = detailElement.toString();
      }
      Type detailClass = item.type.getKlass();
      // Types without a class leave data null.
      if (detailClass != null) {
        item.data = context.deserialize(detailElement, detailClass);
        if (item.data instanceof Ad) {
          Ad ad = (Ad) item.data;
          item.identifyingId = ad.id;
        } else if (item.data instanceof Song) {
          Song song = (Song) item.data;
          item.identifyingId = song.id;
          // Any artwork read from JSON is overwritten with getImageUrl(300).
          song.artwork = song.getImageUrl(300);
        }
      }
    }
    return item;
  }

  static class InvalidItemException extends RuntimeException {
    InvalidItemException(String reason) {
      super(reason);
    }
  }
}
