package com.melvolin.commotion.model;

import com.melvolin.commotion.model.config.WebModule;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * A station menu item. Its config depends on its type: WebModule for the types that show a web
 * page, otherwise null.
 */
public class Module<T> {

  public enum Type {
    STREAM,
    FAVORITES,
    FEATURED,
    STATION,
    WEB_VIEW,
    VIDEO_PLAYER
  }

  public Type type;
  public String name;
  public String imageUrl;
  public T config;

  /**
   * Reads "type", "name", "imageUrl" and, for STATION, WEB_VIEW and VIDEO_PLAYER, "config" as a
   * WebModule. An unknown type name leaves type null.
   */
  public static class Deserializer implements JsonDeserializer<Module<?>> {

    @Override
    public Module<?> deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
      JsonObject obj = json.getAsJsonObject();
      Module<Object> module = new Module<>();
      module.type = context.deserialize(obj.get("type"), Type.class);
      module.name = context.deserialize(obj.get("name"), String.class);
      module.imageUrl = context.deserialize(obj.get("imageUrl"), String.class);
      if (module.type == Type.STATION || module.type == Type.WEB_VIEW || module.type == Type.VIDEO_PLAYER) {
        module.config = context.deserialize(obj.get("config"), WebModule.class);
      }
      return module;
    }
  }
}
