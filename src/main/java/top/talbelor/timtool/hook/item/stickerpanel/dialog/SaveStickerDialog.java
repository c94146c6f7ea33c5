/*
 * Prepares saving the picture in a chat message as a sticker: collectStickers reads the message's
 * elements reflectively, derives a download address and an uppercase md5 from its picture element,
 * then shows a multi-select MessageMenu of sticker folders. The folders ticked there are gathered
 * by StickerDirSelectListener into a list that SaveStickerClickListener also receives, together
 * with the md5 and the address.
 */
package top.talbelor.timtool.hook.item.stickerpanel.dialog;

import android.graphics.Color;

import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.interfaces.SELECT_MODE;
import com.kongzue.dialogx.util.TextInfo;

import java.util.ArrayList;
import java.util.List;

import top.talbelor.timtool.hook.item.api.OnQQRKeyApi;
import top.talbelor.timtool.hook.item.stickerpanel.StickerDataProvider;
import top.talbelor.xphelper.reflect.ClassUtils;
import top.talbelor.xphelper.reflect.FieldUtils;
import top.talbelor.xphelper.reflect.MethodUtils;

public class SaveStickerDialog {


    public final void collectStickers(Object msg) {
        ArrayList<?> elements = (ArrayList<?>) FieldUtils.h(msg, "elements", ArrayList.class);
        Object msgElement;
        String url = "";
        String md5 = "";
        // chatType picks the appid when only a file uuid is available.
        int chatType = (int) FieldUtils.h(msg, "chatType", int.class);
        for (Object e : elements) {
            MethodUtils methodUtils = MethodUtils.f(e.getClass());
            methodUtils.h = "getPicElement";
            methodUtils.i = ClassUtils.b("com.tencent.qqnt.kernel.nativeinterface.PicElement");
            // Elements whose getPicElement lookup yields null carry no picture and are skipped.
            msgElement = methodUtils.e(e);
            if (msgElement == null) {
                continue;
            }
            String originImageUrl = (String) FieldUtils.h(msgElement, "originImageUrl", String.class);
            String uuid = (String) FieldUtils.h(msgElement, "fileUuid", String.class);
            String picMd5 = (String) FieldUtils.h(msgElement, "md5HexStr", String.class);
            // A non-empty originImageUrl is appended to the image host; a path beginning with
            // /download also gets a key, the group key when it contains appid=1406 and the private
            // key otherwise.
            if (originImageUrl != null && !originImageUrl.isEmpty()) {
                if (originImageUrl.startsWith("/download")) {
                    String rkey = OnQQRKeyApi.getRkeyPrivate();
                    if (originImageUrl.contains("appid=1406")) {
                        rkey = OnQQRKeyApi.getRkeyGroup();
                    }
                    url = "https://gchat.qpic.cn" + originImageUrl + rkey;
                } else {
                    url = "https://gchat.qpic.cn" + originImageUrl;
                }
            } else if (uuid.length() >= 64) {
                String appId = "";
                if (chatType == 1) {
                    appId = "1406";
                } else if (chatType == 2) {
                    appId = "1407";
                }
                String rkey = OnQQRKeyApi.getRkeyPrivate();
                if (appId.equals("1406")) {
                    rkey = OnQQRKeyApi.getRkeyGroup();
                }
                url = "https://gchat.qpic.cn/download?appid=" + appId + "&fileid=" + uuid + "&spec=0" + rkey;
            } else {
                url = "https://gchat.qpic.cn/gchatpic_new/0/0-0-" + picMd5.toUpperCase() + "/0?term=2&is_origin=1";
            }
        }
        // url ends up from the last picture element, and this second pass likewise leaves md5
        // holding the last one's md5HexStr; both keep their initial values when no element has a
        // picture.
        for (Object e : (ArrayList<?>) FieldUtils.h(msg, "elements", ArrayList.class)) {
            MethodUtils methodUtils = MethodUtils.f(e.getClass());
            methodUtils.h = "getPicElement";
            methodUtils.i = ClassUtils.b("com.tencent.qqnt.kernel.nativeinterface.PicElement");
            msgElement = methodUtils.e(e);
            if (msgElement == null) {
                continue;
            }
            md5 = (String) FieldUtils.h(msgElement, "md5HexStr", String.class);
        }
        md5 = md5.toUpperCase();

        List<String> dirs = StickerDataProvider.listStickerDirs();
        // Filled by StickerDirSelectListener with the ticked folders and read by the save listener on
        // confirm.
        ArrayList<CharSequence> result = new ArrayList<>();
        MessageMenu menu = new MessageMenu();
        menu.g0 = new ArrayList<>();
        menu.g0.addAll(dirs);
        menu.f0 = null;
        menu.Z();
        menu.Y();
        menu.K = "保存到";
        menu.Z();
        menu.J = "保存表情到";
        menu.Z();
        menu.d0 = new StickerDirSelectListener(result);
        menu.N = "新建一个文件夹";
        menu.V = new CreateStickerDirClickListener();
        menu.S = new TextInfo()
                .setFontColor(Color.parseColor("#FF6699"))
                .setBold(true);
        menu.L = "确定";
        // The md5, url and shared result list are captured here, so both loops must finish before
        // the menu is built.
        menu.T = new SaveStickerClickListener(this, md5, url, result);
        // Several folders can be ticked at once, which is why the selection is kept as a list.
        menu.a0 = SELECT_MODE.MULTIPLE;
        menu.Z = -1;
        menu.b0 = new ArrayList<>();
        menu.f0 = null;
        menu.Z();
    }

}
