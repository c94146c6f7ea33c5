/*
 * Robolectric test that starts MainActivity and prints its view tree from android.R.id.content as
 * text lines, one line per leaf view or clickable group, built by show.
 */
package top.talbelor.timtool.app

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the module app's MainActivity and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class ModuleAppExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("== 模块应用主界面 ==")
        show(activity.findViewById<View>(android.R.id.content)!!).forEach(::println)
    }

    /**
     * Switch is tested before TextView because Switch is a TextView subclass. A clickable group
     * folds its children into one line, e.g. a clickable row with text "A" and a switch that is on
     * prints "[可点击] A [开关：开]".
     */
    private fun show(v: View): List<String> = when {
        v is Switch -> listOf("[开关：${if (v.isChecked) "开" else "关"}]")
        v is TextView -> listOf(v.text.toString())
        v is ImageView -> listOf("[图标]")
        v is ViewGroup -> (0 until v.childCount).flatMap { show(v.getChildAt(it)) }
            .let { if (v.isClickable) listOf("[可点击] " + it.joinToString(" ")) else it }
        else -> emptyList()
    }
}
