/*
 * A LinearLayout that layout XML can inflate through its two-argument constructor; it keeps one
 * CustomRecycleView reference, which each call to setFollowRecycleView replaces.
 */
package top.talbelor.timtool.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 表情面板的根布局, 记住它跟随滚动的表情列表
 */
public class FollowRecycleViewLinearLayout extends LinearLayout {

    private CustomRecycleView followRecycleView;

    public FollowRecycleViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFollowRecycleView(CustomRecycleView recycleView) {
        followRecycleView = recycleView;
    }
}
