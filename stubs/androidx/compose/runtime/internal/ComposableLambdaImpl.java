// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.runtime.internal;

public final class ComposableLambdaImpl { public ComposableLambdaImpl(int key, Object body, boolean tracked) {} }
