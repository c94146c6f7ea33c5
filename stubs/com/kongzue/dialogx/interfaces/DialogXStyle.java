// Stand-in for DialogX's DialogXStyle (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.interfaces;

public interface DialogXStyle {
    // overrideBottomDialogRes (null: none)
    BottomDialogRes e();

    interface BottomDialogRes {
        int a(boolean light);
    }
}
