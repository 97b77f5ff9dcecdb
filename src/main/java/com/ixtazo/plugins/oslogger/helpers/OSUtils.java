package com.ixtazo.plugins.oslogger.helpers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSUtils {

    private static final String VERSION = "13.9.2";

    public static String getVersion() {
        return VERSION;
    }

    /**
     * Compares two version strings.
     * <p>
     * Use this instead of {@link String#compareTo(String)} for a non-lexicographical
     * comparison that works for version strings. e.g. "1.10".compareTo("1.6").
     *
     * @param v1 a string of ordinal numbers separated by period.
     * @param v2 a string of ordinal numbers separated by period.
     * @return The result is a negative integer if <code>version string 1</code> represents
     *         an older version than <code>version string 2</code>, a positive integer if
     *         <code>v1</code> is the newer version, and zero if the two version strings
     *         are equal.
     */
    public static int compareVersions(final String v1, final String v2) {
        // The dot is bracketed because split takes a regex, and a bare "." would match every
        // character and leave no parts.
        final String[] thisParts = v1.split("[.]");
        final String[] thatParts = v2.split("[.]");
        final int length = Math.max(thisParts.length, thatParts.length);
        int result = 0;

        for(int i = 0; i < length; i++) {
            // A missing part counts as 0, so "1.2" equals "1.2.0". A non-numeric part such as
            // "2-beta" makes parseInt throw NumberFormatException.
            Integer left  = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            Integer right = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;

            // The first differing part decides the result, so "1.10" against "1.6" compares 10 to
            // 6 and returns a positive number.
            int next = left.compareTo(right);

            if (next != 0) {
                result = next;
                break;
            }
        }

        return result;
    }

    /**
     * Merges the source object into the destination object.
     *
     * @param destination Object where the source will be merged
     * @param sourceObject Object that will be merged into destination object
     * @return the destination object, after the merge
     */
    public static JsonObject mergeInto(JsonObject destination, JsonObject sourceObject) {
        for (Map.Entry<String, JsonElement> entry : sourceObject.entrySet()) {
            // A key already present in destination is replaced by the source value.
            destination.add(entry.getKey(), entry.getValue());
        }

        return destination;
    }

    /**
     * Converts a given JSONObject to a HashMap, skipping nested objects and arrays.
     * @param jsonObject JSONObject to be converted into a HashMap
     * @return Map with the top-level non-object, non-array values of the given JSONObject
     */
    public static Map<String, Object> toMap(JSONObject jsonObject) throws JSONException {
        Map<String, Object> map = new HashMap<>(jsonObject.length());

        for(final Iterator<String> keysIterator = jsonObject.keys(); keysIterator.hasNext();) {
            String key = keysIterator.next();
            Object value = jsonObject.get(key);
            // Nested objects and arrays are dropped, not flattened, while JSONObject.NULL values
            // are kept.
            if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                map.put(key, value);
            }
        }

        return map;
    }
}
