/*
 * Wraps many unrelated zero-argument bodies in one function object and picks the body by the mode
 * passed at construction. Some modes return a fixed value or null, some throw, and others build
 * objects. These include an input-method leak cleaner, window area and window layout backends
 * probed by reflection, lazy hook initialisers, a directionality lookup map and decoded squircle
 * data. invoke keeps no state beyond mode, so each call builds its result again.
 */
package app.lambdas

import android.os.Build
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.ImmLeaksCleaner
import androidx.compose.foundation.text.handwriting.HandwritingDetectorNode
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.window.area.EmptyWindowAreaControllerImpl
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.area.WindowAreaController
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.core.BuildConfig
import androidx.window.core.ConsumerAdapter
import androidx.window.core.ExtensionsUtil
import androidx.window.core.VerificationMode
import androidx.window.extensions.area.WindowAreaComponent
import androidx.window.layout.SafeWindowLayoutComponentProvider
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9
import kotlin.io.encoding.Base64
import kotlin.random.Random
import kotlin.text.CharDirectionality
import top.talbelor.timtool.hook.base.BasePluginHook
import top.talbelor.timtool.hook.item.chat.MessageRereading
import top.talbelor.timtool.hook.item.chat.StickerPanelInject
import top.talbelor.timtool.hook.item.file.AutoBackupModuleData
import top.talbelor.timtool.hook.item.qzone.AutoLikeQZone
import top.talbelor.timtool.ui.dialog.UpdateLogDialog
import top.talbelor.xphelper.util.ConfigUtils
import top.yukonga.miuix.kmp.squircle.internal.BakedSquircleSdf

/** Zero-argument function whose body is chosen by [mode]. */
class DispatchFunction0(@JvmField val mode: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                UpdateLogDialog().show()
                return Unit
            }
            1 -> {
                // The cleaner is only usable when all three InputMethodManager fields exist
                return try {
                    // getDeclaredField throws NoSuchFieldException for a missing field, so the
                    // first absent name ends the try and no cleaner is built.
                    InputMethodManager::class.java.getDeclaredField("mServedView").isAccessible = true
                    InputMethodManager::class.java.getDeclaredField("mNextServedView").isAccessible = true
                    InputMethodManager::class.java.getDeclaredField("mH").isAccessible = true
                    ImmLeaksCleaner.ValidCleaner()
                } catch (e: NoSuchFieldException) {
                    ImmLeaksCleaner.FailedInitialization
                }
            }
            // Modes 2, 3, 4, 6, 8, 9, 14, 15 and 17 all return null.
            2 -> return null
            3 -> return null
            4 -> return null
            // Random value in [65536, Int.MAX_VALUE]
            5 -> return Random.Default.nextInt(2147418112) + 65536
            6 -> return null
            7 -> return SolidColor(Color(0x4DFFEB3B))
            8 -> return null
            9 -> return null
            // Modes 10, 11 and 12 throw NullPointerException on every call.
            10 -> throw NullPointerException()
            11 -> throw NullPointerException()
            12 -> throw NullPointerException()
            13 -> return ForgetfulRetainedValuesStore
            14 -> return null
            15 -> return null
            // Modes 16 and 27 throw IllegalStateException naming a missing CompositionLocal.
            16 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            17 -> return null
            18 -> {
                // component stays null if the class loader is missing or loading throws.
                var component: WindowAreaComponent? = null
                try {
                    val classLoader = WindowAreaController.Companion::class.java.classLoader
                    if (classLoader != null) {
                        component = SafeWindowAreaComponentProvider(classLoader).a()
                    }
                } catch (e: Throwable) {
                    // The failure is logged only under VerificationMode.LOG and is dropped
                    // silently otherwise.
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions")
                    }
                }
                // The real controller needs all three conditions: SDK above 29, a loaded component
                // and an extensions level of at least 3. For example, SDK 30 with level 2 falls
                // back to EmptyWindowAreaControllerImpl.
                return if (Build.VERSION.SDK_INT > 29 && component != null && ExtensionsUtil.a() >= 3) {
                    WindowAreaControllerImpl(component)
                } else {
                    EmptyWindowAreaControllerImpl()
                }
            }
            19 -> {
                var backend: Any? = null
                try {
                    val classLoader = WindowInfoTracker::class.java.classLoader
                    val provider = if (classLoader != null) {
                        val adapter = ConsumerAdapter(classLoader)
                        SafeWindowLayoutComponentProvider(classLoader, adapter)
                    } else {
                        null
                    }
                    if (provider != null) {
                        val component = provider.a()
                        if (component != null) {
                            // classLoader is non-null here because provider is only built when it
                            // is.
                            val adapter = ConsumerAdapter(classLoader!!)
                            val vendorApiLevel = ExtensionsUtil.a()
                            // Levels are checked from highest down, so level 7 picks Api6, levels
                            // 2 to 5 pick Api2, level 1 picks Api1 and anything below 1 picks
                            // Api0.
                            backend = if (vendorApiLevel >= 9) {
                                ExtensionWindowBackendApi9(component, adapter)
                            } else if (vendorApiLevel >= 6) {
                                ExtensionWindowBackendApi6(component, adapter)
                            } else if (vendorApiLevel >= 2) {
                                ExtensionWindowBackendApi2(component, adapter)
                            } else if (vendorApiLevel == 1) {
                                ExtensionWindowBackendApi1(component, adapter)
                            } else {
                                ExtensionWindowBackendApi0()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Window extensions are unavailable; no backend
                }
                // backend is null when there is no class loader, no component, or any Throwable
                // was caught.
                return backend
            }
            20 -> return MessageRereading.initLazy()
            21 -> return StickerPanelInject.initLazy()
            22 -> return ConfigUtils("消息复读", 0)
            23 -> return AutoBackupModuleData.initModuleLazy()
            24 -> return AutoBackupModuleData.initBackupLazy()
            25 -> return AutoLikeQZone.initLazy()
            // Keys are each entry's value, and if two entries shared a value, associateBy would
            // keep the later one.
            26 -> return CharDirectionality.entries.associateBy { it.value }
            27 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // The pieces in BakedSquircleSdf.a are joined with no separator before decoding, and a
            // malformed string makes decode throw IllegalArgumentException.
            28 -> return Base64.Default.decode(BakedSquircleSdf.a.joinToString(""))
            else -> return BasePluginHook.initLazy()
        }
    }

    /**
     * The node argument is ignored and mode is fixed at 10, so invoke on this instance always
     * throws NullPointerException.
     */
    constructor(node: HandwritingDetectorNode) : this(10)
}
