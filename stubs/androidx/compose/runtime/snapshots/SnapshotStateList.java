// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;

public class SnapshotStateList<T> extends ArrayList<T> {}
