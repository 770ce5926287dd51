package com.altatro.dict.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.altatro.daily.imageloader.ImageGetForHttp;

import java.io.IOException;

/** Loads a thumbnail from its url off the main thread and shows it in the given view. */
public class ThumbnailLoadTask extends AsyncTask<String, Void, Bitmap> {

    private final ImageView imageView;

    public ThumbnailLoadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try {
            return ImageGetForHttp.downloadBitmap(urls[0]);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
