// Stand-in for DialogX's DialogLifecycleCallback (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.interfaces;

public abstract class DialogLifecycleCallback<D> {
    // onShow
    public void b(D dialog) {
    }

    // onDismiss
    public void a(D dialog) {
    }
}
