/*
 * Routes a NavigationEventState, chosen by kind, to the helper of one of four layouts: bottom
 * sheet, cascading list popup, dialog or list popup. It returns that helper's result unchanged.
 */
package top.yukonga.miuix.kmp.layout;

import androidx.navigationevent.compose.NavigationEventState;

import kotlin.jvm.functions.Function0;

public final class NavigationEventLambda implements Function0 {

    public final int kind;
    public final NavigationEventState state;

    public NavigationEventLambda(NavigationEventState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BottomSheetContentLayoutKt$BottomSheetContentLayout$4$3$1.c(this.state);
            case 1:
                return CascadingListPopupLayoutKt$CascadingListPopupLayout$6$3$1.c(this.state);
            case 2:
                return DialogContentLayoutKt$DialogContentLayout$3$3$1.c(this.state);
            default:
                // Every kind above 2, and any negative kind, lands on the list popup helper.
                return ListPopupLayoutKt$ListPopupLayout$5$3$1.c(this.state);
        }
    }
}
