// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.layout;

public class Placeable { public int c, e; }
