/*
 * Lets Room keep a UserBean in one JSON text column via GsonUtils, passing null through unchanged
 * in both directions.
 */
package com.module.app.dao.converter;

import androidx.room.TypeConverter;

import com.module.app.bean.UserBean;
import com.module.app.utils.GsonUtils;

public class UserBeanConverters {

    @TypeConverter
    public UserBean fromJson(String json) {
        if (null == json) return null;
        return GsonUtils.fromJson(json, UserBean.class);
    }

    @TypeConverter
    public String toJson(UserBean bean) {
        if (null == bean) return null;
        return GsonUtils.toJson(bean);
    }

}
