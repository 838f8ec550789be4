/*
 * Scans an object's class annotations for Kotlin's JvmInline and, on a match, returns the value of
 * the first primitive field that getDeclaredFields lists, found again by name and made accessible
 * before it is read; null input gives null and objects of unannotated classes are returned
 * unchanged.
 */
package app.inline;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.NoSuchElementException;

import kotlin.jvm.JvmInline;

/**
 * Unboxes an instance of a JVM inline class to its primitive field using reflection;
 * any other object is returned as it is.
 */
public abstract class JvmInlineUnboxer {
    public static final Object unbox(Object obj) throws IllegalAccessException, NoSuchFieldException {
        if (obj == null) {
            return null;
        }
        Annotation[] annotations = obj.getClass().getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof JvmInline) {
                Field[] declaredFields = obj.getClass().getDeclaredFields();
                for (Field field : declaredFields) {
                    // Non-primitive fields are skipped, so only a primitive backing value is ever
                    // returned.
                    if (field.getType().isPrimitive()) {
                        String name = field.getName();
                        Field declaredField = obj.getClass().getDeclaredField(name);
                        declaredField.setAccessible(true);
                        return declaredField.get(obj);
                    }
                }
                // An annotated class with no primitive field, such as one wrapping a String, ends
                // here in an unchecked NoSuchElementException that is not in the throws list.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
        return obj;
    }
}
