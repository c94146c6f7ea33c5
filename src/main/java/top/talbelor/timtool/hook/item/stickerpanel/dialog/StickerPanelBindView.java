/*
 * Inflates the panel layout and connects it to the owning panel: the sticker grid gets
 * stickerAdapter and the folder strip gets dirAdapter, each with StickerItemClickListener
 * instances in the matching mode.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import top.talbelor.timtool.R;
import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider;
import top.talbelor.timtool.ui.view.CustomRecycleView;
import top.talbelor.timtool.ui.view.FollowRecycleViewLinearLayout;

class StickerPanelBindView extends OnBindView<BottomDialog> {

    public final BottomStickerPanelDialog owner;

    public StickerPanelBindView(BottomStickerPanelDialog owner) {
        super(R.layout.sticker_panel_layout);
        this.owner = owner;
    }

    @Override
    public final void c(View view, BottomDialog dialog) {
        // The layout root must be a FollowRecycleViewLinearLayout, or this cast throws
        // ClassCastException.
        FollowRecycleViewLinearLayout rootView = (FollowRecycleViewLinearLayout) view;
        CustomRecycleView recycleView = rootView.findViewById(R.id.sticker_recycler_view);
        rootView.setFollowRecycleView(recycleView);
        recycleView.setLayoutManager(new GridLayoutManager());
        recycleView.setAdapter(owner.stickerAdapter);
        owner.stickerAdapter.e = (adapter, itemView, position) -> {
        };
        // Mode 0 on the sticker grid opens the delete dialog; its e listener is an empty lambda.
        owner.stickerAdapter.f = new StickerItemClickListener(owner, 0);
        RecyclerView dirRecycleView = rootView.findViewById(R.id.sticker_dir_recycler_view);
        dirRecycleView.setLayoutManager(new LinearLayoutManager(0));
        // Folder names are reread on every bind, so folders created since the panel was last
        // opened appear.
        owner.dirAdapter.E(StickerDataProvider.listStickerDirs());
        owner.dirAdapter.f = new StickerItemClickListener(owner, 1);
        // Mode 1 goes on f and mode 2 on e; both reach the same folder dialog in b.
        owner.dirAdapter.e = new StickerItemClickListener(owner, 2);
        dirRecycleView.setAdapter(owner.dirAdapter);
    }

}
