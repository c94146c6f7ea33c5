/*
 * Declares the type with no fields or methods.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

public class DeleteStickerDialog {
}
