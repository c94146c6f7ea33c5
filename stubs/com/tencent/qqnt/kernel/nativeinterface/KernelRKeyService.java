// Stand-in for the host app's (TIM, QQNT kernel) rkey service: each fetch of the private and group picture keys runs the hooks on onRKeyFetched.
package com.tencent.qqnt.kernel.nativeinterface;

import de.robv.android.xposed.XposedBridge;

public class KernelRKeyService {
    public void onRKeyFetched(String privateRkey, String groupRkey) {
        XposedBridge.runHooks(KernelRKeyService.class, "onRKeyFetched", this, privateRkey, groupRkey);
    }
}
