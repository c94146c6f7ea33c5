// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.lazy.staggeredgrid;

public class LazyStaggeredGridState {
    public final ScrollPosition c = new ScrollPosition();
    public static final class ScrollPosition { public int[] b = {0}, d = {0}; }
}
