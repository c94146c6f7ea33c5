// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class TopAppBarState {
    public float a;
    public MutableFloatState b = new SnapshotMutableFloatStateImpl();
    public float a() { return a; }
    public float b() { return ((SnapshotMutableFloatStateImpl) b).a(); }
}
