/*
 * Shows and edits the picture screen for a flash card. It binds text, image and button views,
 * holds a PictureStore, and takes loaded CardPictureModel values through onLoaded. It also reacts
 * to clicks, layout changes and activity results. Its companion listener and runnable classes each
 * hold this fragment and use its package-private view fields directly, so those fields must be
 * bound before any of them fires. Static helpers apply outcomes to the views, for example marking
 * an option selected or recoloring the title, and pass results on to listeners.
 */
package flashcard.picture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import annotations.MaybeNull;

import app.share.card.BaseFragment;

import com.altatro.R;
import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;

import net.callback.ResultListener;

public class CardPictureFragment extends BaseFragment implements PictureStore.ViewResultListener<CardPictureModel>, View.OnClickListener {
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_SHOWN = 1;

    public static final int LIMIT = 10;

    private boolean initialized;
    LayoutInflater inflater;
    CardPictureFragment$LayoutChangeListener layoutListener;
    PictureStore pictureStore;
    FlashCardModel card;
    private Bitmap bitmap;

    TextView contentText;
    TextView titleText;
    View backButton;
    View placeholderView;
    View altPlaceholderView;
    ImageView imageView;
    ImageView secondImageView;
    TextView label;
    TextView secondLabel;
    EditText inputField;
    TextView hintText;
    TextView subtitleText;
    TextView counterText;
    TextView footerText;
    TextView statusText;
    RoundImageView pictureView;
    View container;

    Uri pictureUri;

    private int currentIndex = 0;

    /**
     * Starts as a freshly built model rather than null, so code that reads cardPicture before
     * onLoaded still has an object to work with.
     */
    CardPictureModel cardPicture = new CardPictureModel();
    private boolean loaded = false;

    static {
        NativeUtil.classes3Ini0(925);
    }

    /**
     * The success flag and result string are ignored: the first option's image and label always
     * switch to their selected look. The label color is read from the theme attribute of the
     * fragment's context, and imageView and label must already be bound.
     */
    public static void selectFirstOption(CardPictureFragment fragment, boolean success, String result) {
        fragment.imageView.setImageResource(R.drawable.option_selected);
        fragment.label.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.selectedTextColor));
    }

    // A single-line content text gets an icon sized for the screen, longer text a smaller size.
    public static void adjustContentText(CardPictureFragment fragment) {
        if (fragment.contentText.getLineCount() == 1) {
            // Tablets get 60 and other devices 30. The early return keeps the 20-point text size
            // below from applying to single-line text.
            EuUtil.setTextIcon(fragment.contentText, EuUtil.isTabletDevice() ? 60 : 30, R.drawable.content_text_icon);
            return;
        }
        // Reached for two or more lines, and also for zero, which getLineCount reports while the
        // text has not yet been laid out.
        fragment.contentText.setTextSize(20.0F);
    }

    /**
     * Mirrors selectFirstOption for the second option's image and label. The flag and result are
     * ignored here too.
     */
    public static void selectSecondOption(CardPictureFragment fragment, boolean success, String result) {
        fragment.secondImageView.setImageResource(R.drawable.second_option_selected);
        fragment.secondLabel.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.selectedTextColor));
    }

    /**
     * Always reports the given flag with a null value, so the receiving listener must accept a
     * null result.
     */
    public static void forwardResult(ResultListener listener, boolean success) {
        listener.onResult(success, null);
    }

    /**
     * Recolors the title whatever the success flag or result string says.
     */
    public static void highlightTitle(CardPictureFragment fragment, boolean success, String result) {
        fragment.titleText.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.selectedTextColor));
    }

    /**
     * This helper and onCloseClicked both hand off to the activity's back handling, so back and
     * close behave the same. getActivity returns null once the fragment is detached, and then this
     * throws.
     */
    public static void onBackClicked(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    public static void onCloseClicked(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    public native static CardPictureFragment newInstance(Bundle bundle, Intent callback);

    @Override
    public native boolean canSave();

    @Override
    @MaybeNull
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    private native void loadCard(ResultListener<FlashCardModel> callback);

    @Override
    public native View getContentView();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onLoaded(CardPictureModel cardPicture, boolean deleted);

    @Override
    public native void onClick(View v);

    private native void bindViews(View view);

    private native boolean isEditable();

    private native void setupViews();

    private native void setupButtons();

    private native void pickImage();

    final native void loadPicture();

    private native void saveCard();

    private native void verifyData();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
}
