// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TopAppBarKt {
    /**
     * Draws nothing in this stub, unlike miuix, whose top app bar shows title and actions.
     */
    public static void c(String title, long containerColor, long titleColor, long navigationIconColor, String subtitle, long subtitleColor, Function2 navigationIcon, ComposableLambdaImpl actions, float titleHeight, float expandedHeight, float collapsedHeight, ScrollBehavior scrollBehavior, Modifier modifier, String summary, boolean enabled, Function2 content, Composer c, int changed, int changedFlags) {}
}
