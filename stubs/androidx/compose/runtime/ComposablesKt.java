// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.runtime;

public final class ComposablesKt {
    public static void a() { throw new IllegalStateException("Invalid applier"); }
}
