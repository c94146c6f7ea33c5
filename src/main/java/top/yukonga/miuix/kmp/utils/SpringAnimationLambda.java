/*
 * Runs one of three zero-argument spring helpers on target, chosen by kind: the X and Y helpers of
 * MiuixOverscrollEffect for kinds 0 and 1, and the OverscrollNode helper for any other kind.
 */
package top.yukonga.miuix.kmp.utils;

import kotlin.jvm.functions.Function0;

public final class SpringAnimationLambda implements Function0 {

    public final int kind;
    public final Object target;

    public SpringAnimationLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Target must be the matching type for the kind, or the cast throws.
                return MiuixOverscrollEffect$startSpringAnimationX$1.h((MiuixOverscrollEffect) this.target);
            case 1:
                return MiuixOverscrollEffect$startSpringAnimationY$1.c((MiuixOverscrollEffect) this.target);
            default:
                return OverscrollNode$startSpringAnimation$1.c((OverscrollNode) this.target);
        }
    }
}
