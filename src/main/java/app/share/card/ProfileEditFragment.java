/*
 * Profile editing screen with two layouts chosen by mode, which setMode must set before the view
 * is created. Mode 0 inflates its own layout for editing the nickname. Mode 1 uses the
 * ImagePagerFragment view and, unless a ROM check passes, shows a button that requests permission
 * through ProfileEditCallback. The listed activity request codes go to AvatarManager.
 * logoutReceiver closes the activity when its broadcast arrives between onResume and onStop.
 */
package app.share.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.fragment.ImagePagerFragment;
import com.altatro.utils.EuUtil;

import codec.StringDecoder;

import app.ui2.BaseActivity;

import app.util2.FilePickerHelper;

import app.util6.AvatarManager;
import app.util6.RomSettingsHelper;

import broadcast.LocalBroadcaster;

public class ProfileEditFragment extends ImagePagerFragment {

    /**
     * Any value passed to setMode other than modeAlt falls back to modeDefault.
     */
    private final int modeDefault = 0;
    private final int modeAlt = 1;

    private int mode;

    EditText nameInput;
    View saveButton;

    @Override
    protected int getLayoutRes() {
        return R.layout.ˎⁱ;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these request codes are forwarded to AvatarManager
        if (requestCode == 102 || requestCode == 101
                || requestCode == 69) {
            AvatarManager.handleCropResult((BaseActivity) getActivity(), requestCode, resultCode, data);
        } else {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册回调
        FilePickerHelper.getInstance().registerFragmentUri(this);

        // Mode 0 clears the root background, hides one view and shows another in its own layout.
        if (mode == modeDefault) {
            View root = inflater.inflate(getLayoutRes(), container, false);
            root.setBackground(null);
            root.findViewById(R.id.He).setVisibility(View.GONE);
            root.findViewById(R.id.gi).setVisibility(View.VISIBLE);

            nameInput = root.findViewById(R.id.Ax);
            saveButton = root.findViewById(R.id.Md);

            nameInput.setText(AppSettings.getNickname());
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String inputName = nameInput.getText().toString();
                    String nickname = AppSettings.getNickname();
                    // Saves only a non-empty name that differs from the stored nickname, so
                    // tapping save without a change sends nothing.
                    if (!TextUtils.isEmpty(inputName) && !inputName.equals(nickname)) {
                        AvatarManager.submitProfile((BaseActivity) getActivity(), inputName);
                    }
                }
            });
            return root;
        }
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The permission button stays hidden when the ROM or brand check matches.
        if (!RomSettingsHelper.isSystemFlagOrBrandMatch(getContext())){
            root.findViewById(R.id.ٴˆ).setVisibility(View.VISIBLE);
            root.findViewById(R.id.ٴˆ)
                    .setOnClickListener(v -> EuUtil.requestPermission(getActivity(), new ProfileEditCallback(this), 2));
        }
        return root;
    }

    /**
     * Finishes the host activity on any intent matching the filter registered in onResume.
     */
    BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getActivity().finish();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made at the start of onCreateView.
        FilePickerHelper.getInstance().clearLaunchers();
    }

    @Override
    public void onResume() {
        // Registered on every resume and removed in onStop, so the receiver acts only between
        // those callbacks.
        LocalBroadcaster.getInstance(getActivity()).
                registerReceiver(logoutReceiver, new IntentFilter(StringDecoder.decode(new byte[] {}, new byte[] {})));
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcaster.getInstance(getActivity()).unregisterReceiver(logoutReceiver);
    }

    public void setMode(int mode) {
        if (mode == modeAlt)
            this.mode = modeAlt;
        else
            this.mode = modeDefault;
    }

}
