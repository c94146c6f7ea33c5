// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class MiuixPopupUtilsKt { public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal(c -> null); }
