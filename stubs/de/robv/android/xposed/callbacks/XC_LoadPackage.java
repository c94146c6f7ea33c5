// Stand-in for the Xposed API (de.robv.android.xposed): the loaded package's name and class loader.
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {
    public static final class LoadPackageParam {
        public String packageName;
        public ClassLoader classLoader;
    }
}
