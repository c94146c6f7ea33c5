/*
 * Reads a field by reflection, matching both its name and its exact declared type. The search
 * starts at the object's own class and climbs through its superclasses, so inherited private
 * fields are found too.
 */
package top.talbelor.xphelper.reflect;

import java.lang.reflect.Field;

public class FieldUtils {

    /**
     * Reads the field of target named fieldName and declared as fieldType, searching the
     * superclasses too.
     */
    public static Object h(Object target, String fieldName, Class<?> fieldType) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Types are compared with ==, so an int field is not found when long.class is
                // asked for.
                if (field.getName().equals(fieldName) && field.getType() == fieldType) {
                    field.setAccessible(true);
                    try {
                        return field.get(target);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Reached only when no class in the chain has a field with both this name and this type.
        throw new IllegalArgumentException("No field " + fieldName + " in " + target.getClass());
    }
}
