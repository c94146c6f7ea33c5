// Stand-in for DialogX's OnDialogButtonClickListener (com.kongzue.dialogx): true keeps the dialog open.
package com.kongzue.dialogx.interfaces;

import android.view.View;

public interface OnDialogButtonClickListener extends OnInputDialogButtonClickListener {
    boolean a(View view, BaseDialog dialog);

    @Override
    default boolean b(BaseDialog dialog, String inputText) {
        return a(null, dialog);
    }
}
