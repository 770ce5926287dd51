/*
 * Launches CameraActivity for the file path held by PathBuilder, handing the callbacks over
 * through static fields of that activity.
 */
package album.builder;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.app.camera.CameraActivity;

/**
 * Started the album with {@link CameraActivity}.
 */
public class CameraBuilder extends PathBuilder<CameraBuilder> {

    public CameraBuilder(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        // The callbacks travel in static fields rather than in the Intent, so each execute
        // replaces whatever an earlier call stored there.
        CameraActivity.sResult = resultCallback;
        CameraActivity.sCancel = cancelCallback;

        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("KEY_INPUT_FUNCTION", 0);
        intent.putExtra("KEY_INPUT_FILE_PATH", filePath);
        context.startActivity(intent);
    }

}
