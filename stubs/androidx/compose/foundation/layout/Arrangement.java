// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Object a = new Object(), c = new Object();
    public static Object spacedBy(float space) { return space; }
}
