/*
 * Null-tolerant emptiness and size checks for collections and maps, treating null as empty with
 * size 0.
 */
package com.module.base.utils;

import java.util.Collection;
import java.util.Map;

public class CollectionUtil {

    public static boolean isEmptyOrNull(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyOrNull(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * null 为 0
     */
    public static int getSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
