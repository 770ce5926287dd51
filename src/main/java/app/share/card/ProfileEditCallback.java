/*
 * Bridges a permission request from ProfileEditFragment to AvatarManager: starting clears the
 * avatar, completion opens the avatar picker, and cancellation does nothing.
 */
package app.share.card;

import app.strings.LoadStateListener;

import app.util6.AvatarManager;

class ProfileEditCallback implements LoadStateListener {

    final ProfileEditFragment fragment;

    ProfileEditCallback(final ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        AvatarManager.pickAvatarImage(fragment.getActivity());
    }

    @Override
    public void onStarted() {
        AvatarManager.clearAvatar(fragment.getActivity());
    }

    @Override
    public void onCancelled() {

    }
}
