/*
 * BaseQuickAdapter for the folder strip. Each folder name gets a padded TextView, and binding
 * marks the folder equal to config.e("currentSelection", "") as selected.
 */
package top.talbelor.timtool.hook.item.stickerpanel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider;
import top.talbelor.timtool.util.ScreenParamUtils;

/**
 * 表情目录栏: 每项一个目录名, 当前选中的目录加粗并着色
 */
public class StickerDirAdapter extends BaseQuickAdapter<String, RecyclerView.ViewHolder> {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int p8 = ScreenParamUtils.dpToPx(context, 8);
        // Horizontal padding is twice the vertical, both from the one dpToPx(context, 8) value.
        textView.setPadding(2 * p8, p8, 2 * p8, p8);
        return new RecyclerView.ViewHolder(textView) {};
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {
        TextView textView = (TextView) holder.itemView;
        // Checked on each bind, and unselected rows are set back to NORMAL and transparent, so a
        // recycled view keeps no old highlight; #33FF6699 has alpha 0x33, a light tint.
        boolean selected = item.equals(StickerDataProvider.config.e("currentSelection", ""));
        textView.setText(item);
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        textView.setBackgroundColor(selected ? Color.parseColor("#33FF6699") : Color.TRANSPARENT);
    }
}
