// Stand-in for the host app's (TIM, QQNT kernel) picture element of a chat message.
package com.tencent.qqnt.kernel.nativeinterface;

public class PicElement {
    public String originImageUrl = "";
    public String fileUuid = "";
    public String md5HexStr = "";
}
