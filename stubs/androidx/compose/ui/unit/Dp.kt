// Stand-in for Jetpack Compose (androidx.compose.ui.unit): a Dp is its Float value.
package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()
