/*
 * Gates parts of the app behind a 4 to 6 digit numeric password. The password's hash and an
 * enabled flag live in DictApplication.prefs, and a process-wide static flag records that the
 * password was entered this session. A manifest meta-data value can force the lock on; then none
 * of the prompting methods asks for a password, and requireUnlockForIntent only shows an
 * explanatory dialog before running onCancelled. authenticateOrSetPassword turns the lock on by
 * checking or creating a password, disableLock turns it off, and requireUnlock or
 * requireUnlockForIntent guard an action. Every prompt goes through showPasswordDialog, which
 * keeps its dialog open until a validator accepts the input and then reports through
 * UnlockCallback or plain Runnables.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import annotation.Nullable2;
import app.core.DictApplication;
import app.strings.StringDecryptorHolder;
import app.util6.FileUtils;

public class AppLock {
	/**
	 * The preference keys, intent extra name and meta-data name are all produced by
	 * StringDecryptorHolder when the class loads.
	 */
	public static final String KEY_LOCK_ENABLED = StringDecryptorHolder.decrypt(new byte[]{},
			new byte[]{});
	public static final String KEY_PASSWORD_HASH = StringDecryptorHolder.decrypt(new byte[]{},
			new byte[]{});
	public static final String EXTRA_UNLOCKED = StringDecryptorHolder.decrypt(new byte[]{},
			new byte[]{});
	private static final String META_DATA_LOCK_KEY = StringDecryptorHolder.decrypt(new byte[]{},
			new byte[]{});
	/**
	 * Null means the manifest flag has not been read yet; once set, the value holds for the rest
	 * of the process.
	 */
	private static Boolean lockEnabledCache;
	/**
	 * Static, so shared by every activity; set by a correct password entry or markSessionUnlocked,
	 * and cleared whenever the lock is enabled or the password is cleared.
	 */
	private static boolean sessionUnlocked;

	private AppLock() {
	}

	public static boolean isLockEnabledInManifest() {
		if (lockEnabledCache != null) {
			return lockEnabledCache;
		}
		// Without an application context the method returns false but leaves the cache null, so a
		// later call tries again.
		Context context = DictApplication.appContext;
		if (context == null) {
			return false;
		}
		// Caching false first means a missing meta-data bundle, a missing key, an unsupported
		// value type or NameNotFoundException all settle the answer as false.
		lockEnabledCache = false;
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo.metaData == null) {
				return false;
			}
			if (!appInfo.metaData.containsKey(META_DATA_LOCK_KEY)) {
				return false;
			}
			// A Boolean is used as is. A String goes through Boolean.parseBoolean, so "TRUE" gives
			// true and "yes" gives false. For an Integer, any non-zero value such as 1 gives true.
			Object val = appInfo.metaData.get(META_DATA_LOCK_KEY);
			if (val instanceof Boolean) {
				lockEnabledCache = (Boolean) val;
			} else if (val instanceof String) {
				lockEnabledCache = Boolean.parseBoolean((String) val);
			} else if (val instanceof Integer) {
				lockEnabledCache = ((Integer) val != 0);
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return lockEnabledCache;
	}

	/**
	 * Accepts only 4 to 6 characters that TextUtils.isDigitsOnly treats as digits: "0427" passes,
	 * while "12a4" and "1234567" fail, and null or empty fail first.
	 */
	private static boolean isValidPasswordFormat(String password) {
		if (TextUtils.isEmpty(password)) {
			return false;
		}
		if (!TextUtils.isDigitsOnly(password)) {
			return false;
		}
		int length = password.length();
		return length >= 4 && length <= 6;
	}

	public static boolean isSessionUnlocked() {
		return sessionUnlocked;
	}

	/**
	 * Besides setting the static flag, tags the intent with EXTRA_UNLOCKED when one is given; a
	 * null intent only sets the flag.
	 */
	public static void markSessionUnlocked(Intent intent) {
		sessionUnlocked = true;
		if (intent != null) {
			intent.putExtra(EXTRA_UNLOCKED, true);
		}
	}

	public static void unlockForIntent(Intent intent) {
		markSessionUnlocked(intent);
	}

	private static void saveLockEnabled(boolean enabled) {
		DictApplication.prefs.edit().putBoolean(KEY_LOCK_ENABLED, enabled).apply();
	}

	/**
	 * Returns false for a null mode or one that is not a protected browser mode, without
	 * consulting lock state; otherwise defers to isUnlockRequired.
	 */
	public static boolean needsUnlockForMode(ContentMode mode, Intent intent) {
		if (mode == null || !mode.isProtectedBrowserMode()) {
			return false;
		}
		return isUnlockRequired(intent);
	}

	public static boolean needsUnlock(Intent intent) {
		return isUnlockRequired(intent);
	}

	public static boolean needsUnlockForProtectedMode(ContentMode mode, Intent intent) {
		if (mode == null || !mode.isProtectedBrowserMode()) {
			return false;
		}
		return isUnlockRequired(intent);
	}

	/**
	 * A manifest-forced lock always requires unlocking; otherwise unlocking is needed only while
	 * the preference lock is on and the session flag is still false.
	 */
	public static boolean isUnlockRequired(Intent intent) {
		if (isLockEnabledInManifest()) {
			return true;
		}
		return isLockActive() && !isSessionUnlocked();
	}

	/**
	 * A manifest-forced lock reports true at once. An existing password is checked, unless the
	 * session is already unlocked. With no password, a new one is typed twice and saved.
	 */
	public static void authenticateOrSetPassword(final Activity activity, final UnlockCallback callback) {
		if (isLockEnabledInManifest()) {
			callback.onResult(true);
			return;
		}
		if (hasPasswordSet()) {
			if (isSessionUnlocked()) {
				saveLockEnabled(true);
				// Clearing the session flag after enabling means the next guarded action asks for
				// the password again, even though promptPassword has just set the flag to true.
				sessionUnlocked = false;
				callback.onResult(true);
				return;
			}
			promptPassword(activity, successful -> {
				if (!successful) {
					callback.onResult(false);
					return;
				}
				saveLockEnabled(true);
				sessionUnlocked = false;
				callback.onResult(true);
			});
			return;
		}
		promptNewPassword(activity, successful -> {
			if (!successful) {
				callback.onResult(false);
				return;
			}
			saveLockEnabled(true);
			sessionUnlocked = false;
			callback.onResult(true);
		});
	}

	/**
	 * Clears the preference flag and the stored hash. A manifest-forced lock cannot be disabled
	 * and reports false after its dialog, and an already unlocked session skips the prompt.
	 */
	public static void disableLock(final Activity activity, final UnlockCallback callback) {
		if (isLockEnabledInManifest()) {
			showUnlockRequiredDialog(activity, () -> callback.onResult(false));
			return;
		}
		if (isSessionUnlocked()) {
			clearPassword();
			callback.onResult(true);
			return;
		}
		promptPassword(activity, successful -> {
			if (!successful) {
				callback.onResult(false);
				return;
			}
			clearPassword();
			callback.onResult(true);
		});
	}

	/**
	 * Runs onDismiss immediately when there is no usable activity; otherwise it runs from the OK
	 * button or when the dialog is cancelled by back or an outside touch.
	 */
	private static void showUnlockRequiredDialog(Activity activity, final Runnable onDismiss) {
		if (activity == null || activity.isFinishing()) {
			onDismiss.run();
			return;
		}
		new AlertDialog.Builder(activity, EuUtil.getDialogTheme())
				.setTitle(R.string.app_lock_forced_title)
				.setMessage(R.string.app_lock_forced_message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> onDismiss.run())
				.setOnCancelListener(dialog -> onDismiss.run())
				.show();
	}

	private static void promptNewPassword(final Activity activity, final UnlockCallback callback) {
		// Chains two dialogs. The first checks only format, and its accepted entry becomes
		// firstPassword for the confirm dialog, which re-checks format and then requires an exact
		// match. Cancelling either dialog reports false, and only a matching pair is saved.
		showPasswordDialog(activity, R.string.app_lock_new_password, password -> {
			return getPasswordFormatError(activity, password);
		}, firstPassword -> showPasswordDialog(activity, R.string.app_lock_confirm_password, confirmPassword -> {
			String validationMessage = getPasswordFormatError(activity, confirmPassword);
			if (!TextUtils.isEmpty(validationMessage)) {
				return validationMessage;
			}
			if (!TextUtils.equals(firstPassword, confirmPassword)) {
				return activity.getString(R.string.app_lock_password_mismatch);
			}
			return null;
		}, confirmedPassword -> {
			savePasswordHash(confirmedPassword);
			callback.onResult(true);
		}, () -> callback.onResult(false)), () -> callback.onResult(false));
	}

	/**
	 * Stores the value FileUtils.getHash returns rather than the digits themselves;
	 * isPasswordCorrect applies the same transform before comparing.
	 */
	private static void savePasswordHash(String password) {
		String hashed = hashPassword(password);
		DictApplication.prefs.edit().putString(KEY_PASSWORD_HASH, hashed).apply();
	}

	private static String hashPassword(String password) {
		return FileUtils.getHash(password);
	}

	/**
	 * The manifest flag wins over the stored preference, which reads as false when it was never
	 * written.
	 */
	public static boolean isLockActive() {
		if (isLockEnabledInManifest()) {
			return true;
		}
		return DictApplication.prefs.getBoolean(KEY_LOCK_ENABLED, false);
	}

	/**
	 * Malformed or wrong entries show a toast and keep the dialog open. The callback therefore
	 * gets true only after a correct password, and false after cancelling or when no activity is
	 * available.
	 */
	private static void promptPassword(final Activity activity, final UnlockCallback callback) {
		showPasswordDialog(activity, R.string.app_lock_enter_password, password -> {
			String validationError = getPasswordFormatError(activity, password);
			if (!TextUtils.isEmpty(validationError)) {
				return validationError;
			}
			if (!isPasswordCorrect(password)) {
				return activity.getString(R.string.app_lock_wrong_password);
			}
			return null;
		}, validPassword -> {
			// Setting the flag here lets later isUnlockRequired calls pass without a prompt, until
			// something clears it.
			sessionUnlocked = true;
			callback.onResult(true);
		}, () -> callback.onResult(false));
	}

	/**
	 * onCancel runs on the cancel button, on back or an outside touch, or at once when the
	 * activity is missing or finishing. submitListener runs only after the validator returns null
	 * or empty.
	 */
	private static void showPasswordDialog(final Activity activity, int titleResId,
			final PasswordValidator validator, final PasswordSubmitListener submitListener, final Runnable onCancel) {
		if (activity == null || activity.isFinishing()) {
			onCancel.run();
			return;
		}
		final EditText passwordInput = new EditText(activity);
		passwordInput.setTextColor(EuUtil.getAttrColor(activity, R.attr.dialogInputTextColor));
		passwordInput.setHintTextColor(EuUtil.getAttrColor(activity, R.attr.dialogInputHintColor));
		passwordInput.setHint(R.string.app_lock_password_hint);
		passwordInput.setInputType(
				InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Six matches the longest length isValidPasswordFormat accepts, so longer input cannot be
		// typed.
		passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
		int horizontal = EuUtil.dp2px(activity, 18d);
		// The builder's null positive listener is replaced in the show listener below, because
		// getButton returns the button only once the dialog has been shown.
		final AlertDialog dialog = new AlertDialog.Builder(activity, EuUtil.getDialogTheme())
				.setTitle(titleResId)
				.setView(passwordInput, horizontal, 0, horizontal, 0)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(android.R.string.cancel, (dialogInterface, which) -> onCancel.run())
				.setOnCancelListener(dialogInterface -> onCancel.run())
				.create();
		dialog.setOnShowListener(shown -> {
			passwordInput.requestFocus();
			EuUtil.showKeyboard(activity, passwordInput);
			// 替换确定按钮的点击处理，校验失败时不关闭对话框
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
				// Input is trimmed before validation, so the validator and submitListener see the
				// same string.
				String password = passwordInput.getText() == null ? ""
						: passwordInput.getText().toString().trim();
				String validationError = validator.validate(password);
				if (!TextUtils.isEmpty(validationError)) {
					EuUtil.showToast(activity, validationError);
					return;
				}
				EuUtil.hideKeyboard(activity, passwordInput);
				// Uses dismiss rather than cancel, so the cancel listener, and with it onCancel,
				// does not fire on success.
				dialog.dismiss();
				submitListener.onSubmit(password);
			});
		});
		// Hides the keyboard however the dialog closes, including back and the cancel button.
		dialog.setOnDismissListener(shown -> EuUtil.hideKeyboard(activity, passwordInput));
		dialog.show();
	}

	/**
	 * Returns null for a valid password, otherwise the localized invalid-password message;
	 * validators treat null as acceptance.
	 */
	private static String getPasswordFormatError(Activity activity, String password) {
		if (isValidPasswordFormat(password)) {
			return null;
		}
		return activity.getString(R.string.app_lock_invalid_password);
	}

	private static void clearPassword() {
		DictApplication.prefs.edit()
				.putBoolean(KEY_LOCK_ENABLED, false)
				.remove(KEY_PASSWORD_HASH)
				.apply();
		sessionUnlocked = false;
	}

	/**
	 * Malformed input is rejected before hashing. Otherwise the candidate's hash must equal the
	 * stored one, which is read with an empty default when none is saved.
	 */
	public static boolean isPasswordCorrect(String password) {
		if (!isValidPasswordFormat(password)) {
			return false;
		}
		String storedHash = DictApplication.prefs.getString(KEY_PASSWORD_HASH, "");
		String candidateHash = hashPassword(password);
		return TextUtils.equals(candidateHash, storedHash);
	}

	public static void guardAction(final Activity activity, final Runnable onUnlocked,
			final Runnable onCancelled) {
		requireUnlock(activity, onUnlocked, onCancelled);
	}

	/**
	 * When no unlock is needed, onUnlocked runs at once. A manifest-forced lock can only show its
	 * dialog and then runs onCancelled. Otherwise a correct password runs onUnlocked and
	 * cancelling runs onCancelled.
	 */
	public static void requireUnlockForIntent(final Activity activity, @Nullable2 Intent intent,
			final Runnable onUnlocked,
			final Runnable onCancelled) {
		if (!isUnlockRequired(intent)) {
			onUnlocked.run();
			return;
		}
		if (isLockEnabledInManifest()) {
			showUnlockRequiredDialog(activity, onCancelled);
			return;
		}
		promptPassword(activity, successful -> {
			if (successful) {
				onUnlocked.run();
			} else {
				onCancelled.run();
			}
		});
	}

	/**
	 * Uses the activity's own intent, or null when activity is null; with a null activity and an
	 * unlock required, onCancelled runs without any dialog.
	 */
	public static void requireUnlock(final Activity activity, final Runnable onUnlocked,
			final Runnable onCancelled) {
		Intent intent = activity == null ? null : activity.getIntent();
		requireUnlockForIntent(activity, intent, onUnlocked, onCancelled);
	}

	/**
	 * A password counts as set when any non-empty hash string is stored.
	 */
	public static boolean hasPasswordSet() {
		String storedHash = DictApplication.prefs.getString(KEY_PASSWORD_HASH, "");
		return !TextUtils.isEmpty(storedHash);
	}

	private interface PasswordSubmitListener {
		void onSubmit(String password);
	}

	/**
	 * Return null or empty to accept the input, or a message that showPasswordDialog shows as a
	 * toast while the dialog stays open.
	 */
	private interface PasswordValidator {
		@Nullable2
		String validate(String password);
	}

	public interface UnlockCallback {
		void onResult(boolean unlocked);
	}
}
