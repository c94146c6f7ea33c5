// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.layout;

public interface Measurable { Placeable R(long constraints); }
