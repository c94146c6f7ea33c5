// Stand-in for the Xposed API (de.robv.android.xposed): a method hook callback (after-hook only) and the Unhook that removes it.
package de.robv.android.xposed;

public abstract class XC_MethodHook {
    protected void afterHookedMethod(MethodHookParam param) throws Throwable {}

    public final class Unhook {
        private final String key;

        Unhook(String key) {
            this.key = key;
        }

        public void unhook() {
            XposedBridge.unhook(key, XC_MethodHook.this);
        }
    }

    public static final class MethodHookParam {
        public Object thisObject;
        public Object[] args;
    }
}
