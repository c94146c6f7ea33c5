/*
 * Keeps a reference to the owning panel and overrides both lifecycle methods a and b with empty
 * bodies, so the calls made from showDialog have no effect.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

class StickerPanelLifecycleCallback extends DialogLifecycleCallback<BottomDialog> {

    public final BottomStickerPanelDialog owner;

    public StickerPanelLifecycleCallback(BottomStickerPanelDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void b(BottomDialog dialog) {
    }

    @Override
    public final void a(BottomDialog dialog) {
    }

}
