/*
 * Measures file and directory sizes and renders them in byte units, resolves Android content and
 * document URIs to file-system paths through ContentResolver queries, and shrinks large images.
 * Size requests run getFileSize or the recursive getDirectorySize, then convertToUnit or
 * formatFileSize. Image compression chains calculateInSampleSize, a two-pass BitmapFactory decode,
 * readExifRotation and rotateBitmap, then writes the JPEG bytes through writeBytesToFile to a temp
 * path. getPathFromUri dispatches on document authority or URI scheme and funnels lookups into
 * queryPath. Only static constants are held, so calls share no state.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import codec.StringDecoder;

import app.util6.MediaFileUtils;

public class FileUtils {
    /**
     * Unit selectors for convertToUnit and getPathSizeInUnit; any other value makes convertToUnit
     * return 0.
     */
    public final static int UNIT_B = 0x01;
    public final static int UNIT_KB = 0x02;
    public final static int UNIT_MB = 0x03;
    public final static int UNIT_GB = 0x04;

    /**
     * The suffixes isListedSuffix compares against, ignoring case.
     */
    public final static String LISTED_SUFFIX_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String LISTED_SUFFIX_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String LISTED_SUFFIX_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String LISTED_SUFFIX_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Divides the byte count by 1024 per unit step, formats it with the pattern, then parses it
     * back, so the result is rounded to the pattern's precision. Example: 1536 with UNIT_KB gives
     * 1536 / 1024 = 1.5 before formatting.
     */
    public static double convertToUnit(long sourceSize, int unitType) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Always force it to US locale so the formatted value parses back with Double.valueOf.
        df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));

        switch (unitType) {
            case UNIT_B:
                return Double.valueOf(df.format((double) sourceSize));
            case UNIT_KB:
                return Double.valueOf(df.format((double) sourceSize / 1024));
            case UNIT_MB:
                return Double.valueOf(df.format((double) sourceSize / (1024 * 1024)));
            case UNIT_GB:
                // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the divisor
                // does not overflow.
                return Double.valueOf(df.format((double) sourceSize / (1024 * 1024 * 1024)));
            default:
                break;
        }
        // Reached only for an unknown unit type.
        return 0;
    }

    /**
     * Picks the largest unit whose threshold the size reaches and appends that branch's suffix. A
     * size of 0 returns the initial string unchanged, and negative sizes land in the first branch
     * because they are below 1024. Example: 1536 is under 1024*1024, so it prints 1536 / 1024 =
     * 1.5 with the KB-branch suffix.
     */
    public static String formatFileSize(long sourceSize) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String fileSizeString = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (sourceSize == 0) {
            return fileSizeString;
        } else if (sourceSize < 1024) {
            fileSizeString = df.format((double) sourceSize) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sourceSize < 1024*1024) {
            fileSizeString = df.format((double) sourceSize / 1024) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sourceSize < 1024*1024*1024) {
            fileSizeString = df.format((double) sourceSize / (1024 * 1024)) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            fileSizeString = df.format((double) sourceSize / (1024 * 1024 * 1024)) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return fileSizeString;
    }
    /**
     * Expects bounds already filled in by a decode with inJustDecodeBounds, and returns 1 when the
     * image already fits. Example: a 4000x3000 image with a 1000x1000 request gives ratios 4 and
     * 3, so 4 is chosen and the decode comes out at about 1000x750.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, float reqWidth, float reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = (int) Math.ceil((float) height / reqHeight);
            final int widthRatio = (int) Math.ceil((float) width / reqWidth);

            // Choose the larger ratio as inSampleSize value, so both dimensions of
            // the final image fit within the requested height and width.
            inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
        }

        return inSampleSize;
    }

    /**
     * Any exception while measuring is logged and the size stays 0, so the result then equals
     * formatFileSize(0).
     */
    public static String formatPathSize(String path) {
        long sourceSize = 0;
        File pathFile = new File(path);
        try {
            sourceSize = pathFile.isDirectory()? getDirectorySize(pathFile) :getFileSize(pathFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatFileSize(sourceSize);
    }

    /**
     * Files below 2MB are returned as they are; larger ones are compressed with compressImage.
     */
    public static File compressFileIfLarge(File file){
        // The threshold is 2 * 1024 * 1024 = 2097152 bytes; a file of exactly that size already
        // goes to compressImage, which may return null.
        double fileSize = getPathSizeInUnit(file.getAbsolutePath(), UNIT_B);
        if(fileSize < 1024*1024*2){
            return file;
        }else
            return compressImage(file.getAbsolutePath());
    }
    /**
     * Runs the query and reads the named column from the first row only. It returns null when
     * there is no cursor, no row or any exception, including a missing column reported by
     * getColumnIndexOrThrow. The finally block closes the cursor on every path.
     */
    public static String queryPath(Context context, Uri uri, String selection,
                                   String[] selectionArgs) {
        Cursor cursor = null;
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The File object is created before the stream is opened, so it is returned even when opening
     * or writing fails afterwards. Null comes back only if the File constructor itself threw, and
     * errors are logged rather than rethrown.
     */
    public static File writeBytesToFile(byte[] bFile, String fileDest) {
        OutputStream output = null;
        File compressFile = null;
        try {
            compressFile = new File(fileDest);
            output = new BufferedOutputStream(new FileOutputStream(compressFile));
            output.write(bFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    // Closing also flushes the BufferedOutputStream; without it, buffered bytes
                    // might never reach the file.
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return compressFile;
    }

    /**
     * Uses the same fallback as formatPathSize: on any error the size stays 0, so the converted
     * value is 0.
     */
    public static double getPathSizeInUnit(String path, int unit) {
        long sourceSize = 0;
        File pathFile = new File(path);
        try {
            sourceSize = pathFile.isDirectory()? getDirectorySize(pathFile) :getFileSize(pathFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertToUnit(sourceSize, unit);
    }

    private static long getFileSize(File file) throws Exception {
        long size = 0;

        if (file.exists()) {
            // The size is whatever available() reports on a freshly opened stream; a missing file
            // yields 0. try-with-resources closes the stream.
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        }

        return size;
    }

    /**
     * Sums file sizes recursively through subdirectories. Exceptions from any child propagate, and
     * the public callers then report 0 for the whole path.
     */
    private static long getDirectorySize(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            size = size + (flist[i].isDirectory() ? getDirectorySize(flist[i]) : getFileSize(flist[i]));
        }
        return size;
    }


    /**
     * Tries document URIs first, by authority (external storage, numeric row id, media), then
     * plain URIs by scheme. Each case either queries a provider or takes the URI path directly,
     * and anything unmatched returns null.
     */
    @SuppressLint("NewApi")
    public static String getPathFromUri(final Context context, final Uri uri) {

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split into a type before the separator and a remainder after
                // it. Only a matching type builds a path under the external storage directory;
                // other types fall through to null.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            }
            // Document id is a numeric row id
            else if (isNumericIdDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // An empty id, or one that Long.valueOf cannot parse, yields null instead of a
                // query.
                if (TextUtils.isEmpty(id)){
                    return null;
                }
                try {
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                    return queryPath(context, contentUri, null, null);
                }catch (NumberFormatException ex){
                    return null;
                }
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                Uri contentUri = null;
                // The type picks the images, video or audio table, and the remainder of the id
                // becomes the single selection argument.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                return queryPath(context, contentUri, selection, selectionArgs);
            }
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return queryPath(context, uri, null, null);
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    public static boolean isNumericIdDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }
    /**
     * A null suffix throws inside the try and ends as false, so callers may pass null.
     */
    public static boolean isListedSuffix(String suffix) {
        try {
            return suffix.equalsIgnoreCase(LISTED_SUFFIX_4) || suffix.equalsIgnoreCase(LISTED_SUFFIX_2) || suffix.equalsIgnoreCase(LISTED_SUFFIX_3) || suffix.equalsIgnoreCase(LISTED_SUFFIX_1);
        }catch (Exception ex){
        }
        return false;
    }

    public static boolean hasListedSuffix(String path) {
        if(TextUtils.isEmpty(path))
            return false;
        // Only the token after the final separator is checked, and a path without the separator is
        // compared whole. The length check covers a path made only of separators, because split
        // drops trailing empty strings and returns an empty array.
        String[] array = path.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (array.length > 0) {
            return isListedSuffix(array[array.length - 1]);
        }
        return false;
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static File compressImage(String path) {
        // Keeps the text after the last separator. If there is none, lastIndexOf gives -1 and the
        // whole path is kept.
        String relativePath = path.substring(path.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1);
        String compressFilePath = MediaFileUtils.getTempFilePath(relativePath);

        File compressFile = new File(compressFilePath);
        // Parent directories are created first so that createNewFile can succeed; a failure there
        // is only logged.
        if (!compressFile.exists()) {
            compressFile.getParentFile().mkdirs();
        }

        try {
            compressFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and returns a null bitmap.
        // calculateInSampleSize needs those dimensions to pick the downscale factor for a
        // 1000x1000 bound.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        options.inSampleSize = calculateInSampleSize(options, 1000, 1000);

        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the reduced size. A null result means the file
        // could not be decoded, and the method returns null.
        bitmap = BitmapFactory.decodeFile(path, options);
        if(bitmap == null ) {
            return null;
        }

        bitmap = rotateBitmap(bitmap, readExifRotation(path));

        // Encodes as JPEG at quality 80 into memory. The bitmap is recycled right after, since
        // only the bytes are needed from here on.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();

        return writeBytesToFile(out.toByteArray(), compressFilePath);
    }

    /**
     * Maps the EXIF orientation to degrees. Mirrored or unknown orientations, and any read error,
     * give 0.
     */
    private static int readExifRotation(String path){
        try{
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:{
                    return 90;
                }
                case ExifInterface.ORIENTATION_ROTATE_180:{
                    return 180;
                }
                case ExifInterface.ORIENTATION_ROTATE_270:{
                    return 270;
                }
                default:{
                    return 0;
                }
            }
        }catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns a rotated copy and recycles the input when a new bitmap was produced; if
     * createBitmap hands back the same instance, that instance is kept. If createBitmap throws,
     * the result is null and the input is not recycled. Callers should use only the returned
     * bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationAngleDegree) {
        Bitmap rotatedBitmap = null;
        try{
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngleDegree);
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if(rotatedBitmap == null){
                rotatedBitmap = bitmap;
            }
            if (bitmap != rotatedBitmap) {
                bitmap.recycle();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return rotatedBitmap;
    }
}
