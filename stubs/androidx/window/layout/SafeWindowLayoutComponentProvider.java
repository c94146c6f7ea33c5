// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.layout;

import androidx.window.core.ConsumerAdapter;

public final class SafeWindowLayoutComponentProvider {
    public SafeWindowLayoutComponentProvider(ClassLoader loader, ConsumerAdapter adapter) {}
    /** No window-layout extensions on this device. */
    public Object a() { return null; }
}
