// Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview): one row (0) or column (1).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
