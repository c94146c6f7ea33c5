// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.lazy.grid;

public final class GridItemSpan { public GridItemSpan(int span) {} }
