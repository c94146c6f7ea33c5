// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class DrawModifierKt { public static Modifier c(Modifier m, Function1 onDraw) { return m; } }
