/*
 * Builds a photo card from its fragment arguments. onCreateView reads a boolean flag and inflates
 * the layout. onViewCreated then fills the image from a string argument, or falls back to a
 * placeholder drawable, and sets the caption from another argument.
 */
package app.share.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.fragment.ShareBaseFragment;

import u10a0.o0ooOOo;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class PhotoCardFragment extends ShareBaseFragment
{
  boolean showImage = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    Bundle data = getArguments();
    if (data != null) {
      // Read only when arguments exist; a missing key also yields false, the same as the field's
      // starting value.
      showImage = data.getBoolean(StringDecoder.decode((new byte[]{}), (new byte[]{})), false);
    }
    return inflater.inflate(R.layout.fragment_photo_card, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
  {
    Bundle data = this.getArguments();
    ImageView imageView = view.findViewById(R.id.photo_image);
    TextView showText = view.findViewById(R.id.photo_text);
    // The image source string must be present and non-empty; it goes, with the ImageView, through
    // the o0ooOOo call chain, while a null bundle or empty string falls through to the
    // placeholder.
    if (data != null && !TextUtils.isEmpty(data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})))))
      o0ooOOo.ــ(getContext()).ⁱ(data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})))).ˏ(imageView);
    else {
      imageView.setImageResource(R.drawable.photo_placeholder);
    }

    if (data != null) {
      // Guarded separately from the image branch, so the caption is still set when the image
      // string is empty and the placeholder is shown.
      showText.setText(data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})) ));
    }
  }

  @Override
  public boolean isLinkShare() {
    return false;
  }
}
