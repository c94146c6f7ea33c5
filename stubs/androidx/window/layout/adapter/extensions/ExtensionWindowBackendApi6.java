// Stand-in for AndroidX WindowManager (androidx.window): only the members this project calls.
package androidx.window.layout.adapter.extensions;

import androidx.window.core.ConsumerAdapter;

public final class ExtensionWindowBackendApi6 { public ExtensionWindowBackendApi6(Object component, ConsumerAdapter adapter) {} }
