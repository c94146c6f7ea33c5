// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.core;

public final class ExtensionsUtil {
    /** Vendor extension API level: 0, none on this device. */
    public static int a() { return 0; }
}
