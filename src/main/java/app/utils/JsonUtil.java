package app.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON Json转换工具类
 */
public class JsonUtil {
    /**
     * One shared Gson instance serves every call; Gson instances are thread-safe, so callers on
     * any thread may use it.
     */
    public static final Gson GSON = new Gson();

    /**
     * 解析json
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * 解析json
     *
     * @param json 源数据
     * @param type 类型
     * @return 转换json后的结果
     */
    public static <T> T fromJsonType(String json, Type type) {
        // Use this for generic targets such as List<Foo>, whose element type a Class cannot carry.
        return GSON.fromJson(json, type);
    }

    /**
     * 转换成json
     *
     * @param object 源数据
     * @return 转后json结果
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 转换成json
     *
     * @param object 源数据
     * @param type   转换格式
     * @return 转换后的json结果
     */
    public static String toJsonType(Object object, Type type) {
        return GSON.toJson(object, type);
    }
}
