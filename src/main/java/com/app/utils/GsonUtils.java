/*
 * Holds one Gson behind a singleton and converts with it: toBean reads one class, toListBean reads
 * a generic list type, and toString writes JSON.
 */
package com.app.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {
    /**
     * Created eagerly when the class loads; one Gson instance can be shared across threads.
     */
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    public <T> T toBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    // Gson builds an ArrayList, so the result can be changed.
    public <T> List<T> toListBean(String json, Type type) {
        // The caller's Type sets the element type, for example the TypeToken of List<HomeTabBean>
        // that MenuActivity passes. A null json gives null.
        return gson.fromJson(json, type);
    }

    public String toString(Object obj) {
        return gson.toJson(obj);
    }
}
