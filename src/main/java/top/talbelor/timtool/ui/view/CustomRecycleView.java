/*
 * A RecyclerView subclass that adds only the two-argument constructor, which lets layout XML
 * inflate it by class name.
 */
package top.talbelor.timtool.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 表情面板中的列表 (sticker_panel_layout)
 */
public class CustomRecycleView extends RecyclerView {

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
