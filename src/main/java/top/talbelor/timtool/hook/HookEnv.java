package top.talbelor.timtool.hook;

import android.content.Context;

/**
 * 宿主环境, 由 HookEntry 在宿主 Application 创建后设置
 */
public class HookEnv {

    /**
     * The host's Application context.
     */
    public static Context hostContext;

    /**
     * The host's class loader, used by ClassUtils to load host classes by name.
     */
    public static ClassLoader hostClassLoader;
}
