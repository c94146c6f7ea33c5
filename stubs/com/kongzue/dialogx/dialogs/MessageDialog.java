// Stand-in for DialogX's MessageDialog (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

public class MessageDialog extends MessageDialogBase {
    // title, message, ok, cancel and other button texts (null hides)
    public CharSequence J, K, L, M, N;
    // input text
    public String O;
    // other button text style (the ok one, R, is in MessageDialogBase)
    public TextInfo S;
    // ok, cancel and other button listeners
    public OnInputDialogButtonClickListener T, U, V;
    public OnBindView<MessageDialog> D;
    protected EditText input;
    private LinearLayout root;
    private TextView title, message;
    private FrameLayout custom;
    private Button ok, cancel, other;
    private OnBindView<MessageDialog> bound;

    public static MessageDialog X(CharSequence title, CharSequence message) {
        MessageDialog d = new MessageDialog();
        d.J = title;
        d.K = message;
        return d.Y();
    }

    public static MessageDialog show(CharSequence title, CharSequence message) {
        return X(title, message);
    }

    public MessageDialog setOkButton(int textRes, OnDialogButtonClickListener listener) {
        L = getTopActivity().getString(textRes);
        T = listener;
        R();
        return this;
    }

    public MessageDialog setCancelButton(int textRes, OnDialogButtonClickListener listener) {
        M = getTopActivity().getString(textRes);
        U = listener;
        R();
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        l = cancelable;
        R();
        return this;
    }

    // show
    public MessageDialog Y() {
        a();
        if (root == null) {
            Context c = owner;
            int p = (int) (16 * c.getResources().getDisplayMetrics().density);
            // A plain vertical layout of platform widgets stands in for the dialog layout that
            // DialogX inflates from its style.
            root = new LinearLayout(c);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(p, p, p, p);
            root.addView(title = new TextView(c));
            title.setTextSize(18);
            root.addView(message = new TextView(c));
            root.addView(custom = new FrameLayout(c));
            View body = body(c);
            if (body != null) root.addView(body);
            LinearLayout bar = new LinearLayout(c);
            bar.setGravity(Gravity.END);
            root.addView(bar);
            bar.addView(other = button(c, 2));
            bar.addView(cancel = button(c, 1));
            bar.addView(ok = button(c, 0));
        }
        open(root);
        refresh();
        return this;
    }

    // refreshUI
    public void R() {
        if (m) refresh();
    }

    // dismiss
    public void O() {
        if (dlg != null) dlg.dismiss();
    }

    protected View body(Context c) {
        return null;
    }

    protected void refresh() {
        text(title, J, null);
        text(message, K, null);
        text(ok, L, R);
        text(cancel, M, null);
        text(other, N, S);
        if (D != bound) {
            custom.removeAllViews();
            bound = D;
            if (D != null) D.bindParent(custom, this);
        }
        dlg.setCancelable(l);
    }

    private static void text(TextView view, CharSequence text, TextInfo style) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (style != null) style.apply(view);
    }

    private Button button(Context c, int which) {
        Button b = new Button(c);
        b.setOnClickListener(v -> {
            OnInputDialogButtonClickListener listener = which == 0 ? T : which == 1 ? U : V;
            boolean keep = listener instanceof OnDialogButtonClickListener d ? d.a(v, this)
                    : listener != null && listener.b(this, input == null ? "" : input.getText().toString());
            if (!keep) O();
        });
        return b;
    }
}
