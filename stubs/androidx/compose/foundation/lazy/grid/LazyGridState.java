// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.lazy.grid;

public class LazyGridState {
    public int index, offset;
    public int f() { return index; }
    public int g() { return offset; }
}
