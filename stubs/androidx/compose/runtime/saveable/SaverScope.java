// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.runtime.saveable;

public interface SaverScope {}
