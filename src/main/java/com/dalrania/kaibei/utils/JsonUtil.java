/*
 * Parses JSON text with one shared Gson instance, either as a single object or as an array whose
 * elements are each mapped to the given class.
 */
package com.dalrania.kaibei.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 把接口里以字符串返回的 JSON 再解析成对象（Gson）
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * JSON 对象字符串转为 cls 的实例
     */
    public static <T> T convertJsonToObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * JSON 数组字符串转为 cls 的列表，空字符串得到空列表
     */
    public static <T> List<T> convertJsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().length() == 0) {
            return list;
        }
        // Parsing into a JsonArray and converting each element with cls supplies the element type
        // that List<T> loses to erasure. Text that is not an array makes getAsJsonArray throw
        // IllegalStateException.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }
}
