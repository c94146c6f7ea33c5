// Stand-in for DialogX's TextInfo (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Only colour and bold; DialogX's TextInfo also sets size, gravity.
 */
public class TextInfo {
    private Integer color;
    private boolean bold;

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TextInfo setFontColor(int color) {
        this.color = color;
        return this;
    }

    public void apply(TextView view) {
        if (color != null) view.setTextColor(color);
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
