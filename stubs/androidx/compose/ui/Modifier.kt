// Stand-in for Jetpack Compose (androidx.compose.ui): modifiers carry nothing here (no layout engine).
package androidx.compose.ui

interface Modifier {
    fun then(other: Modifier): Modifier = other
    companion object : Modifier { @JvmField val c: Modifier = this }
}
