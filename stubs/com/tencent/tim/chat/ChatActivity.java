// Stand-in for the host app's (TIM) chat screen: message list with picture messages, empty input bar, long-press message menu that starts empty; onInputBarCreated and onCreateMessageMenu run the hooks kept for them.
package com.tencent.tim.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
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
        root.addView(inputBar);
        setContentView(root);
        onInputBarCreated(inputBar);
    }

    public void onInputBarCreated(LinearLayout bar) {
        XposedBridge.runHooks(ChatActivity.class, "onInputBarCreated", this, bar);
    }

    public void addMessage(MsgRecord msg) {
        TextView row = new TextView(this);
        row.setText(label(msg));
        row.setPadding(32, 16, 32, 16);
        row.setOnLongClickListener(v -> {
            showMessageMenu(msg);
            return true;
        });
        messageList.addView(row);
    }

    private static String label(MsgRecord msg) {
        for (MsgElement e : msg.elements) if (e.getPicElement() != null) return "[图片]";
        return "[消息]";
    }

    public void showMessageMenu(MsgRecord msg) {
        LinkedHashMap<String, Runnable> items = new LinkedHashMap<>();
        onCreateMessageMenu(msg, items);
        String[] keys = items.keySet().toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(keys, (d, which) -> items.get(keys[which]).run()).show();
    }

    public void onCreateMessageMenu(MsgRecord msg, LinkedHashMap<String, Runnable> items) {
        XposedBridge.runHooks(ChatActivity.class, "onCreateMessageMenu", this, msg, items);
    }
}
