/*
 * Pairs a sticker file's absolute path with its modification time, used for newest-first sorting.
 */
package top.talbelor.timtool.hook.item.stickerpanel;

/**
 * 表情信息
 */
public class StickerInfo {
    public String path;
    public long lastModified;
}
