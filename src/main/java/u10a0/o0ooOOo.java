/*
 * Builder-style image loading: ــ gives an instance with no path, ⁱ returns a new instance with
 * the path set, and ˏ or ˑ pass the context and path to Glide to show the image in an ImageView.
 * No instance changes after construction, so ⁱ leaves the one it is called on as it was.
 */
package u10a0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Renamed copy of an image loader (with, load, into): hands on to Glide. */
public final class o0ooOOo {

    private final Context context;

    private final String path;

    private o0ooOOo(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** with. */
    public static o0ooOOo ــ(Context context) {
        // The path starts null; calling ˏ or ˑ before ⁱ hands Glide a null path.
        return new o0ooOOo(context, null);
    }

    /** load. */
    public o0ooOOo ⁱ(String path) {
        // Returns a new instance rather than setting the field, so one base instance can load
        // several paths.
        return new o0ooOOo(context, path);
    }

    /** into. */
    public void ˏ(ImageView target) {
        Glide.with(context).load(path).into(target);
    }

    /** into, telling the callback how the load ended. */
    public void ˑ(ImageView target, OooO callback) {
        Glide.with(context).load(path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
                callback.ʻ();
                // Returning false lets Glide go on as usual with the target; the callback only
                // observes the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource,
                    boolean isFirstResource) {
                callback.onSuccess();
                // False again, so Glide still puts the drawable into the target after the
                // callback.
                return false;
            }
        }).into(target);
    }
}
