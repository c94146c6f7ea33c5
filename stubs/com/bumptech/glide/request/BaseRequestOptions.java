// Stand-in for Glide's BaseRequestOptions (com.bumptech.glide): only the members this project calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected boolean fitCenter;

    // scaleOnlyTransform: fitCenter()
    @SuppressWarnings("unchecked")
    public T m(DownsampleStrategy strategy, FitCenter transformation, boolean required) {
        fitCenter = true;
        return (T) this;
    }
}
