/*
 * Computes one of three scroll-derived values from a ScrollBehavior's state, chosen by kind; a
 * missing behavior or state reads as 0.
 */
package top.yukonga.miuix.kmp.basic;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class TopAppBarScrollProgress implements Function0 {

    public final int kind;
    public final ScrollBehavior scrollBehavior;

    public TopAppBarScrollProgress(ScrollBehavior scrollBehavior, int kind) {
        this.kind = kind;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TopAppBarState state = this.scrollBehavior != null ? this.scrollBehavior.getState() : null;
                return Float.valueOf(state != null ? state.b() : 0.0f);
            }
            case 1: {
                TopAppBarState state = this.scrollBehavior != null ? this.scrollBehavior.getState() : null;
                float overlapHeightRatio = state != null ? state.a() : 0.0f;
                // Fades linearly to 0 as the ratio goes from 0 to 1/3. A ratio of 0.2 gives 1 −
                // 0.6 = 0.4, and 0.5 clamps 1.5 to 1 and gives 0; with no state the result is 1.
                return Float.valueOf(1.0f - RangesKt.coerceIn(3.0f * overlapHeightRatio, 0.0f, 1.0f));
            }
            default: {
                TopAppBarState state = this.scrollBehavior != null ? this.scrollBehavior.getState() : null;
                float overlapHeightRatio = state != null ? state.a() : 0.0f;
                // True from a ratio of 1/3 upward, the same point where kind 1 reaches 0; with no
                // state it is false.
                return Boolean.valueOf((overlapHeightRatio * 3.0f) >= 1.0f);
            }
        }
    }
}
