// Stand-in for DialogX's MessageDialog (com.kongzue.dialogx), its ok-button style R: hidden from Kotlin, so that R.string.… inside MessageDialog.show(…).apply {} (UpdateService) stays the resource class.
package com.kongzue.dialogx.dialogs

import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.util.TextInfo

abstract class MessageDialogBase : BaseDialog() {
    @Deprecated("Java callers only", level = DeprecationLevel.HIDDEN)
    @JvmField
    var R: TextInfo? = null
}
