/*
 * Gives a MiuixOverscrollEffectNode three zero-argument actions, chosen by kind: reading either of
 * two composition locals at the node's position, or calling LayoutModifierNodeKt.a on the node and
 * returning Unit.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import top.yukonga.miuix.kmp.basic.PullToRefreshKt;

public final class OverscrollNodeLambda implements Function0 {

    public final int kind;
    public final MiuixOverscrollEffectNode node;

    public OverscrollNodeLambda(MiuixOverscrollEffectNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // currentValueOf resolves the local from the node's place in the layout tree, so
                // the node has to be attached when this runs.
                return CompositionLocalConsumerModifierNodeKt.currentValueOf(this.node, PullToRefreshKt.a);
            case 1:
                return CompositionLocalConsumerModifierNodeKt.currentValueOf(this.node, OverscrollKt.a);
            default:
                LayoutModifierNodeKt.a(this.node);
                return Unit.INSTANCE;
        }
    }
}
