package top.talbelor.xphelper.reflect;

import top.talbelor.timtool.hook.HookEnv;

public class ClassUtils {

    /**
     * Loads a host class by name through the host class loader.
     */
    public static Class<?> b(String className) {
        try {
            return Class.forName(className, false, HookEnv.hostClassLoader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
