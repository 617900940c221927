/*
 * Copies field values between objects of possibly unrelated classes by reflection, matching fields
 * by name. copyProperties2 walks the source hierarchy and asks findField for a field with the same
 * name. findField walks the target hierarchy, nearest class first, using findFieldByName.
 */
package com.module.base.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class CopyPropertiesUtils {

    /**
     * 把 from 的字段值（含父类字段）复制到 to 中同名且类型相容的字段，静态、final 和 transient 字段不动
     */
    public static void copyProperties2(Object from, Object to) {
        if (from == null || to == null) return;
        // Because the walk goes from subclass to superclass, a name declared at several levels is
        // copied once per level into the same target field, and the superclass value is the one
        // left.
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field source : c.getDeclaredFields()) {
                int modifiers = source.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || Modifier.isTransient(modifiers)) continue;
                Field target = findField(to.getClass(), source.getName());
                if (target == null || Modifier.isStatic(target.getModifiers()) || Modifier.isFinal(target.getModifiers())
                        || !target.getType().isAssignableFrom(source.getType())) continue;
                try {
                    source.setAccessible(true);
                    target.setAccessible(true);
                    target.set(to, source.get(from));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            Field field = findFieldByName(c.getDeclaredFields(), name);
            if (field != null) return field;
        }
        return null;
    }

    public static Field findFieldByName(Field[] fields, String name) {
        for (Field field : fields) {
            if (field.getName().equals(name)) return field;
        }
        return null;
    }
}
