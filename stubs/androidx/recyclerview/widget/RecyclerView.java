// Stand-in for AndroidX RecyclerView (androidx.recyclerview): a LinearLayout that makes and binds one view per item, no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private LayoutManager layout;
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        populate();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.view = this;
        populate();
    }

    private void populate() {
        removeAllViews();
        int span = layout == null ? 1 : layout.span;
        setOrientation(layout != null && layout.orientation == 0 ? HORIZONTAL : VERTICAL);
        if (adapter == null) return;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View item = adapter.bind(this, i);
            if (span == 1) {
                addView(item);
                continue;
            }
            if (i % span == 0) {
                addView(row = new LinearLayout(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                row.setWeightSum(span);
            }
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class LayoutManager {
        int orientation = 1, span = 1;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        private View bind(ViewGroup parent, int position) {
            // viewType is always 0 here, whereas RecyclerView passes getItemViewType(position).
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }

        public final void notifyDataSetChanged() {
            if (view != null && view.adapter == this) view.populate();
        }

        /**
         * The position is ignored and every item is rebuilt, where RecyclerView removes only that
         * item's view.
         */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }
}
