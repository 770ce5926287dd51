package app.recite.listeners;

import androidx.fragment.app.Fragment;

/**
 * Single-method callback receiving a Fragment; ArticlePreviewFragment.onBackClicked passes itself
 * here.
 */
public interface PreviewFragmentCallback
{
    void onFragmentSelected( final Fragment p0 );
}
