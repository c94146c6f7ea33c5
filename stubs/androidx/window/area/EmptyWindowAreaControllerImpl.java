// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.area;

public final class EmptyWindowAreaControllerImpl implements WindowAreaController {}
