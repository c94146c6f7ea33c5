// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final StaticProvidableCompositionLocal LocalContext = new StaticProvidableCompositionLocal(c -> ((ComposerImpl) c).context);
    public static final StaticProvidableCompositionLocal c = new StaticProvidableCompositionLocal(x -> ((ComposerImpl) x).context.getResources());
}
