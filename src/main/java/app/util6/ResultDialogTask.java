package app.util6;

import android.app.Activity;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.DictApplication;

import app.util2.ConfirmAction;

import codec.StringDecoder;

class ResultDialogTask implements Runnable {
    final String message;
    final int type;

    ResultDialogTask(String message, int type) {
        this.message = message;
        this.type = type;
    }

    @Override
    public void run() {
        String errorinfo = JniApi.getAppContext().getString(R.string.request_failed);
        if (message != null) {
            try {
                JSONObject resultObject = new JSONObject(message);
                errorinfo = resultObject.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Activity currentActivity = DictApplication.getCurrentActivity();
        EuUtil.showMessageDialog(currentActivity,
                errorinfo,
                new ConfirmAction() {
                    @Override
                    public void doConfirmAction(int type) {
                        if (ResultDialogTask.this.type == AvatarManager.MODE_DIALOG) {
                            return;
                        }
                        DictApplication.getCurrentActivity().finish();
                    }

                    @Override
                    public void doCancelAction() {
                        DictApplication.getCurrentActivity().finish();
                    }
                });
    }
}
