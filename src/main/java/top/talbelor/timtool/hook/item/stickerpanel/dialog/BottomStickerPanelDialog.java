/*
 * Builds and shows the bottom sticker panel: a grid of sticker files from the selected folder and
 * a strip of folder names. Both adapters live on this object and are shared with
 * StickerPanelBindView, which binds them to the layout, and with StickerItemClickListener, which
 * calls back into loadStickers and restoreSelection after a switch, rename or delete. The selected
 * folder name travels through StickerDataProvider.config with the key "currentSelection".
 * showDialog runs restoreSelection first, so the sticker adapter already holds a list before the
 * view is bound.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import android.view.View;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider;
import top.talbelor.timtool.hook.item.stickerpanel.StickerInfo;
import top.talbelor.timtool.hook.item.stickerpanel.adapter.StickerDirAdapter;
import top.talbelor.timtool.hook.item.stickerpanel.adapter.StickerPanelAdapter;
import top.talbelor.xphelper.util.ActivityTools;

public class BottomStickerPanelDialog {

    public final StickerPanelAdapter
            stickerAdapter = new StickerPanelAdapter();

    public final StickerDirAdapter
            dirAdapter = new StickerDirAdapter();

    /**
     * 恢复上次选中的目录, 目录不存在时选中第一个目录
     */
    public final void restoreSelection() {
        // An empty value, or one naming a folder that has since been renamed or deleted, falls
        // back to the first listed folder; when no folders exist nothing is loaded and the sticker
        // adapter keeps its previous list.
        String currentSelection = StickerDataProvider.config.e("currentSelection", "");
        if (currentSelection.isEmpty() ||
                !new File(StickerDataProvider.getStickerDir(), currentSelection).exists()) {
            List<String> dirs = StickerDataProvider.listStickerDirs();
            if (!dirs.isEmpty()) {
                String firstDir = dirs.get(0);
                StickerDataProvider.config.f(firstDir, "currentSelection");
                loadStickers(firstDir);
            }
        } else {
            loadStickers(currentSelection);
        }
    }

    public final void showDialog() {
        restoreSelection();
        // Eighty percent of the screen height, truncated: a 2400 px tall display gives 1920 px,
        // assigned below to both s and t.
        int maxHeight = (int) (ActivityTools.a().getResources().getDisplayMetrics().heightPixels * 0.8);
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.D = true;
        bottomDialog.E = true;
        bottomDialog.F = DialogX.n;
        bottomDialog.H = true;
        bottomDialog.I = new TextInfo().setBold(true);
        bottomDialog.J = new TextInfo().setBold(true);
        bottomDialog.K = new TextInfo().setBold(true);
        bottomDialog.M = bottomDialog;
        StickerPanelLifecycleCallback lifecycleCallback = new StickerPanelLifecycleCallback(this);
        bottomDialog.L = lifecycleCallback;
        if (bottomDialog.m) {
            lifecycleCallback.b(bottomDialog);
        }
        bottomDialog.s = maxHeight;
        bottomDialog.T();
        bottomDialog.t = maxHeight;
        bottomDialog.T();
        bottomDialog.H = false;

        // Binds the panel layout with the sticker grid and folder strip; see
        // StickerPanelBindView.
        bottomDialog.C = new StickerPanelBindView(this);
        bottomDialog.T();
        bottomDialog.a();
        // 视图尚未创建时按主题选择布局并创建
        if (bottomDialog.l() == null) {
            int layoutId = bottomDialog.z() ? 1108082743 : 1108082744;
            DialogXStyle style = bottomDialog.n;
            int styleLayoutId = style.e() != null ? style.e().a(bottomDialog.z()) : layoutId;
            // Layout precedence: a nonzero id from j(z()) wins, then the style's e() layout, then
            // the fixed id picked by z().
            View dialogView = bottomDialog.c(bottomDialog.j(bottomDialog.z()) != 0 ? bottomDialog.j(bottomDialog.z()) : styleLayoutId);
            bottomDialog.N = bottomDialog.new DialogImpl(dialogView);
            if (dialogView != null) {
                dialogView.setTag(bottomDialog);
            }
            BaseDialog.L(dialogView);
            // Returning here keeps BaseDialog.L from also running on l(), which is only used when
            // a view already exists.
            return;
        }
        BaseDialog.L(bottomDialog.l());
    }

    /**
     * 加载指定目录的所有表情
     */
    public final void loadStickers(String currentSelection) {
        File currentSelectionDir = new File(StickerDataProvider.getStickerDir(), currentSelection);
        List<StickerInfo> stickerInfos = new ArrayList<>();
        File[] stickers = currentSelectionDir.listFiles();
        if (stickers != null) {
            for (File sticker : stickers) {
                StickerInfo stickerInfo = new StickerInfo();
                stickerInfo.path = sticker.getAbsolutePath();
                stickerInfo.lastModified = sticker.lastModified();
                stickerInfos.add(stickerInfo);
            }
            // Newest first: times 2000 and 1000 sort as 2000, 1000; Long.compare avoids the
            // overflow a subtraction could cause.
            stickerInfos.sort((o1, o2) -> Long.compare(o2.lastModified, o1.lastModified));
        }
        stickerAdapter.E(stickerInfos);
    }
}
