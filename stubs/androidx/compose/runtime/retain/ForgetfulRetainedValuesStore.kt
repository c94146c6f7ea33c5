// Stand-in for Jetpack Compose (androidx.compose.runtime.retain): only the members this project calls.
package androidx.compose.runtime.retain

object ForgetfulRetainedValuesStore
