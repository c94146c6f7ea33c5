// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.core;

public final class BuildConfig { public static final VerificationMode a = VerificationMode.QUIET; }
