/*
 * Shown while the main dictionary database is missing: it offers to download the database or to
 * copy it from a PC. A download over a connection other than Wi-Fi asks for confirmation first.
 * Each resume reinitialises storage and, when mainDbStatus is 3, restarts the host or exits. On
 * tablets the content is narrowed and moved down.
 */
package com.altatro.dict.activity.dict;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.DictRepository;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.activity.TabManagerActivity;
import com.altatro.dict.util.ActivityHelper;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.ViewUtils;

public class InstallDictFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.install_dict_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // update the text
        if (!DictRepository.isDbReady()) {
            // Views are looked up through the activity, which works because the fragment's view is
            // attached by onActivityCreated; both hint texts are replaced only while the database
            // is not ready.
            TextView tv = (TextView) getSherlockActivity().findViewById(IdRes.dict_install_hint);
            tv.setText(getString(StringRes.dict_install_hint1));
            tv = (TextView) getSherlockActivity().findViewById(IdRes.dict_install_hint1);
            tv.setText(getString(StringRes.dict_install_hint3));
        }
        
        Button btn = (Button)getSherlockActivity().findViewById(IdRes.action_button1);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // On Wi-Fi the download starts at once; otherwise an alert asks first, OK starts
                // the same download and Cancel only dismisses.
                if(ActivityHelper.isWifiConnected(getSherlockActivity()) == true) {
                    LocalStorage.sharedInstance().downloadMainDb(getSherlockActivity());
                } else {//alert
                    AlertDialog alertDialog = new AlertDialog.Builder(getSherlockActivity()).create();
                    alertDialog.setTitle(getString(StringRes.app_name));
                    alertDialog.setMessage(getString(StringRes.dict_install_nowifi));
                    alertDialog.setButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            LocalStorage.sharedInstance().downloadMainDb(getSherlockActivity());
                        }
                    });
                    alertDialog.setButton2(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
        btn = (Button)getSherlockActivity().findViewById(IdRes.action_button2);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second button opens the copy-from-PC prompt with a null second argument.
                LocalStorage.sharedInstance().copyMainDbFromPCAlert(getSherlockActivity(), null);
            }
        });
        // tablet 布局适配
        try {
			// Tablet layout: 105 dp top padding and a width of 70 % of the screen, so a 1280 px
			// wide screen gives 1280 * 7 / 10 = 896 px. Exceptions are printed and leave the
			// default layout.
			if (MainApplication.isTablet()) {
				View layout = getSherlockActivity().findViewById(IdRes.dict_install_layout_root);
				layout.setPadding(0, ViewUtils.dipToPx(getSherlockActivity(), 105.0), 0, 0);
				ViewGroup.LayoutParams params = layout.getLayoutParams();
				params.width = ViewUtils.getScreenWidth(getSherlockActivity()) * 7 / 10;
				layout.setLayoutParams(params);
				layout.requestLayout();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both are reinitialised on every resume, before mainDbStatus is checked below.
        JniApi.init(getSherlockActivity().getApplicationContext());
        LocalStorage.reInit();

        // When mainDbStatus is 3, TabManagerActivity restarts itself with no animation. Any other
        // host activity ends the whole process.
        if (LocalStorage.mainDbStatus == 3) {
            if (getSherlockActivity().getClass() == TabManagerActivity.class) {
                Intent intent = getSherlockActivity().getIntent();
                // The transition is overridden both before and after finish, and the relaunch
                // intent carries FLAG_ACTIVITY_NO_ANIMATION, so neither the close nor the reopen
                // animates.
                getSherlockActivity().overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                getSherlockActivity().finish();
                getSherlockActivity().overridePendingTransition(0, 0);
                getSherlockActivity().startActivity(intent);
            } else {
                System.exit(0);
            }
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
