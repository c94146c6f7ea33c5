// Stand-in for DialogX's OnBindView (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.interfaces;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

public abstract class OnBindView<D> {
    // the custom view
    public View b;
    private final int layoutId;

    public OnBindView(int layoutId) {
        this.layoutId = layoutId;
    }

    public OnBindView() {
        this(0);
    }

    public abstract void c(View view, D dialog);

    public void bindParent(ViewGroup parent, D dialog) {
        if (b == null && layoutId != 0) b = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (b == null) return;
        if (b.getParent() instanceof ViewGroup old) old.removeView(b);
        parent.addView(b);
        c(b, dialog);
    }
}
