// Stand-in for DialogX's BaseDialog (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.interfaces;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.kongzue.dialogx.DialogX;

import java.lang.ref.WeakReference;

public abstract class BaseDialog {
    protected static Application app;
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity a, Bundle b) { top = new WeakReference<>(a); }
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        public void onActivityDestroyed(Activity a) { if (top.get() == a) top.clear(); }
    };

    // cancelable, isShow
    public boolean l = DialogX.f, m;
    public DialogXStyle n = () -> null;
    // max and min height of the dialog frame (px, 0: none)
    public int s, t;
    protected Activity owner;
    protected View dialogView;
    protected Dialog dlg;

    public static void init(Context context) {
        Application a = (Application) context.getApplicationContext();
        if (a != app) {
            app = a;
            a.registerActivityLifecycleCallbacks(TRACKER);
        }
        if (context instanceof Activity) top = new WeakReference<>((Activity) context);
    }

    protected static Activity getTopActivity() {
        Activity a = top.get();
        if (a == null) throw new IllegalStateException("DialogX: no current Activity (DialogX.init not called?)");
        return a;
    }

    // show(View): opens the dialog the view is tagged with.
    public static void L(View view) {
        if (view != null && view.getTag() instanceof BaseDialog d) d.open(view);
    }

    // beforeShow
    public void a() {
        owner = getTopActivity();
    }

    public View l() {
        return dialogView;
    }

    // isLightTheme
    public boolean z() {
        // Fixed to light here, whereas DialogX derives it from its theme setting.
        return true;
    }

    // custom dialog layout for the theme (0: none)
    public int j(boolean light) {
        return 0;
    }

    // createView: DialogX's own frame layouts (package 0x42) are not here, so a plain frame limited to s/t.
    public View c(int layoutId) {
        // The layoutId is ignored and an empty frame comes back, whereas DialogX inflates the
        // given layout.
        return new FrameLayout(owner) {
            @Override
            protected void onMeasure(int w, int h) {
                setMinimumHeight(t);
                super.onMeasure(w, s > 0 ? MeasureSpec.makeMeasureSpec(s, MeasureSpec.AT_MOST) : h);
            }
        };
    }

    /**
     * Shows a system Dialog window, unlike DialogX, which by default draws its dialogs into the
     * activity's own decor view.
     */
    protected void open(View view) {
        if (dlg == null) {
            dlg = new Dialog(owner);
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dlg.setContentView(view);
            dlg.setOnDismissListener(x -> {
                m = false;
                dismissed();
            });
        }
        dlg.setCancelable(l);
        dlg.show();
        m = true;
        shown();
    }

    protected void shown() {
    }

    protected void dismissed() {
    }
}
