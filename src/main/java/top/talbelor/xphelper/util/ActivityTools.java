/*
 * Keeps a static reference to the host's most recently resumed Activity, maintained through
 * application lifecycle callbacks. init must run before currentActivity or a can return anything
 * but null.
 */
package top.talbelor.xphelper.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the host's resumed Activity.
 */
public class ActivityTools {

    private static Activity current;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume overwrites the reference, so the last Activity to resume wins, even
                // while earlier ones are still alive.
                current = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears the reference only when the destroyed Activity is the current one, so
                // destroying a background Activity leaves the foreground one tracked.
                if (current == activity) {
                    current = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Activity currentActivity() {
        return current;
    }

    public static Activity a() {
        return currentActivity();
    }
}
