// Stand-in for Glide's DownsampleStrategy (com.bumptech.glide): only the members this project calls.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    // FIT_CENTER
    public static final DownsampleStrategy a = new DownsampleStrategy();
}
