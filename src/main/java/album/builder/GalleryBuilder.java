/*
 * Opens GalleryActivity for string items. Because every type parameter is bound to String, the
 * result callback receives an ArrayList<String> and the checked list is a string array list.
 */
package album.builder;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.app.gallery.GalleryActivity;

/**
 * Started The album with {@link GalleryActivity}.
 */
public class GalleryBuilder extends MultiSelectBuilder<GalleryBuilder, String, String, String> {

    public GalleryBuilder(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        // The callbacks go into static fields of GalleryActivity. The check callback lands in
        // sClick and the uncheck callback in sLongClick.
        GalleryActivity.sResult = resultCallback;
        GalleryActivity.sCancel = cancelCallback;
        GalleryActivity.sClick = checkCallback;
        GalleryActivity.sLongClick = uncheckCallback;

        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("KEY_INPUT_WIDGET", widget);
        // A null checked list is passed on as a null extra.
        intent.putStringArrayListExtra("KEY_INPUT_CHECKED_LIST", checkedItem);
        intent.putExtra("KEY_INPUT_CURRENT_POSITION", currentPosition);
        intent.putExtra("KEY_INPUT_GALLERY_CHECKABLE", galleryCheckable);
        context.startActivity(intent);
    }

}
