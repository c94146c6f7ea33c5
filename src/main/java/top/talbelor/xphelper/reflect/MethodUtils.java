package top.talbelor.xphelper.reflect;

import java.lang.reflect.Method;

/**
 * Finds a method by name (h) and return type (i) on a class and invokes it.
 */
public class MethodUtils {

    private final Class<?> clazz;
    public String h;
    public Class<?> i;

    private MethodUtils(Class<?> clazz) {
        this.clazz = clazz;
    }

    public static MethodUtils f(Class<?> clazz) {
        return new MethodUtils(clazz);
    }

    /**
     * Invokes the matching no-argument method on target; null when the class has none.
     */
    public Object e(Object target) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(h) && method.getParameterCount() == 0 && method.getReturnType() == i) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
