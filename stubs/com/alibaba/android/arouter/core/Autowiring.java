// Stand-in for ARouter's runtime (com.alibaba:arouter-api): fills an activity's or fragment's
// @Autowired fields from its intent extras or arguments, by the annotation's name or else the
// field's name. @Autowired is kept only in class files, so the fields are read from the class's
// bytes.
package com.alibaba.android.arouter.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Autowiring {
    private static final Object NO_VALUE = new Object();
    private static final Map<Class<?>, Map<String, String>> FIELDS = new ConcurrentHashMap<>();

    private Autowiring() {}

    public static void inject(Object target) {
        Bundle source = sourceOf(target);
        if (source == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null && !isFrameworkClass(type); type = type.getSuperclass()) {
            for (Map.Entry<String, String> entry : autowiredFields(type).entrySet()) {
                String key = entry.getValue().isEmpty() ? entry.getKey() : entry.getValue();
                if (!source.containsKey(key)) {
                    continue;
                }
                try {
                    Field field = type.getDeclaredField(entry.getKey());
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                        continue;
                    }
                    Object value = convert(source.get(key), field.getType());
                    if (value == NO_VALUE) {
                        Log.w(LogisticsCenter.TAG, "Extra " + key + " does not fit field " + type.getName() + "." + field.getName());
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (ReflectiveOperationException e) {
                    Log.e(LogisticsCenter.TAG, "Cannot fill " + type.getName() + "." + entry.getKey(), e);
                }
            }
        }
    }

    private static Bundle sourceOf(Object target) {
        if (target instanceof Activity) {
            Intent intent = ((Activity) target).getIntent();
            return intent == null ? null : intent.getExtras();
        }
        if (target instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) target).getArguments();
        }
        return null;
    }

    private static boolean isFrameworkClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static Map<String, String> autowiredFields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            String resource = t.getName().replace('.', '/') + ".class";
            ClassLoader loader = t.getClassLoader() != null ? t.getClassLoader() : ClassLoader.getSystemClassLoader();
            try (InputStream in = loader.getResourceAsStream(resource)) {
                if (in == null) {
                    return Collections.emptyMap();
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return ClassFileAnnotations.read(out.toByteArray()).autowired;
            } catch (IOException e) {
                Log.w(LogisticsCenter.TAG, "Cannot read " + resource, e);
                return Collections.emptyMap();
            }
        });
    }

    /** The extra as the field's type, or NO_VALUE. A string extra is parsed for a number or boolean field. */
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return type.isPrimitive() ? NO_VALUE : null;
        }
        Class<?> boxed = box(type);
        if (boxed.isInstance(value)) {
            return value;
        }
        // A string extra is parsed here into a number or boolean field. ARouter's generated
        // injector reads through the typed Intent and Bundle getters, which give back the field's
        // current value when the extra's type does not match.
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                if (boxed == Integer.class) return Integer.valueOf(text);
                if (boxed == Long.class) return Long.valueOf(text);
                if (boxed == Short.class) return Short.valueOf(text);
                if (boxed == Byte.class) return Byte.valueOf(text);
                if (boxed == Double.class) return Double.valueOf(text);
                if (boxed == Float.class) return Float.valueOf(text);
                if (boxed == Boolean.class) return Boolean.valueOf(text);
            } catch (NumberFormatException e) {
                return NO_VALUE;
            }
        }
        return NO_VALUE;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
