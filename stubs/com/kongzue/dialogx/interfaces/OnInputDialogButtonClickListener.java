// Stand-in for DialogX's OnInputDialogButtonClickListener (com.kongzue.dialogx): true keeps the dialog open.
package com.kongzue.dialogx.interfaces;

public interface OnInputDialogButtonClickListener {
    boolean b(BaseDialog dialog, String inputText);
}
