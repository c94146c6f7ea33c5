/*
 * Empty binder for the delete dialog's custom view; StickerItemClickListener sets its b field to
 * the preview ImageView.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

class StickerPreviewBindView extends OnBindView<MessageDialog>{

        public StickerPreviewBindView() {
        }

        @Override
        public final void c(View view, MessageDialog messageDialog) {
        }
}
