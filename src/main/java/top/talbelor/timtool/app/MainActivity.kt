/*
 * Activity of the module app: it initialises DialogX with itself, then sets its content to
 * TaggedLambda(0).
 */
package top.talbelor.timtool.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.lambdas.TaggedLambda
import com.kongzue.dialogx.DialogX

/** The module app: shows the main screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogX.init(this)
        setContent(TaggedLambda(0))
    }
}
