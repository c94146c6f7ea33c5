// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.foundation.layout;

public interface ColumnScope {}
