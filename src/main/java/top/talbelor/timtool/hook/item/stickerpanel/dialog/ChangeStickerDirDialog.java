package top.talbelor.timtool.hook.item.stickerpanel.dialog;

/**
 * 修改贴纸文件夹
 */
public class ChangeStickerDirDialog {
}
