/*
 * Lets Room store a list of integers in one text column by turning it into JSON through GsonUtils
 * and reading it back the same way.
 */
package com.module.app.dao.converter;

import androidx.room.TypeConverter;

import com.google.common.reflect.TypeToken;
import com.module.app.utils.GsonUtils;

import java.util.List;

public class ListIntegerConverters {

    @TypeConverter
    public List<Integer> fromJson(String json) {
        return GsonUtils.fromJson(json, new TypeToken<List<Integer>>(){}.getType());
    }

    @TypeConverter
    public String toJson(List<Integer> data) {
        return GsonUtils.toJson(data);
    }

}
