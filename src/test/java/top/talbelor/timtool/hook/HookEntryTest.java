/*
 * Robolectric tests of the module's load entry. load reads the entry class named in the
 * xposed_init asset, hands it a package and then runs the hooked Application.onCreate. For the
 * host package, the tests check the host context, activity tracking, the input-bar button, config
 * storage, rkey capture and the save menu entry. For any other package, they check that nothing is
 * hooked. The @Before step removes all hooks so each test starts clean.
 */
package top.talbelor.timtool.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;

import com.tencent.qqnt.kernel.nativeinterface.KernelRKeyService;
import com.tencent.qqnt.kernel.nativeinterface.MsgElement;
import com.tencent.qqnt.kernel.nativeinterface.MsgRecord;
import com.tencent.qqnt.kernel.nativeinterface.PicElement;
import com.tencent.tim.chat.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import top.talbelor.timtool.hook.item.api.OnQQRKeyApi;
import top.talbelor.xphelper.reflect.FieldUtils;
import top.talbelor.xphelper.reflect.MethodUtils;
import top.talbelor.xphelper.util.ActivityTools;
import top.talbelor.xphelper.util.ConfigUtils;

@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        XposedBridge.unhookAll();
    }

    private void load(String packageName) throws Throwable {
        // The first line of the xposed_init asset names the entry class; trim drops any
        // surrounding whitespace.
        String entry = new BufferedReader(new InputStreamReader(app.getAssets().open("xposed_init"))).readLine().trim();
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = packageName;
        // The host classes used here are on the test classpath, so the test's own class loader is
        // passed as the package loader.
        param.classLoader = getClass().getClassLoader();
        ((IXposedHookLoadPackage) Class.forName(entry).getDeclaredConstructor().newInstance()).handleLoadPackage(param);
        // The hooks set up in handleLoadPackage take effect only once Application.onCreate runs,
        // so it is triggered by hand through XposedBridge.
        XposedBridge.runHooks(Application.class, "onCreate", app);
    }

    @Test
    public void entryStartsInTheHost() throws Throwable {
        load(HookEntry.HOST_PACKAGE);
        assertSame(app, HookEnv.hostContext);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertSame(chat, ActivityTools.currentActivity());
        // The hook is expected to append its button as the last child of the input bar.
        Button button = (Button) chat.inputBar.getChildAt(chat.inputBar.getChildCount() - 1);
        assertEquals("表情", button.getText().toString());

        // Separate ConfigUtils instances with the same name share one file, so a value written by
        // one is read by another; a missing key returns the given default.
        new ConfigUtils("测试", 0).f("值", "key");
        assertEquals("值", new ConfigUtils("测试", 0).e("key", ""));
        assertEquals("默认", new ConfigUtils("测试", 0).e("other", "默认"));

        assertEquals("", OnQQRKeyApi.getRkeyGroup());
        // onRKeyFetched takes the private key and then the group key; each is returned with an
        // &rkey= prefix.
        new KernelRKeyService().onRKeyFetched("p1", "g1");
        assertEquals("&rkey=p1", OnQQRKeyApi.getRkeyPrivate());
        assertEquals("&rkey=g1", OnQQRKeyApi.getRkeyGroup());
    }

    @Test
    public void otherPackagesAreLeftAlone() throws Throwable {
        load("com.example.other");
        // runHooks returns how many hooks ran, so zero shows that nothing on ChatActivity was
        // hooked for a foreign package.
        assertEquals(0, XposedBridge.runHooks(ChatActivity.class, "onInputBarCreated", null, (Object) null));
    }

    @Test
    public void saveEntryOnlyForPictureMessages() throws Throwable {
        load(HookEntry.HOST_PACKAGE);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        MsgRecord msg = new MsgRecord();
        msg.elements.add(new MsgElement());
        LinkedHashMap<String, Runnable> items = new LinkedHashMap<>();
        chat.onCreateMessageMenu(msg, items);
        // An element with no picElement gets no save entry; setting picElement on that same
        // element adds the entry.
        assertFalse(items.containsKey("保存表情"));
        msg.elements.get(0).picElement = new PicElement();
        chat.onCreateMessageMenu(msg, items);
        assertTrue(items.containsKey("保存表情"));
    }

    @Test
    public void reflectionMatchesNameAndType() {
        // An anonymous subclass makes FieldUtils climb to MsgRecord to find both fields.
        MsgRecord msg = new MsgRecord() { };
        msg.chatType = 2;
        assertEquals(2, FieldUtils.h(msg, "chatType", int.class));
        assertTrue(FieldUtils.h(msg, "elements", ArrayList.class) instanceof ArrayList);
        // The name matches but the type does not, so the lookup throws.
        assertThrows(IllegalArgumentException.class, () -> FieldUtils.h(msg, "chatType", long.class));

        MethodUtils methodUtils = MethodUtils.f(MsgElement.class);
        methodUtils.h = "getPicElement";
        methodUtils.i = String.class;
        // getPicElement exists but does not return String, so no method matches and e returns
        // null.
        assertNull(methodUtils.e(new MsgElement()));
    }
}
