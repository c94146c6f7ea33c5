// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.unit;

public class Constraints { public long a; }
