/*
 * Renders a share card into the host ShareActivity's content view, captures that view as a
 * bordered preview image, and shares the capture as an image. onCreateView posts work that fills
 * the card from the fragment arguments, starts two image loads whose callback counts down a latch,
 * and schedules one early capture. A background thread waits on the latch and schedules a final
 * capture once both loads report success. Captures read R.id.share_capture_view from the activity,
 * so the fragment must be attached to a ShareActivity.
 */
package app.share.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.R;
import com.altatro.activity.ShareActivity;
import com.altatro.dict.AppSettings;
import com.altatro.dict.ui.widget.CircleImageView;
import com.altatro.fragment.ShareBaseFragment;
import com.altatro.utils.EuUtil;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import u10a0.o0ooOOo;

import u10a0.OooO;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.core.DictApplication;
import codec.StringDecoder;
import app.util2.AppUtils;
import app.util6.QrCodeUtil;

public class ShareCardFragment extends ShareBaseFragment
{
  // released once both card images have finished loading
  private CountDownLatch loadLatch = new CountDownLatch(2);
  /**
   * Only onSuccess counts the latch down; the other callback method is empty, so the final capture
   * depends on two onSuccess calls.
   */
  private OooO imageLoadCallback = new OooO()
  {
    @Override
    public void ʻ()
    {}

    @Override
    public void onSuccess()
    {
      loadLatch.countDown();
    }
  };

  /**
   * Wraps the capture in a 2 px border before display; a null bitmap, as returned when there is no
   * activity, or a null view leaves the ImageView unchanged.
   */
  private void setBorderedBitmap(ImageView imageView, Bitmap bitmap)
  {
    if (imageView != null && bitmap != null) {
      bitmap = addBorder(bitmap, Color.parseColor(StringDecoder.decode((new byte[]{}), (new byte[]{}))));
      imageView.setImageBitmap(bitmap);
    }
  }

  private void fillCardViews(View contentView, int padding, int textPadding)
  {
    // sourceView(圖像) setting
    CircleImageView sourceView = contentView.findViewById(R.id.avatar_image);
    // First of the two loads counted by loadLatch, keyed by the stored avatar URL.
    o0ooOOo.ــ(getContext()).ⁱ(AppSettings.getAvatarUrl()).ˑ(sourceView, imageLoadCallback);

    TextView titleTv = contentView.findViewById(R.id.title_text);
    titleTv.setText(R.string.share_card_title);
    Bundle data = getArguments();
    RelativeLayout contentLayout = contentView.findViewById(R.id.content_layout);
    // Without arguments none of the card text, QR code or second image is set, but the content
    // layout height below is still applied.
    if (data != null) {
      String headline1 = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String headline2 = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String bottomTitle = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String qrcode = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String sentence = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String srcLCode = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String translate = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String targetLCode = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String phonetic = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String srcLanguage = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String words = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));
      String comment = data.getString(StringDecoder.decode((new byte[]{}), (new byte[]{})));

      ImageView showImage = contentView.findViewById(R.id.show_image);
      // Second load counted by loadLatch; the bottomTitle string is the source handed to the
      // loader with the show image view.
      o0ooOOo.ــ(getContext()).ⁱ(bottomTitle).ˑ(showImage, imageLoadCallback);

      RelativeLayout qrcodeLay = contentView.findViewById(R.id.qrcode_layout);
      ImageView qrcodeImage = contentView.findViewById(R.id.qrcode_image);
      //二维码大小
      imageSize = EuUtil.dp2px(getContext(), 60.0);
      if (DictApplication.isTestMode) {
        imageSize = imageSize * 2;
      }

      // Test mode makes the QR container twice 90 dp tall and sizes the QR image as a square of
      // the doubled imageSize.
      if (DictApplication.isTestMode) {
        RelativeLayout.LayoutParams contextLp = (RelativeLayout.LayoutParams) qrcodeLay.getLayoutParams();
        contextLp.height = EuUtil.systemDpToPx(90.0) * 2;
        qrcodeLay.setLayoutParams(contextLp);

        RelativeLayout.LayoutParams imageLp = (RelativeLayout.LayoutParams) qrcodeImage.getLayoutParams();
        imageLp.width = imageLp.height = imageSize;
        qrcodeImage.setLayoutParams(imageLp);
      }

      if (!TextUtils.isEmpty(qrcode)) {
        if (DictApplication.isTestMode) {
          // In test mode the QR bitmap is drawn on a later UI pass, skipped if the activity is no
          // longer alive, and is 6 px smaller than imageSize on each axis; otherwise it is drawn
          // at once at full imageSize.
          qrcodeImage.post(() -> {
            if (!AppUtils.isActivityAlive(getActivity())) {
              return;
            }
            qrcodeImage.setImageBitmap(QrCodeUtil.createQrCode(qrcode, imageSize - 6, imageSize - 6, 0, false));
          });
        } else {
          qrcodeImage.setImageBitmap(QrCodeUtil.createQrCode(qrcode, imageSize, imageSize, 0, false));
        }
      }

      TextView hostTitleTv = contentView.findViewById(R.id.host_title);
      // Empty headlines hide their TextView with GONE instead of leaving a blank line in the card.
      if (!TextUtils.isEmpty(headline2)) {
        hostTitleTv.setText(headline2);
      } else {
        hostTitleTv.setVisibility(View.GONE);
      }

      TextView footerTitleTv = contentView.findViewById(R.id.footer_title);
      if (!TextUtils.isEmpty(headline1)) {
        footerTitleTv.setText(headline1);
      } else {
        footerTitleTv.setVisibility(View.GONE);
      }

      TextView sentenceTv = contentView.findViewById(R.id.sentence_text);
      sentenceTv.setText(sentence);

      TextView fromLanguage = contentView.findViewById(R.id.from_language);
      fromLanguage.setText(words);

      // The comment view keeps its layout text when no comment is given.
      if (!TextUtils.isEmpty(comment)) {
        TextView commentView = contentView.findViewById(R.id.comment_text);
        commentView.setText(comment);
      }

      TextView fromLCodeTv = contentView.findViewById(R.id.from_lcode);
      // styleLastCharacter returns null for codes shorter than two characters, which clears these
      // views.
      fromLCodeTv.setText(styleLastCharacter(srcLCode));

      TextView translateTv = contentView.findViewById(R.id.translate_text);
      translateTv.setText(translate);

      TextView toLCodeTv = contentView.findViewById(R.id.to_lcode);
      toLCodeTv.setText(styleLastCharacter(targetLCode));

      TextView phoneticTv = contentView.findViewById(R.id.phonetic_text);
      phoneticTv.setText(phonetic);
      TextView srcLanguageTv = contentView.findViewById(R.id.src_language);
      srcLanguageTv.setText(styleLastCharacter(srcLanguage));

      // Date
      Date date = new Date();

      TextView yearDateTv = contentView.findViewById(R.id.year_date);
      String yearFormat = StringDecoder.decode((new byte[]{}), (new byte[]{}));
      // Both patterns are applied to the same Date in the locale from getTextLocale; the day
      // pattern receives the date twice, one argument per conversion.
      yearDateTv.setText(String.format(getTextLocale(), yearFormat, date));

      TextView dayDateTv = contentView.findViewById(R.id.day_date);
      String dayFormat = StringDecoder.decode((new byte[]{}), (new byte[]{}));
      dayDateTv.setText(String.format(getTextLocale(), dayFormat, date, date));
    }

    // Runs even without arguments: the content layout is stretched to the full screen height, so
    // the captured view spans a screen.
    LinearLayout.LayoutParams contextLp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
    contextLp.height = EuUtil.getScreenHeight(getActivity());
    contentLayout.setLayoutParams(contextLp);
  }

  int imageSize = 0;

  /**
   * Draws the bitmap onto a canvas 4 px larger in each dimension, filled with the given colour.
   * For a 100×50 input the result is 104×54 and the offset is (104-100-4)/2+2 = 2, so the original
   * sits at (2,2) with a 2 px frame on every side. If allocation or drawing throws, including
   * OutOfMemoryError, the original bitmap is returned without a border.
   */
  private Bitmap addBorder(Bitmap bitmapOrg, int color) {
    if (bitmapOrg == null) {
      return null;
    }
    try {
      int backWidth = bitmapOrg.getWidth();
      int backHeight = bitmapOrg.getHeight();
      int newWidth = backWidth + 4;
      int newHeight = backHeight + 4;

      Bitmap newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(newBitmap);
      Paint paint = new Paint();
      paint.setColor(color);
      Rect rect = new Rect(0, 0, newWidth, newHeight);
      canvas.drawRect(rect, paint);
      canvas.drawBitmap(bitmapOrg, (newWidth - backWidth - 4) / 2f + 2, (newHeight - backHeight - 4) / 2f + 2, null);
      canvas.save();
      canvas.restore();

      return newBitmap;
    } catch (Exception e) {
      // when modify bitmap failed, return origin bitmap
      e.printStackTrace();
    } catch (OutOfMemoryError e) {
      // when modify bitmap failed, return origin bitmap
      e.printStackTrace();
    }
    return bitmapOrg;
  }


  /**
   * Maps the app_language string resource to the locale used for date formatting: the first match
   * builds a language-plus-country locale, the next two give French and German, and anything else
   * falls back to English.
   */
  private Locale getTextLocale() {
    String currLang = getString(R.string.app_language);
    if (StringDecoder.decode((new byte[]{}), (new byte[]{})).equals(currLang)) {
      return new Locale(StringDecoder.decode((new byte[]{}), (new byte[]{})), StringDecoder.decode((new byte[]{}), (new byte[]{})));
    } else if (StringDecoder.decode((new byte[]{}), (new byte[]{})).equals(currLang)) {
      return Locale.FRENCH;
    } else if (StringDecoder.decode((new byte[]{}), (new byte[]{})).equals(currLang)) {
      return Locale.GERMAN;
    } else {
      return Locale.ENGLISH;
    }
  }

  /**
   * Inserts a space before the last character, colours everything before it and renders that last
   * character at 12 sp. For "ab" the text becomes "a b": the colour span covers indices 0 to 2 ("a
   * ") and the size span covers index 2 ("b"). Null or one-character input returns null.
   */
  private SpannableString styleLastCharacter(String src) {
    if (TextUtils.isEmpty(src) || src.length() < 2) {
      return null;
    }
    src = src.substring(0, src.length() - 1) + ' ' + src.substring(src.length() - 1);

    SpannableString spannableString = new SpannableString(src);
    AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);
    // 前部分文字处理
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode((new byte[]{}), (new byte[]{})))), 0, src.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    // 后面字符 12sp大小
    spannableString.setSpan(span1, src.length() - 1, src.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    return spannableString;
  }

  @Override
  public boolean isLinkShare() {
    return false;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_share_card, container, false);
    // Runs after the fragment view is posted to its queue, then fills the activity's content view
    // and captures it into the preview.
    root.post(new Runnable() {
      @Override
      public void run() {
        ImageView imageView = root.findViewById(R.id.preview_image);
        View contentView = ((ShareActivity) ShareCardFragment.this.getActivity()).getContentView();
        fillCardViews(contentView, 10, 10);

        // The 350 ms capture shows a preview before the images arrive; the thread below waits for
        // both load callbacks and then captures again after 100 ms so the loaded images are
        // included.
        scheduleImageUpdate(imageView, 350);
        new Thread(new Runnable() {
          @Override
          public void run() {
            try {
              // await blocks only this worker thread; postDelayed in scheduleImageUpdate hands the
              // capture back to the UI thread.
              loadLatch.await();
              scheduleImageUpdate(imageView, 100);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          }
        }).start();
      }
    });
    return root;
  }

  @Override
  public void shareWebPage() {
    // Nothing is shared when there is no attached activity.
    Bitmap bitmap = captureShareView();
    if (bitmap != null) {
      shareImage(bitmap);
    }
  }

  private Bitmap captureShareView() {
    // The cast requires the host to be a ShareActivity; a null activity returns null before any
    // view lookup.
    AppCompatActivity activity = (ShareActivity) getActivity();
    if (activity == null) {
      return null;
    }

    View capView = activity.findViewById(R.id.share_capture_view);
    return ShareActivity.captureView(capView);
  }

  private void scheduleImageUpdate(final ImageView imageView, int delay) {
    // The delay counts from the post; each run replaces the preview with a fresh bordered capture.
    imageView.postDelayed(new Runnable() {
      @Override
      public void run() {
        setBorderedBitmap(imageView, captureShareView());
      }
    }, delay);
  }
}
