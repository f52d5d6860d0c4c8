package com.selviro.pisen.database;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters that store a list of numbers as one text column, the values joined by
 * commas (for example "31,62,125"). A null list is stored as NULL and read back as null; an empty
 * list is stored as an empty text.
 */
public class Converters {

    private static final String SEPARATOR = ",";

    @TypeConverter
    public static String listIntToStr(List<Integer> list) {
        return join(list);
    }

    @TypeConverter
    public static List<Integer> strToListInt(String value) {
        if (value == null) {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        for (String part : split(value)) {
            list.add(Integer.parseInt(part));
        }
        return list;
    }

    @TypeConverter
    public static String listFloatToStr(List<Float> list) {
        return join(list);
    }

    @TypeConverter
    public static List<Float> strToListFloat(String value) {
        if (value == null) {
            return null;
        }
        List<Float> list = new ArrayList<>();
        for (String part : split(value)) {
            list.add(Float.parseFloat(part));
        }
        return list;
    }

    private static String join(List<? extends Number> list) {
        if (list == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    private static String[] split(String value) {
        return value.isEmpty() ? new String[0] : value.split(SEPARATOR);
    }
}
