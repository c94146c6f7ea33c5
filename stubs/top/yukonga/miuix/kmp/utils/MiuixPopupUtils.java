// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.Composer;

public final class MiuixPopupUtils {
    public static final Companion a = new Companion();
    public static final class Companion {
        public void a(DialogState state, boolean dismissable, Composer c, int changed) {}
        public void b(Composer c, int changed) {}
        public void c(PopupState state, Composer c, int changed) {}
    }
    public static final class DialogState {}
    public static final class PopupState {}
}
