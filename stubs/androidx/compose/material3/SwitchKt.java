// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3;

import android.widget.Switch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    /** Emits a Switch showing checked; a tap reports the new value to onCheckedChange and leaves the shown value to the state. */
    public static void a(boolean checked, Function1<Boolean, ?> onCheckedChange, Object modifier, boolean flag, SwitchColors colors, Composer c, int changed) {
        Switch s = new Switch(((ComposerImpl) c).context);
        s.setChecked(checked);
        s.setOnCheckedChangeListener((b, now) -> {
            if (now == checked) return;
            b.setChecked(checked);
            onCheckedChange.invoke(now);
        });
        ((ComposerImpl) c).emit(s);
    }
}
