package top.talbelor.timtool.hook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qqnt.kernel.nativeinterface.MsgElement;
import com.tencent.qqnt.kernel.nativeinterface.MsgRecord;
import com.tencent.qqnt.kernel.nativeinterface.PicElement;
import com.tencent.tim.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import updateserver.UpdateServer;

/**
 * Plays the Xposed framework and the host: loads the entry named in assets/xposed_init into the
 * host stand-in and prints what the module added there.
 */
@RunWith(RobolectricTestRunner.class)
public class HookExample {

    @Test
    public void run() throws Throwable {
        var server = UpdateServer.start(8765, Paths.get("stubs/updateserver/releases.json"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            String entry = new BufferedReader(new InputStreamReader(app.getAssets().open("xposed_init"))).readLine().trim();
            XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
            param.packageName = HookEntry.HOST_PACKAGE;
            param.classLoader = getClass().getClassLoader();
            ((IXposedHookLoadPackage) Class.forName(entry).getDeclaredConstructor().newInstance()).handleLoadPackage(param);
            System.out.println("entry loaded: " + entry);
            XposedBridge.runHooks(Application.class, "onCreate", app);

            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
            System.out.println("chat input bar: " + texts(chat.inputBar));

            MsgRecord msg = new MsgRecord();
            MsgElement element = new MsgElement();
            element.picElement = new PicElement();
            element.picElement.md5HexStr = "0123456789abcdef0123456789abcdef";
            msg.elements.add(element);
            msg.chatType = 2;
            chat.addMessage(msg);
            chat.messageList.getChildAt(0).performLongClick();
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
                items.append("[").append(menu.getListView().getAdapter().getItem(i)).append("]");
            }
            System.out.println("message menu: " + items);

            // The update check runs in the background; its dialog opens on the next resume.
            for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == menu; i++) {
                Thread.sleep(100);
                XposedBridge.runHooks(Activity.class, "onResume", chat);
                ShadowLooper.idleMainLooper();
            }
            Dialog update = ShadowDialog.getLatestDialog();
            System.out.println("update dialog: " + (update == menu ? "none" : texts(update.getWindow().getDecorView())));
        } finally {
            server.stop(0);
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(texts(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
