// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.runtime;

/** The composition API the bodies call; ComposerImpl is the one implementation. */
public interface Composer {
    final class Companion { public static final Object a = new Object(); }
    boolean r(int changed, boolean parametersChanged);
    void K();
    Object n();
    PersistentCompositionLocalMap p();
    Object j();
    void H();
    boolean f();
    void J(Object factory);
    void q();
    void u();
    boolean T(Object value);
    boolean D(Object value);
    Object B();
    void s(Object value);
    Object m(CompositionLocal local);
    void U(int key);
    void O();
    boolean e(long value);
    boolean b(boolean value);
}
