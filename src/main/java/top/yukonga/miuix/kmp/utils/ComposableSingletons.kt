/*
 * Holds three composable lambda objects, each created once with its own integer key and the
 * ComposableLambdaBody at a separate index.
 */
package top.yukonga.miuix.kmp.utils

import androidx.compose.runtime.internal.ComposableLambdaImpl

// 使用 ComposableLambda 替代 lambda
internal val ComposableSingletons = object {
    // Body indexes 0, 1 and 2 run in declaration order, so no two properties share a body.
    val popupHandler3Content = ComposableLambdaImpl(-766057365, ComposableLambdaBody(0), false)
    val popupHandler2Content = ComposableLambdaImpl(-472176972, ComposableLambdaBody(1), false)
    val popupHandler1Content = ComposableLambdaImpl(-2063050741, ComposableLambdaBody(2), false)
}
