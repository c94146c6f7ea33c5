// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.area;

import androidx.window.extensions.area.WindowAreaComponent;

public final class SafeWindowAreaComponentProvider {
    public SafeWindowAreaComponentProvider(ClassLoader loader) {}
    /** No window-area extensions on this device. */
    public WindowAreaComponent a() { return null; }
}
