// Stand-in for DialogX's OnMenuItemSelectListener (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.interfaces;

public abstract class OnMenuItemSelectListener<D> {
    // multiple choice: the texts of all ticked items
    public void b(D dialog, CharSequence[] texts) {
    }
}
