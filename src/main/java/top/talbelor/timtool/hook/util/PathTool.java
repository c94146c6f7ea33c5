package top.talbelor.timtool.hook.util;

import top.talbelor.timtool.hook.HookEnv;

public class PathTool {

    /**
     * 模块数据目录, in the host's files folder, without a trailing slash
     */
    public static String getDataPath() {
        return HookEnv.hostContext.getFilesDir().getAbsolutePath() + "/module_data";
    }
}
