// Stand-in for DialogX's BottomDialog (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.dialogs;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.util.TextInfo;

public class BottomDialog extends BaseDialog {
    public OnBindView<BottomDialog> C;
    // allowInterceptTouch, bkgInterceptTouch (mask click closes), scrollable
    public boolean D, E, H;
    public float F;
    public TextInfo I, J, K;
    public DialogLifecycleCallback<BottomDialog> L;
    public BottomDialog M;
    public DialogImpl N;

    // refreshUI
    public void T() {
        if (dialogView != null) dialogView.requestLayout();
    }

    @Override
    protected void shown() {
        Window w = dlg.getWindow();
        // A bottom-gravity system dialog window stands in for DialogX's slide-up bottom panel.
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dlg.setCanceledOnTouchOutside(l && E);
        if (L != null) L.b(this);
    }

    @Override
    protected void dismissed() {
        if (L != null) L.a(this);
    }

    public class DialogImpl {
        public DialogImpl(View view) {
            dialogView = view;
            if (C != null && view instanceof ViewGroup g) C.bindParent(g, BottomDialog.this);
        }
    }
}
