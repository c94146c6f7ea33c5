// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.animation.core;

public class Animatable {
    public Object value;
    public Object d() { return value; }
}
