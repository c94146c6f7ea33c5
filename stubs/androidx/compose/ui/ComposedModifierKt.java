// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt { public static Modifier c(Composer c, Modifier m) { return m; } }
