/*
 * Factory that produces a fresh value per call, chosen by kind: an empty SnapshotStateList for
 * kinds 0 and 1, null for kind 2, and a new OverScrollState otherwise.
 */
package top.yukonga.miuix.kmp.utils;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class StateFactoryLambda implements Function0 {

    public final int kind;

    public StateFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The composition local reads make sure the owning file class is initialized.
        switch (this.kind) {
            case 0: {
                StaticProvidableCompositionLocal popupLocal = MiuixPopupUtilsKt.a;
                // A new list is built on every call, so two invocations never share an instance
                // and changes to one list are not seen in another.
                return new SnapshotStateList<>();
            }
            case 1: {
                StaticProvidableCompositionLocal popupLocal = MiuixPopupUtilsKt.a;
                return new SnapshotStateList<>();
            }
            case 2: {
                StaticProvidableCompositionLocal popupLocal = MiuixPopupUtilsKt.a;
                // Kind 2 produces no object at all; callers receive null.
                return null;
            }
            default: {
                DynamicProvidableCompositionLocal overScrollLocal = OverscrollKt.a;
                return new OverScrollState();
            }
        }
    }
}
