/*
 * Turns images into Base64 text and back, and draws QR codes with ZXing into RGB_565 bitmaps using
 * chosen colours.
 */
package app.util6;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

public class QrCodeUtil {

    public static Bitmap decodeBase64Image(String imageBase64) {

        try {
            // Decodes the part after the first match of a decoded separator, which split reads as
            // a regex. A missing separator, bad Base64 or unreadable bytes end in the catch and
            // return null.
            byte[] bytes = Base64.decode(imageBase64.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect; the DEFAULT flag puts line breaks
        // into the Base64 output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appIcon = baos.toByteArray();
        return Base64.encodeToString(appIcon, Base64.DEFAULT);
    }

    public static Bitmap createQrCode(String text,int w,int h,int fc,boolean needMargin)
    {
        // A background of -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
        return createQrCode(text,w,h,fc,-1,needMargin);

    }

    public static Bitmap createQrCode(String text,int w,int h,int foreColor,int backColor,boolean needMargin) {
        // Empty text or a zero size gives null; null text throws.
        if (text.isEmpty() || w == 0 || h == 0) {
            return null;
        }

        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without the margin hint, ZXing applies its own default quiet zone.
        if (!needMargin) {
            hints.put(EncodeHintType.MARGIN, 0);
        }

        try {
            BitMatrix matrix = qrCodeWriter.encode(text,  BarcodeFormat.QR_CODE, w, h,  hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        // Dark modules get foreColor, and a zero foreColor stays 0, which RGB_565
                        // draws as black because it has no alpha.
                        pixels[y * w + x] = foreColor != 0 ? foreColor: 0;
                    } else {
                        pixels[y * w + x] = backColor;
                    }
                }
            }
            // Rows are w pixels long, so pixel (x, y) sits at y*w+x, e.g. (2, 1) in a 10-wide
            // image is at 12.
            return Bitmap.createBitmap(pixels, 0, w, w, h, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }


    }
}
