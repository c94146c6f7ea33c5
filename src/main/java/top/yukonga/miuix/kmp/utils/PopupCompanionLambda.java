/*
 * Restart lambda that reruns companion.b with the supplied Composer; it holds no state besides the
 * companion.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupCompanionLambda implements Function2 {

    public final MiuixPopupUtils.Companion companion;

    public PopupCompanionLambda(MiuixPopupUtils.Companion companion, int i) {
        this.companion = companion;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The mask is always derived from the constant 7, so the integer given to invoke has no
        // effect on the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        this.companion.b(composer, changed);
        return Unit.INSTANCE;
    }
}
