/*
 * Restart lambda that reruns companion.a for one captured dialog state and dismissable flag
 * whenever the Compose runtime invokes it with a Composer.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogStateLambda implements Function2 {

    public final MiuixPopupUtils.Companion companion;
    public final MiuixPopupUtils.DialogState dialogState;
    public final boolean dismissable;

    public DialogStateLambda(MiuixPopupUtils.Companion companion, MiuixPopupUtils.DialogState dialogState, boolean dismissable, int i) {
        this.companion = companion;
        this.dialogState = dialogState;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags are a fixed constant passed through updateChangedFlags rather than the
        // incoming argument, so every rerun uses the same mask whatever the caller passes.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        this.companion.a(this.dialogState, this.dismissable, composer, changed);
        return Unit.INSTANCE;
    }
}
