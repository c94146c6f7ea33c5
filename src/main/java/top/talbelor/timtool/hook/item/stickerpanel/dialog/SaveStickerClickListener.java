/*
 * Button listener of the save menu. With at least one folder ticked, it downloads the picture on a
 * background thread and writes it under the md5 name into each ticked folder, then hands the
 * outcome to PopTip.T on the main looper.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider;

/**
 * 保存表情菜单的 "确定": 下载图片, 以 md5 为文件名写入每个勾选的文件夹
 */
public final class SaveStickerClickListener implements OnDialogButtonClickListener {

    public final SaveStickerDialog owner;
    public final String md5;
    public final String url;
    /** 勾选的文件夹, 随勾选变化, 所以在点击时才读取 */
    public final ArrayList<CharSequence> selected;

    public SaveStickerClickListener(SaveStickerDialog owner, String md5, String url, ArrayList<CharSequence> selected) {
        this.owner = owner;
        this.md5 = md5;
        this.url = url;
        this.selected = selected;
    }

    @Override
    public boolean a(View view, BaseDialog dialog) {
        // With nothing ticked the menu stays open (true) and nothing is downloaded.
        if (selected.isEmpty()) {
            PopTip.T("请选择文件夹").P();
            return true;
        }
        // The names are copied on the click thread, so later changes to the shared selected list
        // cannot affect the running save.
        List<String> dirs = new ArrayList<>();
        for (CharSequence dir : selected) {
            dirs.add(dir.toString());
        }
        new Thread(() -> {
            String result;
            // The URL is read once: the first folder gets the stream and the rest copy that file,
            // e.g. 默认 then 收藏 writes 默认/0a1b2c, then copies it to 收藏/0a1b2c. An existing file is
            // replaced; any error reports 保存失败 and leaves files already written in place.
            try (InputStream in = new URL(url).openStream()) {
                Path first = null;
                for (String dir : dirs) {
                    Path target = new File(new File(StickerDataProvider.getStickerDir(), dir), md5).toPath();
                    if (first == null) {
                        Files.copy(in, first = target, StandardCopyOption.REPLACE_EXISTING);
                    } else {
                        Files.copy(first, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                result = "已保存到 " + String.join("、", dirs);
            } catch (Exception e) {
                result = "保存失败: " + e;
            }
            String message = result;
            new Handler(Looper.getMainLooper()).post(() -> PopTip.T(message));
        }, "save-sticker").start();
        // false lets the menu close at once while the save is still running.
        return false;
    }
}
