/*
 * Builds a Gson with MyTypeAdapterFactory registered, making a new instance for every toJson and
 * fromJson call; toMap instead parses through ThirdUtil into a Map<String, Object>.
 */
package com.module.app.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.module.frame.converter.MyTypeAdapterFactory;
import com.module.third.ThirdUtil;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonUtils {

    public static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new MyTypeAdapterFactory<>())
                .create();
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    public static Map<String, Object> toMap(String json) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime so the parser
        // gets Map<String, Object>.
        return ThirdUtil.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
