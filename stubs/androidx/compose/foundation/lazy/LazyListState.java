// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.lazy;

public class LazyListState {
    public int index, offset;
    public int h() { return index; }
    public int i() { return offset; }
}
