/*
 * Unboxes one Float argument and passes it, with the stored effect, to the startSpringAnimationX
 * helper for kind 0 or the startSpringAnimationY helper for any other kind.
 */
package top.yukonga.miuix.kmp.utils;

import kotlin.jvm.functions.Function1;

public final class OverscrollSpringLambda implements Function1 {

    public final int kind;
    public final MiuixOverscrollEffect effect;

    public OverscrollSpringLambda(MiuixOverscrollEffect effect, int kind) {
        this.kind = kind;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object valueObject) {
        // A null or non-Float argument throws here, before dispatch.
        float floatValue = (Float) valueObject;
        switch (this.kind) {
            case 0:
                return MiuixOverscrollEffect$startSpringAnimationX$1.c(this.effect, floatValue);
            default:
                return MiuixOverscrollEffect$startSpringAnimationY$1.h(this.effect, floatValue);
        }
    }
}
