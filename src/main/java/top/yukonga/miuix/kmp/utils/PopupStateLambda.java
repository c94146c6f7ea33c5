/*
 * Restart lambda that reruns companion.c for one captured PopupState, so the Compose runtime can
 * recompose that call with only a Composer and a flags integer.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupStateLambda implements Function2 {

    public final MiuixPopupUtils.Companion companion;
    public final MiuixPopupUtils.PopupState popupState;

    public PopupStateLambda(MiuixPopupUtils.Companion companion, MiuixPopupUtils.PopupState popupState, int i) {
        this.companion = companion;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Flags come from a fixed constant through updateChangedFlags, not from the invoke
        // argument, which is unboxed only as a type check.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        this.companion.c(this.popupState, composer, changed);
        return Unit.INSTANCE;
    }
}
