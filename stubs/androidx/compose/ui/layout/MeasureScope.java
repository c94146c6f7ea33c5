// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.layout;

public interface MeasureScope {
    int L0(float dp);
    static Object K1(MeasureScope scope, int width, int height, Object placement) { return null; }
}
