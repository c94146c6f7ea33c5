// Stand-in for AndroidX Activity Compose (androidx.activity.compose): setContent shows the composed views.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

fun ComponentActivity.setContent(content: (Composer, Int) -> Any?) = ComposerImpl(this, ::setContentView, content).compose()
