/*
 * Maps pictures to files through fileFor and loads them into ImageViews through PictureLoader
 * targets. State shared by every instance and every loader sits in static fields set once when the
 * class loads: the root directory, a loaded flag, a failed flag and a set of pending strings. A
 * PictureLoader turns a Uri whose scheme matches a prefix into a hashed file name, and it uses the
 * local file when that file already exists. Each instance carries the ViewResultListener that
 * results are reported to, plus a version number.
 */
package flashcard.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import app.util6.FileUtils;

import com.altatro.dict.model.FlashCardModel;

import codec.StringDecoder;

import image.ActivityChecker;
import image.ImageTarget;

import java.io.File;
import java.util.HashSet;

public class PictureStore {
    public final static String PICTURE_DIR_TAG;
    public final static String PICTURE_PREFIX;

    public final static String PICTURE_SUFFIX;
    public final static String CONTENT_SCHEME;

    private static String rootDir;


    private static boolean loaded;
    private static boolean failed;

    private static HashSet<String> pending;

    ViewResultListener listener;

    int version;

    static {
        // The strings are produced by StringDecoder at class load. All of them except rootDir are
        // final, so they keep those values for the life of the process.
        NativeUtil.classes3Ini0(573);
        PICTURE_DIR_TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
        PICTURE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        PICTURE_SUFFIX = StringDecoder.decode(new byte[]{},
                new byte[]{});
        CONTENT_SCHEME = StringDecoder.decode(new byte[]{}, new byte[]{});
        rootDir = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Both flags and the pending set start cleared. Being static, they are shared across all
        // PictureStore instances.
        loaded = false;
        failed = false;
        pending = new HashSet<>();
    }

    public PictureStore(ViewResultListener listener) {
        this.listener = listener;
    }

    public interface ViewResultListener<T> {
        void onLoaded(T t, boolean success);

        View getContentView();
    }

    private static class PictureLoader implements ImageTarget {
        ImageView target;
        String path;
        Uri uri;
        private boolean started;
        private boolean resolved;
        /**
         * Public and static, so one set of targets is shared by every PictureLoader and is
         * reachable from outside the class.
         */
        public static HashSet<ImageTarget> loaders;
        Context context;

        static {
            NativeUtil.classes3Ini0(1084);
            loaders = new HashSet<>();
        }

        /**
         * Only a Uri whose scheme starts with the decoded prefix is mapped to a local file. Its
         * path is hashed with FileUtils.getHash and looked up with fileFor. If that file exists it
         * is loaded as a file Uri; if not, the given Uri is kept while path still holds the hash.
         * Every other scheme keeps the given Uri and leaves path null. A Uri with no scheme makes
         * getScheme return null, and then this throws.
         */
        public PictureLoader(Context context, Uri uri) {
            this.context = context;
            if (uri.getScheme().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                path = FileUtils.getHash(uri.getPath());
                File file = fileFor(path);
                if (file.exists()) {
                    this.uri = Uri.fromFile(file);
                } else {
                    this.uri = uri;
                }
            } else   {
                this.uri = uri;
            }
        }

        /**
         * Applies the same Uri mapping and also records the ImageView to fill. The context comes
         * from the view, so imageView must not be null.
         */
        public PictureLoader(ImageView imageView, Uri uri) {
            this(imageView.getContext(), uri);
            this.target = imageView;
        }

        public native void load(boolean now, boolean fromLauncher);

        @Override
        public native void onLoadingStarted(Drawable drawable);

        @Override
        public native void onResourceReady(Bitmap bitmap, ActivityChecker.LoadSource loadedFrom);

        @Override
        public native void onLoadFailed(Drawable drawable);
    }


    public static native Uri resolve(Context context, Uri uri);

    public static native Uri load(ImageView imageView, Uri uri, boolean fromLauncher);

    public static native Uri load(ImageView imageView, Uri uri, boolean fromLauncher, boolean force);

    public static native Uri uriFor(int pictureId);

    public native void save(FlashCardModel card);

    public static native File getDirectory();

    public static native File fileFor(String path);

    public static native File fileFor(FlashCardModel card);

    public static native boolean exists(String path);

    public static native void remove(String path);

    public static native void clear();

    public static native void init();

    public static native void clearAll();
}
