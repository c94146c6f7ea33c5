// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public final class OverscrollKt { public static final DynamicProvidableCompositionLocal a = new DynamicProvidableCompositionLocal(c -> new OverScrollState()); }
