// Stand-in for the host app's (TIM) chat screen: message list with picture messages, input bar, long-press message menu; onInputBarCreated and onCreateMessageMenu run the hooks kept for them.
package com.tencent.tim.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qqnt.kernel.nativeinterface.MsgElement;
import com.tencent.qqnt.kernel.nativeinterface.MsgRecord;

import java.util.LinkedHashMap;

import de.robv.android.xposed.XposedBridge;

public class ChatActivity extends Activity {
    public LinearLayout inputBar;
    public LinearLayout messageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        inputBar = new LinearLayout(this);
        EditText input = new EditText(this);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, -2, 1f));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            addRow(text, null);
            input.setText("");
        });
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);
        onInputBarCreated(inputBar);
    }

    public void onInputBarCreated(LinearLayout bar) {
        XposedBridge.runHooks(ChatActivity.class, "onInputBarCreated", this, bar);
    }

    public void addMessage(MsgRecord msg) {
        addRow(label(msg), msg);
    }

    private static String label(MsgRecord msg) {
        for (MsgElement e : msg.elements) if (e.getPicElement() != null) return "[图片]";
        return "[消息]";
    }

    private void addRow(String text, MsgRecord msg) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setPadding(32, 16, 32, 16);
        if (msg != null) row.setOnLongClickListener(v -> {
            showMessageMenu(msg);
            return true;
        });
        messageList.addView(row);
    }

    public void showMessageMenu(MsgRecord msg) {
        LinkedHashMap<String, Runnable> items = new LinkedHashMap<>();
        items.put("复制", () -> getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("msg", label(msg))));
        items.put("转发", () -> addMessage(msg));
        onCreateMessageMenu(msg, items);
        String[] keys = items.keySet().toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(keys, (d, which) -> items.get(keys[which]).run()).show();
    }

    public void onCreateMessageMenu(MsgRecord msg, LinkedHashMap<String, Runnable> items) {
        XposedBridge.runHooks(ChatActivity.class, "onCreateMessageMenu", this, msg, items);
    }
}
