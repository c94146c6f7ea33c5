// Stand-in for AndroidX Activity (androidx.activity): only the members this project calls.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {}
