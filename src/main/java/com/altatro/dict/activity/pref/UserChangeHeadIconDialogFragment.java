/*
 * Shows a dialog without a title bar and with four buttons: camera, library, sign out and
 * nickname. A tap reports the matching int constant to an optional listener, then dismisses the
 * dialog. The listener is set only through setIconChoiceListener and is a plain field, so a
 * fragment recreated by the framework through the empty constructor has none, and its buttons only
 * dismiss.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.altatro.dict.AppResources;

public class UserChangeHeadIconDialogFragment extends DialogFragment
{
    /**
     * Values 0 to 3 are passed to onIconChosen to tell the listener which button was tapped.
     */
    public static final int CHOICE_CAMERA = 0;
    public static final int CHOICE_LIBRARY = 1;
    public static final int CHOICE_SIGN_OUT = 2;
    public static final int CHOICE_NICKNAME = 3;
    private IconChoiceListener listener;
    public static UserChangeHeadIconDialogFragment newInstance()
    {
        UserChangeHeadIconDialogFragment dialogFragment = new UserChangeHeadIconDialogFragment();
        return dialogFragment;
    }

    public UserChangeHeadIconDialogFragment() { }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Has to be requested before any content is added to the window, which is why it comes
        // before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去除Title
        View v = inflater.inflate(AppResources.LayoutRes.dialog_change_user_icon, container, false);
        View camera = v.findViewById(AppResources.IdRes.bt_camera);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onIconChosen(CHOICE_CAMERA);
                }
                // The listener runs before the dialog is dismissed. The state-loss variant does
                // not throw if the host has already saved its state.
                UserChangeHeadIconDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        View album = v.findViewById(AppResources.IdRes.bt_lib);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onIconChosen(CHOICE_LIBRARY);
                }
                UserChangeHeadIconDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        View signOut = v.findViewById(AppResources.IdRes.bt_sign_out);
        signOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onIconChosen(CHOICE_SIGN_OUT);
                }
                UserChangeHeadIconDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        View nickname = v.findViewById(AppResources.IdRes.bt_nickname);
        nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onIconChosen(CHOICE_NICKNAME);
                }
                UserChangeHeadIconDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        return v;
    }

    public void setIconChoiceListener(IconChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to receive one of the CHOICE_ constants per tap.
     */
    public interface IconChoiceListener{
        public void onIconChosen(int choice);
    }
}
