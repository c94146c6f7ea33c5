/*
 * Copies each reported selection into the list shared with SaveStickerClickListener.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 记录多选菜单中选中的目录
 */
class StickerDirSelectListener extends OnMenuItemSelectListener<MessageMenu> {

    public final ArrayList selectedItems;

    public StickerDirSelectListener(ArrayList selectedItems) {
        this.selectedItems = selectedItems;
    }

    @Override
    public final void b(MessageMenu dialog, CharSequence[] text) {
        // Clearing first makes the list mirror only the latest selection; without it, unticked
        // folders and repeats would pile up.
        selectedItems.clear();
        selectedItems.addAll(Arrays.asList(text));
    }

}
