// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.layout;

public interface WindowInfoTracker {}
