/*
 * Checks UserCenter.getUser against three states of the user_info entry: nothing stored, a User
 * encoded with the config's own json, and text that is not JSON. Each step overwrites the same
 * key, so the steps must run in this order.
 */
package top.talbelor.timtool.net

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.talbelor.timtool.hook.HookEnv
import top.talbelor.timtool.net.entity.User
import top.talbelor.xphelper.util.ConfigUtils

/** UserCenter.getUser(): the stored user, else the placeholder. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    @Test
    fun storedUserOrPlaceholder() {
        HookEnv.hostContext = RuntimeEnvironment.getApplication()
        // Compares only uin and nickname, so the placeholder's other fields are not pinned by the
        // test.
        val placeholder = { UserCenter.getUser().let { it.uin to it.nickname } }
        assertEquals("0" to "未同步", placeholder())

        val config = ConfigUtils("user", 0)
        val time = LocalDateTime.of(2025, 5, 18, 21, 30)
        val user = User("10001", "小明", time, time.plusDays(1))
        config.f(config.json.encodeToString(User.serializer(), user), "user_info")
        // Whole-object equality shows that both LocalDateTime values survive the JSON round trip.
        assertEquals(user, UserCenter.getUser())

        // Unparsable text must give the placeholder rather than an exception.
        config.f("{坏数据", "user_info")
        assertEquals("0" to "未同步", placeholder())
    }
}
