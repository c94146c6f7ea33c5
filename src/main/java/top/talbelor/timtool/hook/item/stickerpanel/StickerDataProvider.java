/*
 * Locates the sticker root folder under the data path and lists its subfolders by name, creating
 * the root first when it is missing. The panel, the save menu and the folder dialogs all read
 * folder names from here, and the static config is shared by the panel classes that pass the
 * "currentSelection" key.
 */
package top.talbelor.timtool.hook.item.stickerpanel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import top.talbelor.timtool.hook.util.PathTool;
import top.talbelor.timtool.hook.util.ToastTool;
import top.talbelor.xphelper.util.ConfigUtils;

/**
 * 表情面板数据提供者
 */
public class StickerDataProvider {

    public static final ConfigUtils config = new ConfigUtils("表情面板", 0);


    /**
     * 表情面板目录
     */
    public static String getStickerDir() {
        return PathTool.getDataPath() + "/表情";
    }

    /**
     * 列出所有表情目录, 根目录不存在时先创建
     */
    public static List<String> listStickerDirs() {
        File parentDir = new File(StickerDataProvider.getStickerDir());
        if (!parentDir.exists() && parentDir.mkdirs()) {
            ToastTool.show("创建表情文件夹成功");
        }
        // The filter keeps only subdirectories, so loose files in the root never appear; File.list
        // gives no fixed order, so index 0 need not be alphabetical.
        String[] names = parentDir.list((dir, name) -> new File(dir, name).isDirectory());
        // File.list returns null when the root could not be created or cannot be read, which
        // yields an empty list.
        if (names != null) {
            List<String> result = new ArrayList<>(names.length);
            for (String name : names) {
                result.add(Objects.requireNonNull(name));
            }
            // Callers get a read-only list; adding to it throws UnsupportedOperationException.
            return Collections.unmodifiableList(result);
        } else {
            return Collections.emptyList();
        }
    }

}
