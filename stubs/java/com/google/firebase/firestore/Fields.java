// Stand-in for the Firestore client: an in-memory document store, written for this app's calls.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns objects into document fields and back, and orders field values. */
final class Fields {
    private Fields() {
    }

    /** A Map's entries, or the object's properties read through its public getters. */
    static Map<String, Object> fromObject(Object data) {
        if (data == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings: " + entry.getKey());
                }
                fields.put((String) entry.getKey(), normalize(entry.getValue()));
            }
            return fields;
        }
        // Only public no-argument getters and boolean is-getters become fields here, and public
        // fields are not read. Firestore also serializes an object's public fields.
        for (Method method : data.getClass().getMethods()) {
            String property = propertyName(method);
            if (property == null) {
                continue;
            }
            try {
                fields.put(property, normalize(method.invoke(data)));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalArgumentException("Cannot read " + method.getName() + " of " + data.getClass().getName(), e);
            }
        }
        return fields;
    }

    /** "getTexto" -> "texto", "isActive" -> "active" (boolean only); null for other methods. */
    private static String propertyName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            rest = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /** Integers are kept as Long and decimals as Double, as the store keeps numbers. */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        // An array also reaches this call and gives an empty map, since its class has no getters
        // of its own. Firestore instead refuses arrays with an IllegalArgumentException.
        return fromObject(value);
    }

    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        T object;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + valueType.getName()
                    + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            // Matching is by declared field name only, in the class or a superclass, at any access
            // level, and setters are never called. Firestore maps through public setters, public
            // fields and fields behind a public getter.
            Field field = findField(valueType, entry.getKey());
            if (field == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = convert(entry.getValue(), field.getType());
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(object, value);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new RuntimeException("Could not deserialize object. Field " + entry.getKey()
                        + " of " + valueType.getName() + ": " + e.getMessage(), e);
            }
        }
        return object;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    return field;
                }
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        if (value instanceof Boolean && type == boolean.class) {
            return value;
        }
        if (type.isInstance(value)) {
            return value;
        }
        throw new IllegalArgumentException("cannot put a " + value.getClass().getSimpleName()
                + " into a " + type.getSimpleName());
    }

    /** null < booleans < numbers < dates < strings; numbers by value, strings lexically. */
    static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return Long.compare((Long) a, (Long) b);
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a == null) {
            return 0;
        }
        throw new IllegalArgumentException("Cannot order by a value of type " + a.getClass().getSimpleName());
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Date) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
