// Stand-in for DialogX's MessageMenu (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.kongzue.dialogx.interfaces.SELECT_MODE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessageMenu extends MessageDialog {
    // menu item texts
    public List<CharSequence> g0 = new ArrayList<>();
    // the built item list; null rebuilds it
    public View f0;
    // selectionIndex
    public int Z = -1;
    public SELECT_MODE a0;
    // ticked item indexes
    public ArrayList<Integer> b0 = new ArrayList<>();
    public OnMenuItemSelectListener<MessageMenu> d0;
    private LinearLayout list;

    // refreshUI
    public void Z() {
        R();
    }

    // setMenuList: ticks stay on the same texts
    public void a0(String[] items) {
        List<CharSequence> ticked = ticked();
        g0 = new ArrayList<>(Arrays.asList(items));
        b0.clear();
        for (int i = 0; i < items.length; i++) if (ticked.contains(items[i])) b0.add(i);
        f0 = null;
        Z();
    }

    @Override
    protected View body(Context c) {
        list = new LinearLayout(c);
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    protected void refresh() {
        super.refresh();
        if (f0 != null) return;
        list.removeAllViews();
        for (int i = 0; i < g0.size(); i++) {
            int index = i;
            // Plain rows get no click handling here, unlike DialogX, where tapping a menu item
            // reports it to the listener and closes the menu.
            TextView row = a0 == SELECT_MODE.MULTIPLE ? new CheckBox(owner) : new TextView(owner);
            row.setText(g0.get(i));
            if (row instanceof CheckBox box) {
                box.setChecked(b0.contains(i));
                box.setOnCheckedChangeListener((v, on) -> tick(index, on));
            }
            list.addView(row);
        }
        f0 = list;
    }

    private void tick(int index, boolean on) {
        b0.remove(Integer.valueOf(index));
        if (on) b0.add(index);
        Collections.sort(b0);
        if (d0 != null) d0.b(this, ticked().toArray(new CharSequence[0]));
    }

    private List<CharSequence> ticked() {
        List<CharSequence> texts = new ArrayList<>();
        for (int i : b0) texts.add(g0.get(i));
        return texts;
    }
}
