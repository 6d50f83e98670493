package com.galmerex.analytics.json;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloadUtils {
  /**
   * Returns a mutable copy of the map (or a new map if it is null) with the "Platform" key set to "Android".
   */
  public static Map<String, Object> withPlatform(Map<String, ? extends Object> map) {
      Map<String, Object> result = map == null ? new LinkedHashMap<>() : MapsKt.toMutableMap(map);
      // Overwrites any existing "Platform" entry. The caller's map is never modified, since a copy
      // is used.
      result.put("Platform", "Android");
      return result;
    }

  /**
   * Returns a new [JSONArray] containing each string of the list.
   */
  public static JSONArray toJsonArray(List<String> list) {
      JSONArray jsonArray = new JSONArray();
      // A null list throws NullPointerException here. Null elements are added as they are.
      for (String string : list) {
        jsonArray.put(string);
      }
      return jsonArray;
    }

  /**
   * Returns a new [JSONObject] with each key and value of the map, or null if the map is null.
   */
  public static JSONObject toJsonObject(Map<String, ? extends Object> map) {
      try {
        // A null map gives a null result, not an empty object.
        JSONObject jsonObject = map == null ? null : new JSONObject();
        if (map != null) {
          for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            // With org.json, a null value removes the key instead of storing it, and a later
            // duplicate key replaces the earlier one.
            jsonObject.put(entry.getKey(), entry.getValue());
          }
        }
        return jsonObject;
      } catch (JSONException e) {
        // A JSONException, such as one from a non-finite number, escapes as a checked exception
        // that no signature declares.
        throw sneakyThrow(e);
      }
    }

  // Rethrows the checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original exception is thrown unwrapped. The
      // method never returns normally.
      throw (T) thrown;
    }
}
