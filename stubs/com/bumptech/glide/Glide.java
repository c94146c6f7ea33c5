// Stand-in for Glide (com.bumptech.glide): only the members this project calls.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static final Glide GLIDE = new Glide();

    public static RequestManager with(Context context) {
        return new RequestManager(GLIDE, context);
    }
}
