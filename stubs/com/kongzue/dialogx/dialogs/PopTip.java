// Stand-in for DialogX's PopTip (com.kongzue.dialogx): shows the tip as a Toast.
package com.kongzue.dialogx.dialogs;

import android.widget.Toast;

import com.kongzue.dialogx.interfaces.BaseDialog;

public class PopTip extends BaseDialog {
    public static PopTip T(CharSequence message) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        return new PopTip();
    }

    // warning icon: a Toast has none
    public PopTip P() {
        return this;
    }

    // success icon: a Toast has none
    public PopTip Q() {
        return this;
    }
}
