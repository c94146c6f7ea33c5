// Stand-in for DialogX's InputDialog (com.kongzue.dialogx): a MessageDialog with an edit box prefilled from O.
package com.kongzue.dialogx.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class InputDialog extends MessageDialog {
    @Override
    protected View body(Context c) {
        input = new EditText(c);
        input.setSingleLine();
        input.setText(O);
        return input;
    }
}
