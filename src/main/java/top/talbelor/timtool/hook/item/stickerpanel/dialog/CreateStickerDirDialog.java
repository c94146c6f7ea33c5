package top.talbelor.timtool.hook.item.stickerpanel.dialog;

/**
 * 创建贴纸目录
 */
public class CreateStickerDirDialog {
}
