/*
 * Base class for Glide bitmap transformations. transform checks the requested size and replaces
 * Integer.MIN_VALUE with the source bitmap's own width or height. It then passes the bitmap and
 * Glide's shared BitmapPool to the subclass's transformBitmap. Each subclass supplies getId, and
 * the bytes of that id become the disk cache key.
 */
package app.util6;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import codec.StringDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransform implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Glide allows sizes that are positive or equal to Target.SIZE_ORIGINAL
        // (Integer.MIN_VALUE). Any other value, such as 0 or -5, fails here before the pool is
        // used.
        if (!com.bumptech.glide.util.Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + outWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + outHeight + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        
        // 未指定尺寸时使用原图尺寸
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        
        Bitmap result = transformBitmap(context.getApplicationContext(), bitmapPool, bitmap, outWidth, outHeight);
        
        // If the subclass returns the input bitmap itself, the existing resource is handed back as
        // it is. Only a newly drawn bitmap gets wrapped in a BitmapResource tied to the pool.
        boolean isReused = bitmap.equals(result);
        return isReused ? resource : com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, bitmapPool);
    }

    protected abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform, int w, int h);

    public abstract String getId();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The id must change whenever a parameter that affects the output changes; otherwise
        // output cached for one setting is served for another.
        messageDigest.update(getId().getBytes());
    }
}
