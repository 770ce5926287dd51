/*
 * Drives a two-mode binding screen chosen by the integer read in setArguments. Mode 0 checks a
 * typed account against the stored bound email and a pattern, then hands it to AvatarManager and
 * closes the activity. Mode 1 works on the codeText prefix joined with the phone number, in two
 * steps. The first submit asks AvatarManager for a verification code; on success,
 * switchToVerifyStep records the exact account the code was sent for and starts a 60-second resend
 * countdown. The next submit sends the typed code only if that account is unchanged; all views are
 * bound in onCreateView, which the other methods rely on.
 */
package app.share.card;

import app.util2.DialogHelper;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.activity.UserCommonActivity;
import com.altatro.dict.AppSettings;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import app.ui2.BaseActivity;

import app.util2.ConfirmAction;

import codec.StringDecoder;

import app.util6.AvatarManager;

public class AccountBindFragment extends Fragment {

    private TextView infoText;
    private TextView actionText;
    private EditText accountInput;
    private LinearLayout verifyLayout;

    private RelativeLayout nextButton;
    private TextView titleText;
    private TextView codeText;
    private EditText phoneInput;

    private RelativeLayout resendLayout;
    private EditText codeInput;

    private TextView sendCodeText;
    private Button submitButton;

    /**
     * Mode taken from the arguments, where 0 and 1 select the two flows. The value -1, set when
     * the argument key is absent, matches neither, so no mode widgets are revealed and submit does
     * nothing.
     */
    private int type;

    /**
     * Snapshot of the prefix plus phone number taken when a code request succeeds; the verify step
     * refuses to proceed if either has been edited since.
     */
    private String expectedAccount;

    /**
     * Value already bound for the current mode, loaded in refreshStepViews; it starts empty so
     * equality checks work before it is loaded.
     */
    private String currentAccount = "";

    /**
     * Phone-flow step: 0 means submit requests a code, 1 means submit sends the typed code. Only
     * switchToVerifyStep sets it to 1.
     */
    private int verifyType;

    /**
     * Created lazily by startCountdown and reused afterwards; cancelTimer nulls it so a later
     * countdown builds a fresh one.
     */
    private CodeTimer codeTimer;

    /**
     * Checks run in order and stop at the first failure, showing one toast. For example, an empty
     * field in mode 0 reports only the empty-input message, even though it would also fail the
     * pattern check.
     */
    private void submit() {
        if (type == 0) {
            String account = accountInput.getText().toString();
            if (TextUtils.isEmpty(account)) {
                EuUtil.showToast(getActivity(), getString(R.string.wD));
            } else if (account.equals(currentAccount)) {
                EuUtil.showToast(getActivity(), getString(R.string.oD));
            } else if (!AvatarManager.matchesPattern(account)) {
                EuUtil.showToast(getActivity(), getString(R.string.uD));
            } else {
                AvatarManager.uploadFile((BaseActivity) getActivity(), account);
                getActivity().finish();
            }
        } else if (type == 1) {
            // The comparison value is prefix plus number, while only the bare number is checked
            // for emptiness.
            String account = codeText.getText().toString() + phoneInput.getText().toString();
            String phone = phoneInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                EuUtil.showToast(getActivity(), getString(R.string.AD));
            } else if (account.equals(currentAccount)) {
                EuUtil.showToast(getActivity(), getString(R.string.pD));
            } else {
                // Captured before the request so the asynchronous callback uses the same activity
                // reference.
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (verifyType == 0) {
                    String code = codeText.getText().toString();
                    AvatarManager.submitValues(AvatarManager.STATE_ONE, phone, code, new BooleanCallback() {
                        @Override
                        public void onResult(final boolean result, final String errMsg) {
                            if (baseActivity != null) {
                                // The result arrives through a callback, so UI work is posted to
                                // the main thread rather than assumed to already be there.
                                baseActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        baseActivity.dismissBaseProgressDialog();
                                        if (errMsg != null) {
                                            EuUtil.showToast(baseActivity, errMsg.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                        }
                                        if (result) {
                                            // Only a successful request moves to the verify step;
                                            // on failure verifyType stays 0 and the next tap
                                            // requests again.
                                            switchToVerifyStep();
                                            codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                            codeInput.requestFocus();
                                        }
                                    }
                                });
                            }
                        }
                    });
                } else if (verifyType == 1) {
                    String code = codeText.getText().toString();
                    String verifyNum = codeInput.getText().toString();
                    String verifyAccount = codeText.getText().toString() + phoneInput.getText().toString();
                        if (verifyNum.isEmpty()) {
                            EuUtil.showToast(baseActivity, getString(R.string.DD));
                        } else if (!expectedAccount.equals(verifyAccount)) {
                            EuUtil.showToast(baseActivity, getString(R.string.xD));
                        } else {
                            AvatarManager.startTask(baseActivity, AvatarManager.MODE_CLEAR, phone, verifyNum, code, "", "");
                        }
                    }
                }
            }
    }

    /**
     * Called from both onDestroy and onDetach; the null check makes the second call do nothing.
     */
    private void cancelTimer() {
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    /**
     * Reveals only the widgets of the current mode. When something is already bound, it shows that
     * value with an action link whose confirmation passes MODE_SAVE in mode 0 or MODE_CLEAR in
     * mode 1 to AvatarManager.refreshSettings.
     */
    private void refreshStepViews() {
        if (type == 0) {
            accountInput.setVisibility(LinearLayout.VISIBLE);
            currentAccount = AppSettings.getBoundEmail();
            if (!currentAccount.isEmpty()) {
                infoText.setVisibility(TextView.VISIBLE);
                String info = getString(R.string.tD) + currentAccount;
                infoText.setText(info);
                actionText.setVisibility(TextView.VISIBLE);
                actionText.setText(getString(R.string.ʻˑ));
                actionText.setOnClickListener(
                        view -> showConfirmDialog(AvatarManager.MODE_SAVE, this.getString(R.string.ˑי)));
            }
        } else if (type == 1) {
            verifyLayout.setVisibility(LinearLayout.VISIBLE);
            currentAccount = AppSettings.getBoundPhone();
            titleText.setText(R.string.PD);
            codeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            submitButton.setText(R.string.CD);
            if (!currentAccount.isEmpty()) {
                infoText.setVisibility(TextView.VISIBLE);
                String info = getString(R.string.yD) + currentAccount;
                infoText.setText(info);
                actionText.setVisibility(TextView.VISIBLE);
                actionText.setOnClickListener(
                        view -> showConfirmDialog(AvatarManager.MODE_CLEAR, this.getString(R.string.ˑי)));
            }
        }
        // Only when a bound value is shown does the info text get a 20 dp margin on every side,
        // converted to pixels.
        if (!currentAccount.isEmpty()) {
            int margin = (int) EuUtil.dpToPxFloat(getActivity(), 20.0F);
            ((RelativeLayout.LayoutParams) infoText.getLayoutParams()).setMargins(margin, margin, margin, margin);
        }
    }

    /**
     * The send-code link forces verifyType back to 0 before submitting, so it always requests a
     * fresh code. The main button submits with whatever step is current.
     */
    private void setClickListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paging works only inside UserCommonActivity; in any other host the tap does
                // nothing.
                if (getActivity() instanceof UserCommonActivity) {
                    ((UserCommonActivity) getActivity()).showSecondPage();
                    EuUtil.hideKeyboard(getActivity(), phoneInput);
                }
            }
        });
        sendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyType = 0;
                submit();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Called after a successful code request. Later calls still restart the countdown but skip the
     * fade and the button-text change, because the resend area is already visible.
     */
    private void switchToVerifyStep() {
        verifyType = 1;
        expectedAccount = codeText.getText().toString() + phoneInput.getText().toString();
        if (resendLayout.getVisibility() != RelativeLayout.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(500);
            resendLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Visibility is set when the animation starts, so the layout is shown while it
                    // fades from alpha 0 to 1 over 500 ms.
                    resendLayout.setVisibility(RelativeLayout.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            submitButton.setText(R.string.SD);
        }
        startCountdown();
    }

    /**
     * A reused timer first gets a manual tick of 60000 ms. This makes the label read the full 60
     * seconds and disables the link at once, before start() counts again every 1000 ms.
     */
    private void startCountdown() {
        long timerTime = 60000;
        if (codeTimer == null) {
            codeTimer = new CodeTimer(timerTime, 1000);
        } else {
            codeTimer.onTick(timerTime);
        }
        codeTimer.start();
    }

    /**
     * The dialog title is empty; confirming forwards actionMode to AvatarManager.refreshSettings,
     * and cancelling does nothing.
     */
    private void showConfirmDialog(final int actionMode, String content) {
        DialogHelper.showConfirmDialog(requireActivity(), "", content, requireContext().getString(R.string.ᴵʻ),
                requireContext().getString(R.string.ᐧﾞ), new ConfirmAction() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doConfirmAction(int whichButton) {
                        AvatarManager.refreshSettings(actionMode);
                    }
                });
    }

    protected int getLayoutRes() {
        return R.layout.ˎˏ;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutRes(), container, false);
        infoText = root.findViewById(R.id.rx);
        actionText = root.findViewById(R.id.ˑᵎ);
        accountInput = root.findViewById(R.id.nx);
        verifyLayout = root.findViewById(R.id.px);
        nextButton = root.findViewById(R.id.jx);
        titleText = root.findViewById(R.id.kx);
        codeText = root.findViewById(R.id.ix);
        phoneInput = root.findViewById(R.id.mx);
        resendLayout = root.findViewById(R.id.qx);
        codeInput = root.findViewById(R.id.tx);
        sendCodeText = root.findViewById(R.id.ux);
        submitButton = root.findViewById(R.id.Md);
        setClickListeners();
        refreshStepViews();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelTimer();
    }

    /**
     * type is read as soon as arguments are attached. Null arguments leave it unchanged, which is
     * 0 for a new instance.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            type = args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
    }

    /**
     * Writes into views bound in onCreateView, so it must not be called before the view exists.
     */
    public void setHeaderTexts(String title,String code){
        titleText.setText(title);
        codeText.setText(code);
    }

    /**
     * Ticks every second while a code can't be resent, and re-enables the send link when time runs
     * out.
     */
    class CodeTimer extends CountDownTimer {

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // getString and getResources throw when the fragment is no longer attached, so a late
            // timer callback is swallowed instead of crashing.
            try {
                sendCodeText.setText(getString(R.string.BD));
                sendCodeText.setClickable(true);
                sendCodeText.setTextColor(getResources().getColor(R.color.E));
                sendCodeText.setBackgroundResource(R.drawable.cg);
            } catch (Exception e) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                sendCodeText.setClickable(false);
                // Whole seconds come from integer division; for example, 59400 ms left shows 59
                // followed by the suffix string.
                sendCodeText.setText(millisUntilFinished / 1000 + getString(R.string.GD));
                sendCodeText.setTextColor(getResources().getColor(R.color.A));
                sendCodeText.setBackgroundResource(R.drawable.dg);
            } catch (Exception e) {
            }
        }
    }

}
