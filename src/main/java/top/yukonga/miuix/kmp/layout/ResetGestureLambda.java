/*
 * Binds a shared MutableFloatState to a two-float reset-gesture helper; kind 0 selects the bottom
 * sheet version and any other kind the dialog version.
 */
package top.yukonga.miuix.kmp.layout;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function2;

public final class ResetGestureLambda implements Function2 {

    public final int kind;
    public final MutableFloatState offsetState;

    public ResetGestureLambda(MutableFloatState offsetState, int kind) {
        this.kind = kind;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object firstObject, Object secondObject) {
        // Both arguments are unboxed from Float before dispatch, so a null or non-Float argument
        // throws before either helper runs.
        float firstValue = (Float) firstObject;
        float secondValue = (Float) secondObject;
        switch (this.kind) {
            case 0:
                return BottomSheetContentLayoutKt$BottomSheetContentLayout$resetGesture$1$1.c(this.offsetState, firstValue, secondValue);
            default:
                return DialogContentLayoutKt$DialogContentLayout$resetGesture$1$1.c(this.offsetState, firstValue, secondValue);
        }
    }
}
