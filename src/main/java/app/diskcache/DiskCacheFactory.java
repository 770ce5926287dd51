package app.diskcache;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.utils.StorageUtils;

/** The image loader's disk cache, in the app's cache directory. */
public class DiskCacheFactory extends UnlimitedDiskCache {
    public DiskCacheFactory(Context context) {
        super(StorageUtils.getCacheDirectory(context));
    }
}
