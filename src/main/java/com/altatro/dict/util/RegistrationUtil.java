package com.altatro.dict.util;

/**
 * Whether this copy of the app is registered. The registration itself is kept by the native side (RegActivity and
 * AppSettings' native members), which the source doesn't hold: no key is read or made here, and the app counts as
 * not registered, so the screens that ask keep offering the registration.
 */
public class RegistrationUtil {

	public static boolean isRegistered() {
		return false;
	}
}
