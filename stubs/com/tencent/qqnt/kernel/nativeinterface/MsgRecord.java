// Stand-in for the host app's (TIM, QQNT kernel) message record: its elements and chat type (1 group, 2 private).
package com.tencent.qqnt.kernel.nativeinterface;

import java.util.ArrayList;

public class MsgRecord {
    public ArrayList<MsgElement> elements = new ArrayList<>();
    public int chatType;
}
