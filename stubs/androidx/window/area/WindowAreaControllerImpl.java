// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.area;

import androidx.window.extensions.area.WindowAreaComponent;

public final class WindowAreaControllerImpl implements WindowAreaController {
    public WindowAreaControllerImpl(WindowAreaComponent component) {}
}
