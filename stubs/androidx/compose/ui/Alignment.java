// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui;

public interface Alignment {
    final class Companion { public static final Object k = new Object(), j = new Object(), m = new Object(), n = new Object(); }
}
