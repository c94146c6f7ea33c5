// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

public final class a_2 { public a_2(int inset, int axis, Placeable placeable) {} }
