// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.area;

public interface WindowAreaController {
    String a = "WindowAreaController";
    final class Companion {}
}
