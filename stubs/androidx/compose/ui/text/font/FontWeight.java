// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final FontWeight j = new FontWeight(700);
    public final int weight;
    public FontWeight(int weight) { this.weight = weight; }
}
