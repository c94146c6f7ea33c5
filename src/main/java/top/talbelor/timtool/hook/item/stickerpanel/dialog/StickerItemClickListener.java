/*
 * Serves both the sticker grid and the folder strip, with mode fixing the role at construction. a
 * switches the selected folder, while b opens a delete dialog for a sticker in mode 0 and a
 * rename-or-delete dialog for a folder in any other mode, so modes 1 and 2 behave the same in b.
 * Every dialog acts directly on the files under the sticker root, then updates the adapter and,
 * for folders, reloads through the owning BottomStickerPanelDialog.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.util.TextInfo;

import java.io.File;

import top.talbelor.timtool.R;
import top.talbelor.timtool.hook.HookEnv;
import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider;
import top.talbelor.timtool.hook.item.stickerpanel.StickerInfo;
import top.talbelor.timtool.util.ScreenParamUtils;
import top.talbelor.xphelper.util.ActivityTools;
import top.talbelor.xphelper.util.ConfigUtils;

/**
 * 贴纸列表点击事件监听器
 *
 */
public final class StickerItemClickListener implements BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {


    public final int mode;
    public final BottomStickerPanelDialog dialog;

    /**
     * @param mode 0: 表情项长按删除
     *             1: 表情目录项长按修改
     *             2: 表情目录项点击切换
     */
    public StickerItemClickListener(BottomStickerPanelDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }


    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        String selection = (String) adapter.u(position);
        ConfigUtils config = StickerDataProvider.config;
        // a ignores mode; choosing the folder whose name equals the current value returns early
        // and skips a reload.
        if (config.e("currentSelection", "").equals(selection)) {
            return;
        }
        // The name is passed to config.f first, then adapter.f() runs and that folder's stickers
        // are loaded.
        config.f(selection, "currentSelection");
        adapter.f();
        dialog.loadStickers(selection);
    }

    @Override
    public void b(BaseQuickAdapter adapter, int position) {
        switch (mode) {
            case 0 -> {
                // The item comes from the owner's stickerAdapter rather than the adapter argument;
                // StickerPanelBindView registers mode 0 on that same adapter.
                StickerInfo item = dialog.stickerAdapter.u(position);
                // The position is captured when the dialog opens, so the row removed later by the
                // delete button is the one at that index.
                Runnable onStickerDeleted = () -> adapter.removeAt(position);

                Activity activity = ActivityTools.a();
                ImageView imageView = new ImageView(activity);
                // 40 dp padding on the left, top and right, and none at the bottom, frames the
                // preview image.
                int p40 = ScreenParamUtils.dpToPx(activity, 40);
                imageView.setPadding(p40, p40, p40, 0);
                RequestManager requestManager = Glide.with(HookEnv.hostContext);
                // Glide loads the sticker file into the preview, downsampled to fit centered.
                BaseRequestOptions options = new RequestBuilder<>(requestManager.c, requestManager, Drawable.class, requestManager.e)
                        .load(new File(item.path));
                ((RequestBuilder) options.m(DownsampleStrategy.a, new FitCenter(), true)).into(imageView);
                int deleteColor = HookEnv.hostContext.getColor(R.color.def_red);
                MessageDialog deleteDialog = MessageDialog.X("删除贴纸", "确定要删除该贴纸吗?这将无法还原");
                OnBindView customView = new StickerPreviewBindView();
                customView.b = imageView;
                deleteDialog.D = customView;
                deleteDialog.R();
                deleteDialog.L = "删除";
                deleteDialog.T = (baseDialog, v) -> {
                    File stickerFile = new File(item.path);
                    // The row is removed only when File.delete succeeds, so a failed delete leaves
                    // the grid unchanged.
                    if (stickerFile.delete()) {
                        onStickerDeleted.run();
                    }
                    return false;
                };
                deleteDialog.R();
                deleteDialog.R = new TextInfo().setFontColor(deleteColor).setBold(true);
                deleteDialog.R();
                deleteDialog.M = "取消";
                deleteDialog.U = (baseDialog, v) -> false;
                deleteDialog.R();
            }
            default -> {
                // Folder names are the items of the dir adapter, which registers modes 1 and 2.
                String selection = (String) adapter.u(position);
                // 目录被修改或删除后刷新目录列表和当前选中的目录
                Runnable onDirChanged = () -> {
                    // Reloads the folder strip, then restoreSelection: after the selected folder
                    // is renamed or deleted its name points nowhere, so the first listed folder is
                    // chosen and loaded.
                    adapter.E(StickerDataProvider.listStickerDirs());
                    dialog.restoreSelection();
                };
                int deleteColor = HookEnv.hostContext.getColor(R.color.def_red);
                InputDialog inputDialog = new InputDialog();
                inputDialog.l = DialogX.f;
                inputDialog.J = "修改文件夹名称";
                inputDialog.K = "输入文件夹名";
                inputDialog.L = "修改文件夹名称";
                inputDialog.M = null;
                inputDialog.N = "删除";
                inputDialog.O = selection;
                inputDialog.Y();
                inputDialog.T = (baseDialog, inputText) -> {
                    File dir = new File(StickerDataProvider.getStickerDir(), selection);
                    // Nothing is refreshed when renameTo returns false.
                    if (dir.renameTo(new File(StickerDataProvider.getStickerDir(), inputText))) {
                        onDirChanged.run();
                    }
                    return false;
                };
                inputDialog.V = (baseDialog, inputText) -> {
                    File dir = new File(StickerDataProvider.getStickerDir(), selection);
                    // Files are deleted first because File.delete only removes an empty directory;
                    // if anything inside cannot be deleted, dir.delete fails and the strip is left
                    // as is.
                    File[] stickers = dir.listFiles();
                    if (stickers != null) {
                        for (File sticker : stickers) {
                            sticker.delete();
                        }
                    }
                    if (dir.delete()) {
                        onDirChanged.run();
                    }
                    return false;
                };
                inputDialog.S = new TextInfo().setFontColor(deleteColor).setBold(true);
                inputDialog.R();
            }
        }
    }


}
