// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3.internal;

public final class AccessibilityUtilKt { public static final float a = 4, b = 4; }
