/*
 * Captures every argument of one TopAppBarKt.c call so the Compose runtime can run that call again
 * as a restart lambda. The constructor stores the values, and invoke replays them into
 * TopAppBarKt.c with the Composer it receives, then returns Unit. The recomposition flags come
 * from the two stored ints, not from the integer passed to invoke.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarInvoker implements Function2 {

    public final String title;
    public final String summary;
    public final String subtitle;
    public final Function2 content;
    public final boolean enabled;
    public final long containerColor;
    public final long titleColor;
    public final long subtitleColor;
    public final float collapsedHeight;
    public final float expandedHeight;
    public final float titleHeight;
    public final Function2 navigationIcon;
    public final ComposableLambdaImpl actions;
    public final long navigationIconColor;
    public final ScrollBehavior scrollBehavior;
    public final Modifier modifier;
    /**
     * These two changed-flag integers come from the original call, are fixed for the life of this
     * object, and are replayed on every restart.
     */
    public final int changed;
    public final int changedFlags;

    /**
     * Parameters arrive in TopAppBarKt.c's order, not field order; keep that order, because
     * several adjacent longs and floats would still compile if swapped.
     */
    public TopAppBarInvoker(String title, long containerColor, long titleColor, long navigationIconColor, String subtitle, long subtitleColor, Function2 navigationIcon, ComposableLambdaImpl actions, float titleHeight, float expandedHeight, float collapsedHeight, ScrollBehavior scrollBehavior, Modifier modifier, String summary, boolean enabled, Function2 content, int changed, int changedFlags) {
        this.title = title;
        this.containerColor = containerColor;
        this.titleColor = titleColor;
        this.navigationIconColor = navigationIconColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.titleHeight = titleHeight;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.scrollBehavior = scrollBehavior;
        this.modifier = modifier;
        this.summary = summary;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();

        // Setting bit 0 before updateChangedFlags follows the Compose restart convention for a
        // forced call, so the body runs instead of being skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        TopAppBarKt.c(this.title, this.containerColor, this.titleColor, this.navigationIconColor, this.subtitle, this.subtitleColor, this.navigationIcon, this.actions, this.titleHeight, this.expandedHeight, this.collapsedHeight, this.scrollBehavior, this.modifier, this.summary, this.enabled, this.content, composer, updatedChanged, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
