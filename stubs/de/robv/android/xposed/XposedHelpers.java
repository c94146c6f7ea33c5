// Stand-in for the Xposed API (de.robv.android.xposed): findAndHookMethod keeps the callback in XposedBridge and hands back its Unhook.
package de.robv.android.xposed;

public final class XposedHelpers {
    private XposedHelpers() {}

    public static XC_MethodHook.Unhook findAndHookMethod(Class<?> clazz, String methodName, Object... parameterTypesAndCallback) {
        Object callback = parameterTypesAndCallback.length == 0 ? null : parameterTypesAndCallback[parameterTypesAndCallback.length - 1];
        if (!(callback instanceof XC_MethodHook)) throw new IllegalArgumentException("no callback");
        return XposedBridge.hook(clazz, methodName, (XC_MethodHook) callback);
    }
}
