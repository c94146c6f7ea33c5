// Stand-in for the host app's (TIM, QQNT kernel) message element; only picture elements exist here.
package com.tencent.qqnt.kernel.nativeinterface;

public class MsgElement {
    public PicElement picElement;

    public PicElement getPicElement() {
        return picElement;
    }
}
