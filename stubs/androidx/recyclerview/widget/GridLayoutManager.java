// Stand-in for AndroidX GridLayoutManager (androidx.recyclerview): vertical grid of 4 columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        super(1);
        span = 4;
    }
}
