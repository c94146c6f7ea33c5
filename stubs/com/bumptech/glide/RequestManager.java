// Stand-in for Glide's RequestManager (com.bumptech.glide): only the members this project calls.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide c;
    public final Context e;

    RequestManager(Glide glide, Context context) {
        c = glide;
        e = context;
    }
}
