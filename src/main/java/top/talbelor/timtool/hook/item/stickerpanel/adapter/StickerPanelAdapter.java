/*
 * BaseQuickAdapter for the sticker grid. Each cell is a padded ImageView, and binding loads the
 * StickerInfo's file from its path into that view through Glide with a FitCenter transform.
 */
package top.talbelor.timtool.hook.item.stickerpanel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.io.File;

import top.talbelor.timtool.hook.item.stickerpanel.StickerInfo;
import top.talbelor.timtool.util.ScreenParamUtils;

/**
 * 表情网格: 每格显示一张表情图片
 */
public class StickerPanelAdapter extends BaseQuickAdapter<StickerInfo, RecyclerView.ViewHolder> {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        int p4 = ScreenParamUtils.dpToPx(context, 4);
        imageView.setPadding(p4, p4, p4, p4);
        // The minimum height keeps cells from collapsing before a picture loads, and
        // adjustViewBounds lets the height follow the picture's aspect ratio.
        imageView.setMinimumHeight(ScreenParamUtils.dpToPx(context, 80));
        imageView.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(imageView) {};
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, StickerInfo item) {
        // A Drawable RequestBuilder is built on the request manager for the cell's context; into()
        // on a reused cell replaces its earlier load.
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        ((RequestBuilder<?>) new RequestBuilder<>(requestManager.c, requestManager, Drawable.class, requestManager.e)
                .load(new File(item.path))
                .m(DownsampleStrategy.a, new FitCenter(), true))
                .into((ImageView) holder.itemView);
    }
}
