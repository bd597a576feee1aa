/*
 * Turns JSON array text into typed lists. toList parses into Gson JsonObjects, then serializes
 * each one again and maps it to the class through GsonUtils. gsonToList deserializes in one step
 * into a LinkedList built from a parameterized type.
 */
package com.telroro.kanjiaestate.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    private static final Type JSON_OBJECT_TYPE = new TypeToken<List<JsonObject>>() {
    }.getType();

    public static <T> List<T> toList(String object, Class<T> clazz) {
        List<JsonObject> jsonObjects = GSON.fromJson(object, JSON_OBJECT_TYPE);
        List<T> data = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            data.add(GsonUtils.fromJson(jsonObject.toString(), clazz));
        }
        return data;
    }

    /**
     * Gson returns null for null or empty input, so callers can get null back instead of an empty
     * list.
     */
    public static <T> LinkedList<T> gsonToList(String gsonString, Class<T> cls) {
        LinkedList<T> list = null;
        if (GSON != null) {
            list = GSON.fromJson(gsonString,
                    TypeToken.getParameterized(LinkedList.class, cls).getType());
        }
        return list;
    }

    /**
     * Throws so that the class cannot be instantiated, not even through reflection.
     */
    private JsonUtils() throws Exception {
        throw new Exception("Error...");
    }
}
