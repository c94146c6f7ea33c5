/*
 * Handles confirming a new sticker folder name: it joins the typed name onto the sticker root,
 * creates it with mkdirs, and on success passes the refreshed folder names to the MessageMenu it
 * was built with.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;

import java.io.File;

import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider;

public final class CreateStickerDirListener implements OnInputDialogButtonClickListener {


    public final MessageMenu menu;

    public CreateStickerDirListener(MessageMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean b(BaseDialog baseDialog, String s) {
        // 创建文件夹
        File file = new File(StickerDataProvider.getStickerDir() + "/" + s);
        // The only path that returns true; an empty name resolves to the root itself, so it is
        // reported as existing once the root exists.
        if (file.exists()) {
            PopTip.T("文件夹已存在").P();
            return true;
        }
        if (file.mkdirs()) {
            String[] newArray = StickerDataProvider.listStickerDirs().toArray(new String[0]);
            menu.a0(newArray);
            PopTip.T("创建成功 " + s).Q();
        }
        return false;
    }
}
