// Stand-in for DialogX (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx;

import android.content.Context;

import com.kongzue.dialogx.interfaces.BaseDialog;

public class DialogX {
    // Default bottom-dialog corner radius (-1: the style's own).
    public static float n = -1f;
    // Default cancelable.
    public static boolean f = true;

    public static void init(Context context) {
        BaseDialog.init(context);
    }
}
