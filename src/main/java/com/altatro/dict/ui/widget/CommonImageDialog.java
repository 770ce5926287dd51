/*
 * Static helpers that show the vocabulary prompt through ImageDialogBuilder. showVocabulary turns
 * an item count and a selected flag into subtitle and button labels. showVocabularyDialog builds a
 * two-button image dialog whose buttons run the caller's listeners and then close it.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import codec.StringDecoder;

public class CommonImageDialog {
    /**
     * Private constructor, because the class only holds static methods.
     */
    private CommonImageDialog() {
    }

    @SuppressLint("StringFormatMatches")
    public static void showVocabulary(Activity activity, int count, boolean selected, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        int leftButtonText;
        // Right label: a positive count picks the selected text or the with-items text by the
        // flag, and a zero or negative count picks the empty text either way.
        int rightButtonText = selected ? count > 0 ? R.string.vocabulary_right_button_selected : R.string.vocabulary_right_button_empty : count > 0 ? R.string.vocabulary_button_with_items : R.string.vocabulary_right_button_empty;
        // The left label uses the with-items text only when selected with a positive count;
        // otherwise it depends on whether the activity's local class name equals the decoded
        // string.
        if (!selected || count <= 0) {
            leftButtonText = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activity.getLocalClassName()) ? R.string.vocabulary_left_button_matched : R.string.vocabulary_left_button;
        } else {
            leftButtonText = R.string.vocabulary_button_with_items;
        }
        // A count above 0 puts the count into the selected or plain string, e.g. count 3 with
        // selected gives the vocabulary_count_selected text with 3; otherwise one of the two empty
        // texts is chosen by the flag. The animation file name is passed empty.
        showVocabularyDialog(activity, R.drawable.vocabulary_dialog_image, "", R.string.vocabulary_dialog_title, count > 0 ? selected ? String.format(activity.getString(R.string.vocabulary_count_selected, Integer.valueOf(count))) : String.format(activity.getString(R.string.vocabulary_count, Integer.valueOf(count))) : selected ? activity.getString(R.string.vocabulary_empty_selected) : activity.getString(R.string.vocabulary_empty), leftButtonText, rightButtonText, leftListener, rightListener);
    }

    private static void showVocabularyDialog(final Activity activity, int imageRes, String animFileName, int titleRes, String subTitle, int leftTextRes, int rightTextRes, final View.OnClickListener leftControlClickListener, final View.OnClickListener rightControlClickListener) {
        // A null activity shows nothing, and the listeners are never called.
        if (activity != null) {
            final ImageDialogBuilder imageDialog = new ImageDialogBuilder();
            imageDialog.defaultTwoButtonDialog().setImage(imageRes).setNeedPadding(false).setVocabulary(true).setAnimFileName(animFileName).setTitle(activity.getString(titleRes)).setSubTitle(subTitle).leftButton(activity.getString(leftTextRes), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The caller's listener runs before dismiss and may be null, in which case the
                    // button only closes the dialog.
                    View.OnClickListener listener = leftControlClickListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    imageDialog.dismiss();
                }
            }, false).rightButton(activity.getString(rightTextRes), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View.OnClickListener listener = rightControlClickListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    imageDialog.dismiss();
                }
            }, true).highLightColor(EuUtil.getThemeColor(activity));
            imageDialog.showDialog(activity);
        }
    }
}
