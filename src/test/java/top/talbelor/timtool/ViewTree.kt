package top.talbelor.timtool

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import org.robolectric.Shadows.shadowOf

/** The view and every view below it. */
fun View.tree(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

/** Everything the dialog's window shows. */
fun Dialog.tree() = window!!.decorView.tree()

/** Presses the dialog's button showing [text] (check boxes aside), then runs what it posted. */
fun Dialog.press(text: String) {
    tree().filterIsInstance<Button>().single { it !is CheckBox && it.text.toString() == text }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
