// Stand-in for the Xposed API (de.robv.android.xposed): a thread-safe hook registry (an Unhook takes its hook out again); runHooks (stand-in only) runs the kept after-hooks where the framework would, logging a throwing hook; unhookAll (stand-in only) resets it for tests.
package de.robv.android.xposed;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XposedBridge {
    private static final Map<String, List<XC_MethodHook>> HOOKS = new ConcurrentHashMap<>();

    private XposedBridge() {}

    static XC_MethodHook.Unhook hook(Class<?> clazz, String methodName, XC_MethodHook callback) {
        String key = clazz.getName() + '#' + methodName;
        HOOKS.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(callback);
        return callback.new Unhook(key);
    }

    static void unhook(String key, XC_MethodHook callback) {
        List<XC_MethodHook> hooks = HOOKS.get(key);
        if (hooks != null) hooks.remove(callback);
    }

    public static int runHooks(Class<?> clazz, String methodName, Object thisObject, Object... args) {
        List<XC_MethodHook> hooks = HOOKS.get(clazz.getName() + '#' + methodName);
        if (hooks == null) return 0;
        int ran = 0;
        for (XC_MethodHook hook : hooks) {
            ran++;
            XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
            param.thisObject = thisObject;
            param.args = args;
            try {
                hook.afterHookedMethod(param);
            } catch (Throwable t) {
                Log.e("Xposed", "hook of " + methodName + " failed", t);
            }
        }
        return ran;
    }

    public static void unhookAll() {
        HOOKS.clear();
    }
}
