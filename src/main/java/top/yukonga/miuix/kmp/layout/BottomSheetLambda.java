/*
 * Dispatches on kind to one of three zero-argument actions over target. Target must be a Function0
 * for kinds 0 and 1 and an Animatable otherwise, or the cast throws ClassCastException.
 */
package top.yukonga.miuix.kmp.layout;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

public final class BottomSheetLambda implements Function0 {

    public final int kind;
    public final Object target;

    public BottomSheetLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomSheetContentLayoutKt$BottomSheetContent$performSettle$1$1$1.h((Function0) this.target);
            case 1:
                return BottomSheetContentLayoutKt$BottomSheetContentLayout$4$2$1$1.c((Function0) this.target);
            default:
                // The Animatable's d() result is unboxed to a float and reboxed as the Object
                // return.
                return ((Number) ((Animatable) this.target).d()).floatValue();
        }
    }
}
