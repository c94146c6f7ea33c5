// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.text;

public final class TextRange { public TextRange(long packed) {} }
