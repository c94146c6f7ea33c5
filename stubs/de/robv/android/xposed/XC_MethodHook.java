// Stand-in for the Xposed API (de.robv.android.xposed): a method hook callback (after-hook only).
package de.robv.android.xposed;

public abstract class XC_MethodHook {
    protected void afterHookedMethod(MethodHookParam param) throws Throwable {}

    public static final class MethodHookParam {
        public Object thisObject;
        public Object[] args;
    }
}
