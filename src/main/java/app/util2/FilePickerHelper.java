/*
 * A singleton that registers Activity Result pickers against a FragmentActivity or Fragment and
 * later launches them on request. The pickers are the photo picker, GetContent,
 * OpenMultipleDocuments and GetMultipleContents. Each register method stores a launcher in a
 * field. Each pick or capture method stores the caller's ResultCallback in one of three shared
 * callback fields and then launches; the launcher's result lambda reads that field when the result
 * arrives. Registration must come first: pick methods with no launcher either return silently or
 * report onFailure with code -1, the only failure code used here. reset and clearLaunchers null
 * launcher fields so they can be registered again.
 */
package app.util2;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.altatro.dict.util.JniApi;

import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

import app.strings.ResultCallback;

import codec.StringDecoder;

/**
 * FilePickerHelper - 文件/媒体选择助手类
 * 封装各类 Activity Result 选择器的注册与启动逻辑
 */
public class FilePickerHelper {
    /**
     * Lazily created shared instance; every caller shares one set of launchers and callbacks
     * through it.
     */
    private static FilePickerHelper instance;
    
    // 回调接口
    private ResultCallback<List<Uri>> multiCallback;
    /**
     * Receives list results from imageLauncher, listLauncher, photoLauncher, openDocumentsLauncher
     * and getMultipleContentLauncher. Every multi-item pick call overwrites it, so the next result
     * goes to whichever caller set it last.
     */
    private ResultCallback<List<Uri>> urisCallback;
    /**
     * Receives single-Uri results from videoLauncher, captureUriLauncher and getContentLauncher;
     * pickUri, captureUri and captureVideo set it.
     */
    private ResultCallback<Uri> uriCallback;
    
    // ========== Launchers ==========
    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> pickLauncher;
    /**
     * Set by registerListPicker; pickMedia launches it with an image-only request.
     */
    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> listLauncher;
    /**
     * Single-item launcher from registerSingleUriLauncher, launched by captureVideo.
     */
    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> videoLauncher;
    /**
     * Multi-select launcher from registerImagePicker; pickVideos launches it with a video-only
     * request.
     */
    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> imageLauncher;
    /**
     * Filled by registerUriLauncher, registerDefaultUri or registerFragmentUri, whichever ran
     * last; captureUri launches it.
     */
    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> captureUriLauncher;
    androidx.activity.result.ActivityResultLauncher<String> getContentLauncher;
    androidx.activity.result.ActivityResultLauncher<String[]> openDocumentsLauncher;
    
    androidx.activity.result.ActivityResultLauncher<String> getMultipleContentLauncher;
    /**
     * Set by registerListLauncher; pickMedia and pickVideos launch it before listLauncher or
     * imageLauncher respectively.
     */
    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> photoLauncher;

    public static FilePickerHelper getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two threads that both saw null from each
            // creating an instance.
            synchronized (FilePickerHelper.class) {
                if (instance == null) {
                    instance = new FilePickerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 注册图片选择器 (多选)
     */
    public void registerImagePicker(androidx.fragment.app.FragmentActivity activity, int maxCount) {
        // registerForActivityResult has to run before the activity reaches STARTED, so this
        // belongs in setup such as onCreate. When AppUtils.isActivityAlive rejects the activity,
        // any previous imageLauncher stays in place.
        if (!AppUtils.isActivityAlive(activity)) return;
        
        imageLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(maxCount),
            uris -> {
                // The multi-media contract returns an empty list when nothing is chosen, and that
                // is reported as failure -1. If urisCallback is null, the result is dropped in
                // both branches.
                if (!uris.isEmpty()) {
                    if (urisCallback != null) {
                        urisCallback.onResult(uris);
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (urisCallback != null) {
                        urisCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }
        );
    }

    /**
     * 注册单文件选择器
     */
    public void registerSingleUriLauncher(androidx.fragment.app.FragmentActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) return;
        
        videoLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                // A null Uri (nothing chosen) is dropped without calling uriCallback, unlike the
                // captureUriLauncher lambdas, which report failure.
                if (uri != null && uriCallback != null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    uri.toString();
                    uriCallback.onResult(uri);
                }
            }
        );
    }

    /**
     * 注册默认 URI 选择器
     */
    public void registerDefaultUri(androidx.fragment.app.FragmentActivity activity) {
        // Same as registerUriLauncher; it fills captureUriLauncher.
        registerUriLauncher(activity);
    }

    /**
     * 清除所有 launcher 引用
     */
    public void clearLaunchers() {
        // pickLauncher and openDocumentsLauncher are left set (reset(true) clears those), and no
        // callback field is touched.
        captureUriLauncher = null;
        photoLauncher = null;
        listLauncher = null;
        imageLauncher = null;
        videoLauncher = null;
        getContentLauncher = null;
        getMultipleContentLauncher = null;
    }

    /**
     * 检查系统照片选择器是否可用
     */
    public boolean hasStoragePermission() {
        // Returns whether the system photo picker is available, checked with the application
        // context from JniApi.
        return ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(JniApi.getAppContext());
    }

    /**
     * 选择单个文件 (通过 SAF)
     */
    public void pickUri(ResultCallback<Uri> callback) {
        // Without registerGetContent this returns without ever calling the callback, whereas
        // pickMultipleUris and pickDocuments report failure -1.
        if (getContentLauncher == null) return;
        this.uriCallback = callback;
        try {
            getContentLauncher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // A launch error is only printed; the callback stays stored and receives nothing.
            e.printStackTrace();
        }
    }

    /**
     * 选择多个文件 (通过 SAF)
     */
    public void pickMultipleUris(ResultCallback<List<Uri>> callback) {
        // With no launcher from registerMultipleContent, the caller gets onFailure -1 at once and
        // urisCallback is not replaced.
        if (getMultipleContentLauncher == null) {
            if (callback != null) callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        this.urisCallback = callback;
        try {
            getMultipleContentLauncher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
             e.printStackTrace();
        }
    }

    /**
     * 打开文档选择器 (SAF)
     */
    public void pickDocuments(ResultCallback<List<Uri>> callback) {
        // Needs registerOpenDocuments first; openDocumentsLauncher is cleared only by reset(true).
        if (openDocumentsLauncher == null) {
             if (callback != null) callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
             return;
        }
        this.urisCallback = callback;
        try {
            openDocumentsLauncher.launch(new String[]{});
        } catch (Exception e) {
             e.printStackTrace();
        }
    }

    /**
     * 选择媒体
     */
    public void pickMedia(ResultCallback<List<Uri>> callback) {
        // With neither photoLauncher nor listLauncher registered, the caller gets failure -1.
        if (photoLauncher == null && listLauncher == null) {
            if (callback != null) callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        
        // If both launchers are registered, both pickers are launched in turn, and each result
        // goes to the same urisCallback.
        if (photoLauncher != null) {
            this.urisCallback = callback;
            try {
                photoLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        if (listLauncher != null) {
            this.urisCallback = callback;
            try {
                listLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 选择图片
     */
    public void pickImages(ResultCallback<List<Uri>> callback, boolean pickMultiple) {
        // Single mode goes through pickMedia (photoLauncher or listLauncher, reporting to
        // urisCallback). Multi mode needs pickLauncher from registerPicker(..., true) and reports
        // to multiCallback.
        if (!pickMultiple) {
            pickMedia(callback);
            return;
        }

        if (pickLauncher == null) {
            if (callback != null) {
                callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // Only pickLauncher's lambda reads multiCallback, so results of this launch never reach
        // urisCallback.
        this.multiCallback = callback;
        try {
            androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build();
            pickLauncher.launch(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置助手状态
     * @param clearAll 为 true 时清除多选选择器、文档选择器及其回调，否则清除其余 launcher 引用
     */
    public void reset(boolean clearAll) {
        // Calling reset(true) and reset(false) in either order nulls every launcher field.
        // urisCallback and uriCallback survive both calls.
        if (clearAll) {
            pickLauncher = null;
            openDocumentsLauncher = null;
            multiCallback = null;
        } else {
            clearLaunchers();
        }
    }

    /**
     * 选择单张图片
     */
    public void captureUri(ResultCallback<Uri> callback) {
        // Silently does nothing until registerUriLauncher or registerFragmentUri has filled
        // captureUriLauncher.
        if (captureUriLauncher == null) return;
        this.uriCallback = callback;
        try {
            androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build();
            captureUriLauncher.launch(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择视频
     */
    public void pickVideos(ResultCallback<List<Uri>> callback) {
        // No failure is reported here: with neither launcher registered, nothing happens. Example:
        // after registerAllPickers(activity, 9, 3) alone, photoLauncher is null, so only
        // imageLauncher opens, allowing at most 3 videos.
        if (photoLauncher != null) {
             this.urisCallback = callback;
             try {
                 photoLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                         .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                         .build());
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
        
        if (imageLauncher != null) {
             this.urisCallback = callback;
             try {
                 imageLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                         .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                         .build());
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }

    /**
     * 注册列表选择器 (Activity)
     */
    public void registerListPicker(androidx.fragment.app.FragmentActivity activity, int maxCount) {
        if (!AppUtils.isActivityAlive(activity)) return;
        
        listLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(maxCount),
            uris -> {
                if (!uris.isEmpty()) {
                    if (urisCallback != null) {
                        urisCallback.onResult(uris);
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (urisCallback != null) {
                        urisCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }
        );
    }

    /**
     * 选择单个视频
     */
    public void captureVideo(ResultCallback<Uri> callback) {
        // Returns silently unless registerSingleUriLauncher has run; a cancelled pick never calls
        // the callback, because videoLauncher's lambda ignores a null Uri.
        if (videoLauncher == null) return;
        this.uriCallback = callback;
        try {
            videoLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册多选选择器
     */
    public void registerPicker(androidx.fragment.app.FragmentActivity activity, int requestCode, boolean pickMultiple) {
        // When pickMultiple is false, this registers listLauncher instead, with requestCode as its
        // maximum item count. When it is true, it fills pickLauncher, which pickImages(callback,
        // true) launches.
        if (!pickMultiple) {
            registerListPicker(activity, requestCode);
            return;
        }

        if (!AppUtils.isActivityAlive(activity)) return;
        
        pickLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(requestCode),
            uris -> {
                // Results that arrive while multiCallback is null are dropped; a null list and an
                // empty list both map to failure -1.
                if (multiCallback == null) return;
                
                if (uris != null && !uris.isEmpty()) {
                    multiCallback.onResult(uris);
                } else {
                    multiCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        );
    }

    /**
     * 为 Fragment 注册 URI 选择器
     */
    public void registerFragmentUri(Fragment fragment) {
        if (fragment == null) return;
        
        // Fragment variant of registerUriLauncher; both write captureUriLauncher, so the later
        // registration replaces the earlier one.
        captureUriLauncher = fragment.registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                if (uriCallback == null) return;
                
                if (uri != null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    uri.toString();
                    uriCallback.onResult(uri);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    uriCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        );
    }

    /**
     * 注册默认的 URI 选择器
     */
    public void registerUriLauncher(androidx.fragment.app.FragmentActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) return;
        
        captureUriLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                // A null Uri (cancelled pick) is reported as failure -1, unlike in videoLauncher's
                // lambda.
                if (uriCallback == null) return;
                
                if (uri != null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    uri.toString();
                    uriCallback.onResult(uri);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    uriCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        );
    }

    /**
     * 注册 Get Content (Single)
     */
    public void registerGetContent(androidx.fragment.app.FragmentActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) return;
        // Skips registration while a launcher exists. Once clearLaunchers nulls the field, a new
        // call registers again.
        if (getContentLauncher != null) return;
        
        getContentLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            uri -> {
                if (uriCallback == null) return;
                if (uri != null) {
                    uriCallback.onResult(uri);
                } else {
                    uriCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        );
    }

    /**
     * 注册多文档选择器
     */
    public void registerOpenDocuments(androidx.fragment.app.FragmentActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) return;
        // Guarded like registerGetContent, but only reset(true) nulls this field; clearLaunchers
        // leaves it.
        if (openDocumentsLauncher != null) return;

        openDocumentsLauncher = activity.registerForActivityResult(
             new ActivityResultContracts.OpenMultipleDocuments(),
             uris -> {
                 if (urisCallback == null) return;
                 if (uris != null && !uris.isEmpty()) {
                     urisCallback.onResult(uris);
                 } else {
                     urisCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                 }
             }
        );
    }

    /**
     * 注册多文件选择器 (Multiple Content)
     */
    public void registerMultipleContent(androidx.fragment.app.FragmentActivity activity) {
        if (!AppUtils.isActivityAlive(activity)) return;
        // Guarded the same way; clearLaunchers nulls this field, which allows registering again.
        if (getMultipleContentLauncher != null) return;

        getMultipleContentLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(),
            uris -> {
                if (urisCallback == null) return;
                if (uris != null && !uris.isEmpty()) {
                    urisCallback.onResult(uris);
                } else {
                    urisCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        );
    }

    /**
     * 注册列表选择器
     */
    public void registerListLauncher(androidx.fragment.app.FragmentActivity activity, int requestCode) {
        if (!AppUtils.isActivityAlive(activity)) return;
        
        // requestCode is passed as the picker's maximum item count.
        photoLauncher = activity.registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(requestCode),
            uris -> {
                if (!uris.isEmpty()) {
                    if (urisCallback != null) {
                        urisCallback.onResult(uris);
                    }
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (urisCallback != null) {
                        urisCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }
        );
    }

    /**
     * 注册所有选择器
     */
    public void registerAllPickers(androidx.fragment.app.FragmentActivity activity, int maxCount, int photoCount) {
        // Example: registerAllPickers(activity, 9, 3) gives listLauncher up to 9 items and
        // imageLauncher up to 3. pickMedia then opens the 9-item image picker (if photoLauncher is
        // unset) and pickVideos the 3-item video picker. photoLauncher and pickLauncher are
        // untouched.
        registerListPicker(activity, maxCount);
        registerImagePicker(activity, photoCount);
    }
}
