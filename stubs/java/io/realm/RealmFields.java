// Part of the Realm stand-in (see Realm.java): reads and writes the persisted fields of model
// classes by reflection. Persisted fields are the non-static, non-transient fields declared between
// the model class and RealmObject (Java fields and Kotlin backing fields alike), named as queries
// name them.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RealmFields {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private RealmFields() {
    }

    static Map<String, Field> of(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fields.put(f.getName(), f);
                }
            }
            return Collections.unmodifiableMap(fields);
        });
    }

    static Field field(Class<?> type, String name) {
        return of(type).get(name);
    }

    static String primaryKey(Class<?> type) {
        for (Field f : of(type).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f.getName();
        }
        return null;
    }

    static Object get(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object obj, Field f, Object value) {
        try {
            f.set(obj, convert(value, f.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + type.getName()
                    + ": a Realm model needs a constructor without arguments", e);
        }
    }

    /** The value a new field holds in rows that existed before it: 0/false for primitives, else null. */
    static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive()) return RealmList.class.isAssignableFrom(type) ? new RealmList<>() : null;
        return convert(0, type);
    }

    /** Converts numbers between the boxed and primitive number types; null becomes a primitive's 0/false. */
    static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (!type.isPrimitive()) return null;
            return type == boolean.class ? Boolean.FALSE : convert(0, type);
        }
        if (value instanceof Number n && !type.isInstance(value)) {
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        return value;
    }
}
