// Stand-in for DialogX's SELECT_MODE (com.kongzue.dialogx): only the members this project calls.
package com.kongzue.dialogx.interfaces;

public enum SELECT_MODE { MULTIPLE }
