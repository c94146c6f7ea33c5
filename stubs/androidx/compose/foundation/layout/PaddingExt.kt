// Stand-in for Jetpack Compose (androidx.compose.foundation.layout): only the members this project calls.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = this
