/*
 * Button listener that opens an InputDialog for a new folder name and gives
 * CreateStickerDirListener the save menu it belongs to.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * 保存表情菜单的 "新建一个文件夹": 输入文件夹名后由 CreateStickerDirListener 创建并刷新菜单
 */
public final class CreateStickerDirClickListener implements OnDialogButtonClickListener {

    @Override
    public boolean a(View view, BaseDialog dialog) {
        InputDialog inputDialog = new InputDialog();
        inputDialog.J = "新建文件夹";
        inputDialog.K = "输入文件夹名";
        inputDialog.L = "确定";
        inputDialog.M = "取消";
        // The cast needs the clicked dialog to be a MessageMenu; any other BaseDialog throws
        // ClassCastException.
        inputDialog.T = new CreateStickerDirListener((MessageMenu) dialog);
        inputDialog.Y();
        // true 保持保存菜单打开
        return true;
    }
}
