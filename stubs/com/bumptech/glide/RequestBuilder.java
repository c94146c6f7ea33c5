// Stand-in for Glide's RequestBuilder (com.bumptech.glide): decodes the file into the ImageView at once.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private File file;

    public RequestBuilder(Glide glide, RequestManager manager, Class<TranscodeType> type, Context context) {
    }

    public RequestBuilder<TranscodeType> load(File file) {
        this.file = file;
        return this;
    }

    /**
     * Decodes at full size on the calling thread, unlike Glide, which loads asynchronously and
     * downsamples to the view.
     */
    public void into(ImageView view) {
        if (fitCenter) view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        try (InputStream in = new FileInputStream(file)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            view.setImageBitmap(null);
        }
    }
}
