/*
 * Turns JSON object text into plain Java collections, so callers need no org.json types. parseJson
 * parses the text, then toMap, toList and toValue recurse through the tree: each nested JSONObject
 * becomes a HashMap, each JSONArray an ArrayList, and JSONObject.NULL becomes Java null, while
 * strings, numbers and booleans pass through as org.json returns them.
 */
package com.solvania.pusher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {

    private JsonHelper() {
    }

    /**
     * A JSON object as a map: nested objects become maps, arrays lists, JSON null null. Text that
     * is not a JSON object throws JSONException.
     */
    public static Map<String, Object> parseJson(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("json == null");
        }
        // The null check above lets callers handle null input through the same JSONException as
        // malformed text.
        return toMap(new JSONObject(json));
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(toValue(array.get(i)));
        }
        return list;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        // For example {"a":null} gives a map that has the key "a" with value null, so containsKey
        // is true while get returns null.
        return value == JSONObject.NULL ? null : value;
    }
}
