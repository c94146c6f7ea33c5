// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

public final class SaversKt {
    public static final Object a = new Object(), p = new Object();
    public static Object a(Object value, Object saver, SaverScope scope) { return value; }
}
