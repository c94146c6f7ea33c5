// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.text.input;

public class TextFieldValue { public Object a; public long b; }
