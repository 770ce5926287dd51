// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the base of
// the ticket screens. It shows the screen's layout, gets its presenter from the screen's loader and hands the presenter
// the screen. The SDK's camera and image picker screens are not here: asking for them opens nothing.
package mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

import loading.DataLoader;

public abstract class PresenterActivity<P extends BasePresenter<V>, V extends BaseView> extends Activity implements BaseView {
    protected Activity activity;
    protected P presenter;
    /** Whether a request shows the progress dialog. */
    protected boolean showLoading;
    /** Whether the screen is sending. */
    protected boolean submitting;
    /** The photo the camera was asked to write. */
    protected File photoFile;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        initViews();
        initData();
        DataLoader<P> loader = createLoader(0, savedInstanceState);
        onLoaderFinished(loader, loader.load());
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        dismissProgress();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    public abstract DataLoader<P> createLoader(int id, Bundle args);

    @SuppressWarnings("unchecked")
    public void onLoaderFinished(DataLoader<P> loader, P data) {
        presenter = data;
        presenter.attachView((V) this);
    }

    @Override
    public void onLoadStart() {
        if (showLoading && progressDialog == null && !isFinishing()) {
            progressDialog = ProgressDialog.show(this, null, null, true, true);
        }
    }

    @Override
    public void onLoadError(int code, String message) {
        submitting = false;
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the answer comes back to onActivityResult under the request code. */
    protected void requestPermissions(int requestCode, int flags, String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onActivityResult(requestCode, RESULT_CANCELED, null);
    }

    /** The SDK's camera screen is not here. */
    protected void openCamera() {
    }

    /** The SDK's image picker is not here. */
    protected void pickImages(int maxCount) {
    }
}
