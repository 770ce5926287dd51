/*
 * Keeps a capped list of chosen files and keeps a host screen in step with it. Gallery images and
 * camera photos are compressed and shown as thumbnail views, and count against MAX_IMAGES. Files
 * loaded from content URIs are copied on a background thread, stored as camera-type entries,
 * counted against MAX_DOCUMENTS and reported through a callback on the main thread. The host
 * interface supplies the Context and takes item views, removals and toasts. selectedFiles is the
 * shared state that slot counts, duplicate checks, removals and getFiles all read. A camera
 * capture needs takePhoto first, which sets pendingCameraFile, and then onActivityResult with
 * REQUEST_TAKE_PHOTO; the class also builds a JSON string of device details.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.util2.AppUtils;
import app.util2.FileUtils;
import app.util2.ToastUtil;

import app.strings.LoadStateListener;
import app.strings.ResultCallback;

import device.info.DeviceInfo;

public class ImagePicker  {

    /**
     * Request code passed to the camera intent; onActivityResult acts only when this code comes
     * back.
     */
    public static  final   int  REQUEST_TAKE_PHOTO = 200;



    /**
     * Cap on non-camera entries; addUris, getRemainingImageSlots and takePhoto compare
     * countGalleryItems against it.
     */
    public static final int MAX_IMAGES = 6;
    /**
     * Cap on camera-type entries, the kind addRawImage creates for files copied by loadUris.
     */
    public static final int MAX_DOCUMENTS = 3;
    /**
     * Compared with FileUtils.convertToUnit(size, 3) in loadUris; a file whose converted size is
     * equal or greater is rejected.
     */
    public static final int MAX_FILE_SIZE = 100;
    public static final int TIMEOUT_MILLIS = 5 * 60 * 1000;
    /**
     * Target of the current camera capture: takePhoto sets it in the permission callback and
     * onActivityResult reads it, so the two must run in that order on the same instance.
     */
    private File pendingCameraFile;


    /**
     * Takes the Context from the host once, so later calls depend on the host returning a usable
     * one here.
     */
    public ImagePicker(ImagePickerHost host) {
        this.host = host;
        this.context = host.getContext();
        // Ensure a clean state when the component is first created
        cacheDir =new  File(MediaFileUtils.getImageCacheDir());
        // Deletes only the plain files directly inside the directory, and ignores each delete
        // result, so a file that cannot be removed stays.
        if (cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }




    // -------------------- View creation --------------------
    private View createItemView(File f) {
        // Builds the thumbnail view for one file. The remove button is wired to a
        // RemoveClickListener for this file and view, and a tap on the image opens another
        // activity with the file's path.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        View v = inflater.inflate(R.layout.g, null);
        ImageView iv = v.findViewById(R.id.i4);
        v.findViewById(R.id.ᵢٴ).setOnClickListener(new RemoveClickListener(f, v));
        iv.setOnClickListener(view -> {
            try {
                Context context = view.getContext();
                // The activity class is looked up by name when the image is tapped; if it cannot
                // be found, the tap only logs the stack trace.
                Intent intent = new Intent(context, Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The extras are an int of 0 and a one-element array holding this file's absolute
                // path.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{ f.getAbsolutePath()});
                 context.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
        try {
            // 1. Load the image with a high sample size to save memory
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4; // Load at 1/4 resolution
            // With sample size 4, a 4000x3000 photo decodes at 1000x750, about one sixteenth of
            // the pixels. An unreadable file decodes to null, so getWidth throws and the catch
            // leaves the view without an image.
            Bitmap src = BitmapFactory.decodeFile(f.getAbsolutePath(), options);

            // 2. Create a smaller, scaled Bitmap for display
            int size = context.getResources().getDimensionPixelSize(R.dimen.ᵔﹶ);
            int w = src.getWidth();
            int h = src.getHeight();
            int newW = size;
            // Width is fixed to the dimension and height keeps the aspect ratio: for a 1000x750
            // bitmap and size 200, newH = 750*200/1000 = 150. A zero width falls back to a square.
            int newH = w == 0 ? size : (h * size) / w;
            Bitmap scaled = Bitmap.createScaledBitmap(src, newW, newH, false);

            // 3. Set the scaled bitmap to the ImageView
            iv.setImageBitmap(scaled);
            return v;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view is returned whether or not the thumbnail was set, so its click handlers work
        // either way.
        return v;
    }
    /**
     * 只在需要的情况下压缩图片
     *
     *
     * 显示图片
     */
    public void addImage(String imagePath) {
        // Null or empty paths are ignored.
        if (TextUtils.isEmpty(imagePath)) return;




        // A path already held in selectedFiles, by absolute path, is not added a second time.
        for (SelectedFile f : this.selectedFiles) {

            if (f.file.getAbsolutePath().equals(imagePath)) return;
        }
        // The result of FileUtils.compressFileIfLarge is stored and shown in place of the input; a
        // null or missing result drops the image without a message.
        File inputF = FileUtils.compressFileIfLarge(new File(imagePath));
        if (inputF!=null&&inputF.exists()){
            selectedFiles.add(new SelectedFile(inputF, SelectedFile.TYPE_GALLERY));
            View itemView = createItemView(inputF);
            // The second argument is the gallery count after adding, e.g. 3 when this is the third
            // non-camera entry.
            host.addView(itemView, countGalleryItems(selectedFiles));
        }
    }

    /**
     * Records an existing file as a camera-type entry, with no compression, duplicate check or
     * item view; a missing file is skipped.
     */
    public void addRawImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return;
       File file= new File(imagePath);
       if (file.exists())
         this.selectedFiles.add(new SelectedFile(file, SelectedFile.TYPE_CAMERA));

    }


    /**
     * 用于接收camera的返回结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only the camera request code is handled, and the outcome depends on whether the
        // compressed pendingCameraFile exists, not on resultCode or data.
        if (requestCode == REQUEST_TAKE_PHOTO) {

            try {
                File inputF = FileUtils.compressFileIfLarge(pendingCameraFile);
                if (inputF == null || !inputF.exists()){
                    return;
                }

                // The capture is stored as a gallery-type entry, so it counts toward MAX_IMAGES
                // like a picked image.
                SelectedFile sf = new SelectedFile(inputF, SelectedFile.TYPE_GALLERY);
                selectedFiles.add(sf);
                View itemView = createItemView(inputF);
                host.addView(itemView, countGalleryItems(selectedFiles));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * addUris and loadUris return early when it is null.
     */
    private Context context;
    /**
     * The single list of chosen files, kept in the order they were added; loadUris adds to it from
     * its background thread through addRawImage.
     */
    private List<SelectedFile> selectedFiles = new ArrayList<>();

    /**
     * Adds a batch only when all of it fits in the free image slots: with 4 images held, 3 URIs
     * exceed the 2 free slots, a toast carrying MAX_IMAGES is shown and none are added.
     */
    public void addUris(List<Uri> uris) {
        if (uris == null || uris.isEmpty()) return;

        if (context == null) return;


        if (uris.size() > getRemainingImageSlots()) {
            host.showToast(String.format(context.getString(R.string.N7), Integer.toString(MAX_IMAGES)), false);
            return;
        }

        for (Uri uri : uris) {
            // Each URI is copied into the temp directory on the calling thread; addImage then
            // handles empty results, duplicates and compression.
            addImage(MediaFileUtils.copyUriToFile(context, uri, MediaFileUtils.getTempDir()));
        }

    }


    /**
     * Returns at once and calls back later. The callback gets null on the early exits, onFailure
     * once per oversized file, and then onResult with the details of files newly added this call.
     */
    public  void loadUris(List<Uri> uris, final ResultCallback<List< MediaFileUtils.MediaDetails >> booleanCallback) {


        if (uris == null || uris.isEmpty() || context == null) {
            if (booleanCallback != null) {
                booleanCallback.onResult(null);
            }
            return;
        }


        // The whole batch is refused when it exceeds the free camera-type slots, e.g. 2 held and 2
        // URIs against MAX_DOCUMENTS of 3.
        if (uris.size() > getRemainingDocumentSlots()) {
            host.showToast(String.format(context.getString(R.string.Q7), MAX_DOCUMENTS), false);
            if (booleanCallback != null) {
                booleanCallback.onResult(null);
            }
             return;
        }


        final java.util.List<MediaFileUtils.MediaDetails> infos= new ArrayList<>();
        final ImagePicker imagePicker=this;
        ThreadHelper.INSTANCE.runInBackground(() -> {
            for (Uri uri : uris) {

                MediaFileUtils.MediaDetails i = MediaFileUtils.buildMediaDetails(context, uri);
                // An oversized file posts onFailure and a toast to the main thread and the loop
                // goes on, so onResult still follows for the rest; the toast appears only when a
                // callback is given.
                if (FileUtils.convertToUnit(i.size, 3) >= MAX_FILE_SIZE) {
                    ThreadHelper.mainHandler.post(() -> {
                        if (booleanCallback != null) {
                            booleanCallback.onFailure(-1, null);
                            final String message =
                                    String.format(context.getString(R.string.R7), MAX_FILE_SIZE)
                                            + "\n" + i.displayName;
                            ToastUtil.showText(context, message, Toast.LENGTH_SHORT);

                        }
                    });

                    continue;
                }


                String str =  i.getLocalPath();
                // Files with no local path are skipped, and so is a copy that returns false.
                if (str!=null&& !TextUtils.isEmpty(str)) {

                   boolean f= MediaFileUtils.copyUriToPath(context, uri, str);

                    if (f){
                        boolean haveAdded= false;

                        // A path already held is not reported again, so infos lists only entries
                        // new to selectedFiles.
                        for (SelectedFile f2 : imagePicker.selectedFiles) {
                            if (str.equals(f2.file.getAbsolutePath())){
                                haveAdded = true;
                                break;
                            }
                        }
                        if (haveAdded){
                            continue;
                        } else {
                            infos.add(i);
                        }
                        // Registers the copied file as a camera-type entry, which
                        // getRemainingDocumentSlots counts.
                        imagePicker.addRawImage(str);
 
                    }
                }

            }

            // 切换到主线程处理UI
            ThreadHelper.mainHandler.post(() -> {
                // Posted after every failure post from this loop, and the main handler runs posts
                // in order, so onResult arrives last.
                if (booleanCallback != null) {
                    booleanCallback.onResult(infos);
                }
            });
        });

 

   }

    // --- Helper methods to get current upload statistics ---
    public int getRemainingImageSlots() {
        // Free image slots, counting non-camera entries only, e.g. 6 - 4 = 2.
        return MAX_IMAGES - countGalleryItems(selectedFiles);
    }

    public int getRemainingDocumentSlots() {
        // Free document slots, counting camera-type entries only, e.g. 3 - 1 = 2.
        return MAX_DOCUMENTS - countCameraItems(selectedFiles);
    }

    /**
     * Returns a new list of the stored files in the order they were added, so changing it leaves
     * selectedFiles as it is.
     */
    public ArrayList<File> getFiles(){
        ArrayList<File> files=new ArrayList<>();

        for (SelectedFile f2 : selectedFiles) {
            files.add(f2.file);
        }
        return  files;

    }

    /**
     * Counts entries whose type is anything other than TYPE_CAMERA.
     */
    public int countGalleryItems(List<SelectedFile> list) {
        int count = 0;

        for (SelectedFile item : list) {
            if (!item.isCamera()) {
                count++;
            }
        }

        return count;
    }

    public  void takePhoto(BooleanCallback booleanCallback){
        EuUtil.hideKeyboard(context,host.getInputField());
        // The capture starts only while gallery-type entries are below MAX_IMAGES; otherwise the
        // host shows a toast.
        if (countGalleryItems(selectedFiles) < MAX_IMAGES) {
 

            EuUtil.checkCameraPermission(context, new LoadStateListener() {
                @Override
                public void onStarted() {
                    // Each capture gets a new random name in the cache directory, so earlier shots
                    // are not overwritten.
                    pendingCameraFile = new File(cacheDir, UUID.randomUUID()+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Casting the Context to Activity needs the host's Context to be an Activity;
                    // the result returns through onActivityResult with REQUEST_TAKE_PHOTO.
                    AppUtils.takeCameraPhoto((Activity) context,pendingCameraFile,REQUEST_TAKE_PHOTO);
                }

                @Override
                public void onCompleted() {
                    // Success is reported with an empty message when the permission flow
                    // completes; cancellation calls nothing.
                    if (booleanCallback != null) {
                        booleanCallback.onResult(true, "");
                    }
                }

                @Override
                public void onCancelled() {
                }
            });

        } else {
            host.showToast(host.getContext().getString(R.string.cD), false);
        }
    }



    /**
     * Collects device information.
     *
     * @return A JSON string with device details.
     */
    public  String getDeviceInfo() {
        // Each key and format is a decoded string, and values come from EuUtil, DeviceInfo, Build,
        // Locale and TimeZone. The time zone is the raw offset in whole hours, so UTC+5:30 gives
        // 19800000 / 3600000 = 5, and daylight saving is not included.
        JSONObject deviceInfo = new JSONObject();

        try {
            // 应用名称和版本
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),   EuUtil.getAppVersion(context));

            // 电量和充电状态
            int batteryLevel =   DeviceInfo.getStickyPercent(context);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), batteryLevel) +   StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),      DeviceInfo.getStatusLabel(context));
            String regStr= EuUtil.getRegistrationInfo(context);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  regStr );

            // 设备品牌和型号
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  String.format( StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND != null ? Build.BRAND :  StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL != null ? Build.MODEL :  StringDecoder.decode(new byte[]{}, new byte[]{})));

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  DeviceInfo.getAvailableStorageMb());

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}) ,  StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 语言和地区
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  String.format( StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage(), Locale.getDefault().getCountry()));

            // 网络类型和IP地址
            Pair<String, String> networkInfo =  DeviceInfo.getNetworkTypeAndAddress(context);
            // Both parts of the network pair are merged through a single format string.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  String.format( StringDecoder.decode(new byte[]{}, new byte[]{}), networkInfo.first, networkInfo.second));

            // 屏幕分辨率
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(context));

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}) ,  StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 获取 Android 版本号
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  String.format( StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE :  StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT));

            // 系统时间 (时区)
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000)  );
            // 内存占用 (进程)
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  DeviceInfo.getProcessMemoryMb(context));


        } catch (JSONException e) {
            // On a JSONException, a plain text built from the app version and EuUtil.getSystemInfo
            // is returned instead of JSON.
            e.printStackTrace();
            // Fallback to simple string if JSON fails
            return String.format( StringDecoder.decode(new byte[]{}, new byte[]{}), context.getString(R.string.ـˊ), EuUtil.getAppVersion(context))
                    +  StringDecoder.decode(new byte[]{}, new byte[]{})
                    +  EuUtil.getSystemInfo();
        }

        return deviceInfo.toString();
    }




    /**
     * What the picker needs from its screen: a Context, places to add and remove item views,
     * toasts, and the input field whose keyboard takePhoto hides.
     */
    public interface ImagePickerHost {
        android.content.Context getContext();

        /**
         * count is the number of gallery-type entries, including the view being added.
         */
        void addView(View v, int count);

        void removeView2(View itemView);

        void setLoading(boolean loading);

        void showError(String msg);

        void showToast(String msg,boolean longShow);

        EditText getInputField();

        void dismissKeyboard();

        void postTask(Runnable local);

        void finish();

    }


    // 移除图片
    public void removeImage(String localPath) {
        // Removes only the first entry with a matching path; returning straight after remove keeps
        // the index loop valid, and an unknown path changes nothing.
        for (int i = 0; i < this.selectedFiles .size(); i++) {
            if (this.selectedFiles.get(i).file.getAbsolutePath().equals(localPath)) {
                this.selectedFiles.remove(i);
                return;
            }
        }
    }

    /**
     * Counts entries whose type is TYPE_CAMERA.
     */
    public int countCameraItems(List<SelectedFile> list) {
        int count = 0;
        for (SelectedFile item : list) {
            if (item.isCamera()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Set in the constructor; camera captures are written here.
     */
    private File cacheDir;


    private ImagePickerHost host;

    /**
     * Pairs a file with where it came from; only TYPE_CAMERA is treated specially, and any other
     * value counts as gallery.
     */
    public class SelectedFile {
        public static final int TYPE_GALLERY = 0;
        public static final int TYPE_CAMERA = 1;
        public File file;
        public int type;

        public SelectedFile(File file, int type) {
            this.file = file;
            this.type = type;
        }

        public boolean isCamera() {
            return type == TYPE_CAMERA;
        }
    }

    // 移除按钮点击监听器
    public class RemoveClickListener implements View.OnClickListener {
        private File file;
        private View itemView;

        public RemoveClickListener(File file, View itemView) {
            this.file = file;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            // Takes the view off the host first and then drops the entry from selectedFiles, which
            // frees its slot for later picks.
            host.removeView2(itemView);
            removeImage(file.getAbsolutePath());
         }
    }

}
