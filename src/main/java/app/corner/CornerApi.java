/*
 * Wraps the corner topic and reply endpoints and the course endpoints in static methods. Each
 * method builds a URL from a decoded prefix or format held in a static field, then hands it with a
 * result class and a callback to the shared DictApi instance. Reads return typed objects or
 * arrays. Actions such as like, delete, favourite and block go through requestBoolean or
 * postBooleanRequest, which turn the reply into a BooleanCallback answer and count error code 1001
 * as success. Topics and replies are posted as multipart forms that carry JSON and re-encoded
 * images. Blacklist state lives on UserSampleInfo.inBlackList, which getBlackList sets and the
 * block methods read.
 */
package app.corner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.AppSettings;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.io.entities.CornerContent;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.CourseSubType;
import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.io.entities.CourseType;
import com.altatro.topics.io.entities.UserSampleInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import app.util2.AppUtils;

import app.strings.EncodedStrings;
import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;

import net.callback.ProgressListener;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import ue14.OooO;
import ue14.o00000O;

/**
 * Holds no instance state. Every member is static, and the URL pieces are fixed once, when the
 * class loads.
 */
public class CornerApi {

    private static final String baseUrlPath;
    /**
     * Pixel-count threshold for choosing JPEG quality: 1536 × 1024 = 1,572,864. Images above it
     * are compressed at 55 and the rest at 75.
     */
    private static final double maxPixelArea = (double) 1536 * 1024;
    private static final String userTopicsUrlFormat;
    private static final String userStatusPrefix;
    private static final String userFollowersPrefix;
    private static final String userFollowingPrefix;
    private static final String blockUserPrefix;
    private static final String userFollowInfoPrefix;
    private static final String unblockUserPrefix;
    private static final String userCheckPrefix;
    private static final String currentUserUrl;
    private static final String postTopicUrl;
    private static final String topicCheckPrefix;
    private static final String postTopicPath;
    private static final String favoriteTopicPrefix;
    private static final String topicDetailPrefix;
    private static final String replyDeletePrefix;
    private static final String topicPrefix;
    private static final String userSampleListPrefix;
    private static final String unfavoriteTopicPrefix;
    private static final String replyDeleteFormat;
    /**
     * Unlike the fields above, these three are not final, although nothing in this class assigns
     * them after the static block.
     */
    private static String courseTypesUrl;
    private static String courseCategoryFormat;
    private static String shareUrlBase;

    static {
        // Each URL piece is decoded once at class load by StringDecryptorHolder. If a decode
        // throws here, the first use of CornerApi fails with an initializer error.
        baseUrlPath = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        userTopicsUrlFormat = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        userStatusPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        userFollowersPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        userFollowingPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        blockUserPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        userFollowInfoPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        unblockUserPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        userCheckPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        currentUserUrl = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        postTopicUrl = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        topicCheckPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        postTopicPath = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        favoriteTopicPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        topicDetailPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        replyDeletePrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        topicPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        userSampleListPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        unfavoriteTopicPrefix = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        replyDeleteFormat = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        courseTypesUrl = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        courseCategoryFormat = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        shareUrlBase = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Shared by postTopic and postTopicAndNotify, which differ only in the URL. The form starts
     * with the topic's JSON as a part with no file name, then adds one part for each attachment
     * that passes the filters below. topic.attachment must be non-null, because the loop
     * dereferences it.
     */
    private static void uploadTopic(String topicUrl, CornerTopic topic,
                                    ProgressListener<CornerTopic> callback) {
        final RequestBody body = RequestBody.create(new Gson().toJson(topic), MediaType.parse(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
        // The JSON part is added first, so it comes before every attachment part in the body. The
        // topic is serialized whole, attachment list included, before any image is read.
        MultipartBody.Builder formData = new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null, body);
        for (CornerAttachment attachment : topic.attachment) {
            RequestBody attachBody;
            try {
                // Only attachments with a non-empty id and type, whose lowercased id contains one
                // of two decoded markers, are read as images. Every other attachment gets a null
                // body and is dropped by the check below, so a topic carries only these image
                // parts.
                if (!TextUtils.isEmpty(attachment.id) && !TextUtils.isEmpty(attachment.type) && (attachment.id.toLowerCase().contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) || attachment.id.toLowerCase().contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})))) {
                    // The attachment url is parsed as a Uri and its path is decoded from disk. A
                    // missing or undecodable file gives null, and the attachment is skipped
                    // instead of failing the post.
                    Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(attachment.url).getPath());
                    if (bitmap != null) {
                        int quality = 75;
                        // Example: a 2000 × 1000 bitmap has 2,000,000 pixels, which is above
                        // 1,572,864, so it is sent at quality 55. A 1280 × 960 bitmap (1,228,800
                        // pixels) keeps 75.
                        if (((double) (bitmap.getWidth() * bitmap.getHeight())) > CornerApi.maxPixelArea) {
                            quality = 55;
                        }
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                        // The JPEG bytes are tagged with DictNetworkApi.textMediaType.
                        attachBody = RequestBody.create(MediaType.parse(DictNetworkApi.textMediaType.toString()), outputStream.toByteArray());
                        outputStream.close();
                    } else {
                        continue;
                    }
                } else {
                    attachBody = null;
                }

                if (attachBody == null) {
                    continue;
                }
            } catch (Exception ignore) {
                // An exception while reading or encoding one attachment skips only that
                // attachment, and the post goes on with the rest.
                continue;
            }
            // The attachment id serves as both the form field name and the file name.
            formData.addFormDataPart(attachment.id, attachment.id, attachBody);
        }
        final MultipartBody requestBody = formData.build();
        final ProgressListener<CornerTopic> proxy;

        // Wraps the caller's listener so that results and failures are delivered through AppUtils.
        // Progress calls pass straight through, on whatever thread reports them.
        proxy = new ProgressListener<CornerTopic>() {
            @Override
            public void onResult(CornerTopic result) {
                AppUtils.postSuccess(callback, result);
            }

            @Override
            public void onProgress(long transferred, long total) {
                callback.onProgress(transferred, total);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // error code 1001 is reported as a success without a result
                if (code == 1001) {
                    // The caller's onResult must therefore accept a null CornerTopic.
                    AppUtils.postSuccess(callback, null);
                } else {
                    AppUtils.postFailure(callback, code, e);
                }
            }
        };

        // The built form goes through o00000O.of before nativePostTyped. The reply is typed as
        // CornerTopic and reaches the proxy.
        DictApi.getInstance().nativePostTyped(topicUrl, o00000O.of(requestBody), CornerTopic.class, proxy);
    }

    /**
     * The user id is appended unencoded to userSampleListPrefix. The callback is handed to DictApi
     * unchanged, with no AppUtils posting.
     */
    public static void getUserSample(String userId, ResultCallback<UserSampleInfo> callback) {
        DictApi.getInstance().nativeGetTyped(userSampleListPrefix.concat(userId), UserSampleInfo.class, callback);
    }

    /**
     * Answers true at once, without a request, for a user already flagged inBlackList. Otherwise
     * it sends blockUserPrefix plus a decoded piece plus the user id through postBooleanRequest,
     * whose answer becomes this method's result.
     */
    public static void isUserBlacklisted(UserSampleInfo userInfo, final BooleanCallback callback) {
        if (userInfo.inBlackList) {
            callback.onResult(true, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        final String weird = blockUserPrefix.concat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).concat(userInfo.userId);
        postBooleanRequest(weird, callback);
    }

    public static void getUserTopics(UserSampleInfo userInfo, int offset, ResultCallback<CornerTopic[]> callback) {
        // Fills userTopicsUrlFormat with four arguments in this order: an empty string, a decoded
        // piece, the offset and the user id. The format's placeholders must accept them in that
        // order, or String.format throws.
        final String fetchUrl = String.format(
                CornerApi.userTopicsUrlFormat,
                "",
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                offset,
                userInfo.userId
        );

        DictApi.getInstance().nativeGetTyped(fetchUrl, CornerTopic[].class, callback);
    }

    /**
     * A successful reply, whatever its text, is reported as true along with that raw text. A
     * failure becomes false with an empty string, and error code 1001 gets no special case here.
     */
    public static void fetchCurrentUser(final BooleanCallback callback) {
        DictApi.getInstance().nativeFetchString(CornerApi.currentUserUrl, new ResultCallback<String>() {

            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onResult(false, "");
            }
        });
    }

    public static void getUserReplies(int offset, UserSampleInfo sample, ResultCallback<CornerReply[]> callback) {
        // The user id and the offset fill StringConstants.userRepliesFormat in that order.
        // nativeGetTypedWithRetry is given 4 as the retry count.
        final String fetchUrl = String.format(StringConstants.userRepliesFormat, sample.userId, offset);
        DictApi.getInstance().nativeGetTypedWithRetry(fetchUrl, CornerReply[].class, callback, 4);
    }

    public static void favoriteTopic(CornerTopic topic, BooleanCallback callback) {
        // The topic id is appended to favoriteTopicPrefix and sent through postBooleanRequest,
        // whereas unfavoriteTopic goes through requestBoolean.
        String favoriteUrl = favoriteTopicPrefix.concat(topic.id);
        CornerApi.postBooleanRequest(favoriteUrl, callback);
    }

    public static void checkTopicFavorite(CornerTopic topic, final BooleanCallback callback) {
        // Reads the reply for topicDetailPrefix plus the topic id as text and reports it as a
        // boolean.
        String getUrl = topicDetailPrefix.concat(topic.id);
        DictApi.getInstance().nativeFetchString(getUrl, new ResultCallback<String>() {
            public void onResult(String result) {
                try {
                    // Boolean.parseBoolean returns true only for "true" in any letter case, and
                    // false for anything else, null included. A reply such as "1" or "yes"
                    // therefore counts as not favourited. The raw text is passed along in every
                    // case.
                    boolean isFavorite = Boolean.parseBoolean(result);
                    callback.onResult(isFavorite, result);
                } catch (Exception e) {
                    callback.onResult(false, result);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onResult(false, "");
            }
        });
    }

    public static void postTopic(CornerTopic topic, ProgressListener<CornerTopic> callback) {
        // Posts to postTopicPath. postTopicAndNotify runs the same upload against postTopicUrl.
        uploadTopic(CornerApi.postTopicPath, topic, callback);
    }

    public static void checkUserStatus(UserSampleInfo userInfo, final BooleanCallback callback) {
        // Maps the outcome the same way as fetchCurrentUser: the raw reply text comes back with
        // true, and a failure comes back as false with an empty string.
        final String postUrl = CornerApi.userCheckPrefix.concat(userInfo.userId);
        DictApi.getInstance().nativeFetchString(postUrl, new ResultCallback<String>() {

            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onResult(false, "");
            }
        });
    }

    public static void checkTopicStatus(CornerTopic topic, final BooleanCallback booleanCallback) {
        // A null callback is allowed: the request still goes out, and its result is discarded.
        final String url = topicCheckPrefix.concat(topic.id);
        DictApi.getInstance().nativeFetchString(url, new ResultCallback<String>() {

            public void onResult(String result) {
                if (booleanCallback != null) {
                    // The result counts as OK only when it exactly equals a decoded expected
                    // token. Any other reply is still delivered, as false, together with its raw
                    // text.
                    boolean isOK = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}).equals(result);
                    AppUtils.postResult(booleanCallback, isOK, result);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                if (booleanCallback != null) {
                    // On failure, the exception message is passed as the text, not an empty
                    // string.
                    AppUtils.postResult(booleanCallback, false, ex.getMessage());
                }
            }
        });
    }

    public static void deleteTopic(CornerTopic topic, BooleanCallback callback) {
        // The topic id fills StringConstants.deleteTopicFormat, and requestBoolean turns the
        // outcome into true or false.
        final String url = String.format(StringConstants.deleteTopicFormat, topic.id);
        requestBoolean(url, callback);
    }

    public static void deleteReply(String topicId, CornerReply reply, BooleanCallback callback) {
        // Two ids fill replyDeleteFormat, in order: the topic id, then the reply id. deleteReplyIn
        // does the same with StringConstants.deleteReplyInFormat, and removeReply uses only the
        // reply id.
        final String url = String.format(CornerApi.replyDeleteFormat, topicId, reply.id);
        requestBoolean(url, callback);
    }

    public static void postReply(final String topicId, final String content, final String to,
                                 final ProgressListener<CornerReply> callback, CornerAttachment... attachments) {
        // Builds the reply object locally, then a multipart form with one part for each usable
        // attachment, followed by the reply's JSON. content must be non-null, because its newlines
        // are replaced first. to is copied as given, and from is the current user name from
        // AppSettings.
        CornerReply reply = new CornerReply();
        reply.topicId = topicId;
        reply.content = new CornerContent();
        // Each newline in the text is replaced by a decoded substitute before serialization.
        reply.content.text = content.replace("\n", StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        reply.from = AppSettings.getUserName();
        reply.to = to;
        // Starts as an empty list, so the JSON carries an empty attachment array when no
        // attachments are passed.
        reply.attachment = new ArrayList<>();

        MultipartBody.Builder formData = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (attachments != null && attachments.length > 0) {
            // Arrays.asList gives a fixed-size list backed by the varargs array, so a later add or
            // remove on reply.attachment would throw UnsupportedOperationException.
            reply.attachment = Arrays.asList(attachments);
            for (CornerAttachment each : attachments) {
                RequestBody requestBody = null;
                try {
                    // An attachment with an empty id or type leaves requestBody null and is
                    // skipped by the check below.
                    if (!TextUtils.isEmpty(each.id) && !TextUtils.isEmpty(each.type)) {
                        String eachId = each.id.toLowerCase();
                        // Ids containing one of the two decoded markers are read and re-encoded as
                        // JPEG, using the same 75-or-55 quality rule as uploadTopic.
                        if (eachId.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) || eachId.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                            Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(each.url).getPath());
                            if (bitmap != null) {
                                int quality = 75;
                                if (((double) (bitmap.getWidth() * bitmap.getHeight())) > CornerApi.maxPixelArea) {
                                    quality = 55;
                                }
                                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                                requestBody = RequestBody.create(MediaType.parse(DictNetworkApi.textMediaType.toString()), outputStream.toByteArray());
                                outputStream.close();
                            } else {
                                continue;
                            }
                        } else {
                            // Any other attachment is sent as the raw file whose URI is a decoded
                            // prefix followed by each.url. URI.create throws on a malformed
                            // string, and the catch below turns that into a skip.
                            requestBody = RequestBody.create(MediaType.parse(DictNetworkApi.textMediaType.toString()), new File(URI.create(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + each.url)));
                        }
                    }
                    if (requestBody == null) {
                        continue;
                    }
                } catch (Exception ignored) {
                    // A failure on one attachment drops only that attachment.
                    continue;
                }
                formData.addFormDataPart(each.id, each.id, requestBody);
            }
        }

        try {
            Gson json = new Gson();
            // The reply JSON is added after the attachments, so it is the last part of the form.
            formData.addFormDataPart(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), json.toJson(reply));
        } catch (Exception e) {
            // A serialization failure is reported with code -1 directly to the caller's listener,
            // not through AppUtils.
            callback.onFailure(-1, e);
            e.printStackTrace();
        }


        final MultipartBody requestBody = formData.build();
        final ProgressListener<CornerReply> proxy;

        // Relays the same way as in uploadTopic: results and failures go through AppUtils, and
        // progress passes through directly.
        proxy = new ProgressListener<CornerReply>() {
            @Override
            public void onResult(CornerReply result) {
                AppUtils.postSuccess(callback, result);
            }

            @Override
            public void onProgress(long transferred, long total) {
                callback.onProgress(transferred, total);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // error code 1001 is reported as a success without a result
                if (code == 1001) {
                    // onResult must therefore handle a null CornerReply.
                    AppUtils.postSuccess(callback, null);
                } else {
                    AppUtils.postFailure(callback, code, e);
                }
            }
        };

        // The reply goes to the fixed StringConstants.postReplyUrl. The topic id travels only
        // inside the JSON.
        DictApi.getInstance().nativePostTyped(StringConstants.postReplyUrl, o00000O.of(requestBody), CornerReply.class, proxy);
    }

    public static void unfavoriteTopic(CornerTopic topic, BooleanCallback callback) {
        // Appends the topic id to unfavoriteTopicPrefix and sends it through requestBoolean.
        String removeUrl = unfavoriteTopicPrefix.concat(topic.id);
        requestBoolean(removeUrl, callback);
    }

    /**
     * Turns a nativeFetchClassed request, made with an empty string as its second argument, into a
     * BooleanCallback answer. Success reports true with a decoded message, and error code 1001
     * reports the same. Every other failure reports false with an empty string. requestBoolean
     * keeps this mapping but fetches with nativeFetchString.
     */
    private static void postBooleanRequest(String url, final BooleanCallback callback) {
        DictApi.getInstance().nativeFetchClassed(url, "", String.class, new ResultCallback<String>() {
            public void onResult(String result) {
                // The server's text is ignored; the caller sees only the decoded message.
                callback.onResult(true, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                if (errorCode == 1001) {
                    callback.onResult(true, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    callback.onResult(false, "");
                }
            }
        });
    }

    public static void postTopicAndNotify(CornerTopic topic, ProgressListener<CornerTopic> listener) {
        // Runs the same upload as postTopic, sent to postTopicUrl instead of postTopicPath.
        uploadTopic(CornerApi.postTopicUrl, topic, listener);
    }

    public static void unblockUser(UserSampleInfo userInfo, BooleanCallback callback) {
        // A user not flagged inBlackList is answered true at once with no request, mirroring the
        // shortcut in blockUser. This method does not update inBlackList after the request.
        if (!userInfo.inBlackList) {
            callback.onResult(true, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        String weird = unblockUserPrefix.concat(userInfo.userId);
        postBooleanRequest(weird, callback);
    }

    public static void checkUserRelation(UserSampleInfo userInfo, final BooleanCallback callback) {
        // Posts to userStatusPrefix plus the user id with a null body, and reads a relation number
        // out of the reply text. Relations 2 and 3 answer true, and every other number answers
        // false. checkUserBlockState reads the same number but answers true for 0 and 1.
        String req = userStatusPrefix.concat(userInfo.userId);
        DictApi.getInstance().nativePostFetch(req, null, new ResultCallback<String>() {

            public void onResult(String result) {
                // The number is taken from just after the first occurrence of a decoded marker, up
                // to but not including the last character. If the marker is absent, indexOf gives
                // -1 and the slice starts at index 0. Text that is not an integer makes
                // Integer.parseInt throw NumberFormatException inside this callback, and nothing
                // here catches it.
                int relation = Integer.parseInt(result.substring(result.indexOf(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) + 1, result.length() - 1));
                if (relation == 2 || relation == 3) {
                    callback.onResult(true, result);
                } else {
                    callback.onResult(false, result);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onResult(false, "");
            }
        });
    }

    public static void removeReply(CornerReply reply, BooleanCallback callback) {
        // Uses only the reply id, appended to replyDeletePrefix, unlike deleteReply and
        // deleteReplyIn, which also take the topic id.
        final String url = replyDeletePrefix.concat(reply.id);
        requestBoolean(url, callback);
    }

    public static void getBlackList(final ResultCallback<UserSampleInfo[]> callback) {
        // Fetches the list from blockUserPrefix alone and flags every returned user inBlackList.
        // blockUser, isUserBlacklisted and unblockUser then take their no-request shortcuts for
        // those users. The array must be non-null for the loop. Results and failures reach the
        // caller directly, not through AppUtils.
        DictApi.getInstance().nativeGetTyped(blockUserPrefix, UserSampleInfo[].class, new ResultCallback<UserSampleInfo[]>() {
            public void onResult(UserSampleInfo[] userSamples) {
                for (UserSampleInfo infos : userSamples) {
                    infos.inBlackList = true;
                }
                callback.onResult(userSamples);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }
        });
    }

    public static void checkUserBlockState(UserSampleInfo userInfo, final BooleanCallback callback) {
        // Sends the same request and does the same parsing as checkUserRelation; only the accepted
        // numbers differ.
        String req = userStatusPrefix.concat(userInfo.userId);
        DictApi.getInstance().nativePostFetch(req, null, new ResultCallback<String>() {

            public void onResult(String result) {
                int relation = Integer.parseInt(result.substring(result.indexOf(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) + 1, result.length() - 1));
                // Example: a parsed 1 answers true here and false in checkUserRelation, and a
                // parsed 3 does the reverse.
                if (relation == 0 || relation == 1) {
                    callback.onResult(true, result);
                } else {
                    callback.onResult(false, result);
                }
            }

            @Override
            public void onFailure(int i, Exception ex) {
                callback.onResult(false, "");
            }
        });
    }

    public static void getCourseCategories(final CourseSubType subType1, final CourseSubType subType2, final ResultCallback<CourseCategory[]> callback) {
        // Fills courseCategoryFormat with the two subtype uuids, the literals 0 and 4, and an
        // empty string. getCategoryCourses puts 0, 9999 and the category's levelid in those slots.
        final String finalUrl = String.format(courseCategoryFormat, subType1.uuid, subType2.uuid, 0, 4, "");
        DictApi.getInstance().nativeGetTyped(finalUrl, CourseCategory[].class, new ResultCallback<CourseCategory[]>() {
            @Override
            public void onResult(CourseCategory[] result) {
                // Each returned category is given its type (subType2) and brand (subType1) before
                // the caller sees it. A null array would throw here.
                for (CourseCategory each : result) {
                    each.courseType(subType2);
                    each.courseBrand(subType1);
                }
                callback.onResult(result);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                callback.onFailure(errorCode, ex);
            }
        });
    }

    public static OooO searchTopics(String key, int i, final ResultCallback<CornerTopic[]> callback) {
        // The key is encoded with URLEncoder's one-argument form, which uses the platform default
        // charset and turns spaces into "+". A null key throws NullPointerException. The method
        // returns the OooO value that nativeGetTyped gives back for this request.
        final String searchUrl = String.format(StringConstants.searchTopicsFormat, URLEncoder.encode(key), i);
        return DictApi.getInstance().nativeGetTyped(searchUrl, CornerTopic[].class, new ResultCallback<CornerTopic[]>() {
            public void onResult(CornerTopic[] topics) {
                AppUtils.postSuccess(callback, topics);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                AppUtils.postFailure(callback, errorCode, ex);
            }
        });
    }

    public static void getCourseTypes(ResultCallback<CourseType[]> callback) {
        // Passes the caller's callback through unchanged; the array is not post-processed.
        DictApi.getInstance().nativeGetTyped(courseTypesUrl, CourseType[].class, callback);
    }

    public static String buildShareUrl(CourseSubject subject) {
        // Concatenates shareUrlBase, the subject uuid, a decoded piece, the URL-encoded user name,
        // another decoded piece, the URL-encoded value stored under shareSettingKey, and a final
        // decoded piece. The uuid goes in unencoded. A null user name or setting value makes
        // URLEncoder.encode throw.
        final String lang = JniApi.getAppSetting(EncodedStrings.shareSettingKey);
        return shareUrlBase + subject.uuid
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(AppSettings.getUserName())
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                + URLEncoder.encode(lang)
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Maps results the same way as postBooleanRequest, but sends the request through
     * nativeFetchString. It is used by the delete, remove, unfavourite, like and unlike actions.
     */
    private static void requestBoolean(String url, final BooleanCallback callback) {
        DictApi.getInstance().nativeFetchString(url, new ResultCallback<String>() {

            public void onResult(String result) {
                callback.onResult(true, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                if (errorCode == 1001) {
                    callback.onResult(true, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    callback.onResult(false, "");
                }
            }
        });
    }

    public static void deleteReplyIn(String topicId, CornerReply reply, BooleanCallback callback) {
        // Uses the same ids as deleteReply, in the same order, formatted into
        // StringConstants.deleteReplyInFormat.
        final String url = String.format(StringConstants.deleteReplyInFormat, topicId, reply.id);
        requestBoolean(url, callback);
    }

    public static void getUserFollowInfo(UserSampleInfo userSample, ResultCallback<UserFollowInfo> callback) {
        // Appends the user id to userFollowInfoPrefix and hands one UserFollowInfo to the
        // unchanged callback.
        final String infoUrl = userFollowInfoPrefix.concat(userSample.userId);
        DictApi.getInstance().nativeGetTyped(infoUrl, UserFollowInfo.class, callback);
    }

    public static void getUserFollowers(UserSampleInfo userSample, ResultCallback<UserSampleInfo[]> callback) {
        // Builds its URL from userFollowingPrefix, while getUserFollowing uses
        // userFollowersPrefix. Both expect an array of UserSampleInfo.
        final String infoUrl = userFollowingPrefix.concat(userSample.userId);
        DictApi.getInstance().nativeGetTyped(infoUrl, UserSampleInfo[].class, callback);
    }

    public static void getUserTopicsPaged(int i, UserSampleInfo userSampleInfo, ResultCallback<CornerTopic[]> callback) {
        // Fills topicListFormat with an empty first argument, a decoded piece and the page index,
        // then appends a decoded piece and the user id. It passes 4 as the retry count.
        final String fetchUrl = String.format(StringConstants.topicListFormat, "", StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), i)
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                + userSampleInfo.userId;

        DictApi.getInstance().nativeGetTypedWithRetry(fetchUrl, CornerTopic[].class, callback, 4);
    }

    public static void getUserFollowing(UserSampleInfo userSample, ResultCallback<UserSampleInfo[]> callback) {
        final String infoUrl = userFollowersPrefix.concat(userSample.userId);
        DictApi.getInstance().nativeGetTyped(infoUrl, UserSampleInfo[].class, callback);
    }

    public static void getNodeTopics(CornerNode topic, int offset, final ResultCallback<CornerTopic[]> callback) {
        // The node id takes the first slot of topicListFormat, which the user and page lists fill
        // with an empty string. Results are relayed through AppUtils.
        final String fetchUrl = String.format(StringConstants.topicListFormat, topic.id, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), offset);
        DictApi.getInstance().nativeGetTypedWithRetry(fetchUrl, CornerTopic[].class, new ResultCallback<CornerTopic[]>() {

            public void onResult(CornerTopic[] result) {
                AppUtils.postSuccess(callback, result);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                AppUtils.postFailure(callback, errorCode, ex);
            }
        }, 4);
    }

    public static void getCornerNodes(ResultCallback<CornerNode[]> callback) {
        // Appends a decoded suffix to StringConstants.cornerNodesUrl. The callback gets the
        // CornerNode array unchanged.
        final String fetchUrl = StringConstants.cornerNodesUrl + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        DictApi.getInstance().nativeGetTyped(fetchUrl, CornerNode[].class, callback);
    }

    public static void getTopicsPage(int offset, final ResultCallback<CornerTopic[]> callback, boolean allowRetry) {
        final String fetchUrl = String.format(StringConstants.topicListFormat, "", StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), offset);
        // allowRetry picks the retry count: 4 when true, 0 when false.
        int retryTimes = allowRetry ? 4 : 0;
        DictApi.getInstance().nativeGetTypedWithRetry(fetchUrl, CornerTopic[].class, new ResultCallback<CornerTopic[]>() {

            public void onResult(CornerTopic[] result) {
                AppUtils.postSuccess(callback, result);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                AppUtils.postFailure(callback, errorCode, ex);
            }
        }, retryTimes);
    }

    public static void getCategoryCourses(CourseSubType subType1, CourseSubType subType2, CourseCategory category, ResultCallback<CourseCategory[]> callback) {
        // Requests the same URL that buildCategoryUrl returns. Unlike getCourseCategories, it does
        // not tag the categories with their subtypes.
        final String finalUrl = String.format(courseCategoryFormat, subType1.uuid, subType2.uuid, 0, 9999, category.levelid);
        DictApi.getInstance().nativeGetTyped(finalUrl, CourseCategory[].class, callback);
    }

    public static String buildCategoryUrl(CourseSubType subType1, CourseSubType subType2, CourseCategory category) {
        // Builds, without sending, the URL that getCategoryCourses requests, so the two must
        // change together.
        return String.format(courseCategoryFormat, subType1.uuid, subType2.uuid, 0, 9999, category.levelid);
    }

    public static void getTopicById(final String topicId, final ResultCallback<CornerTopic> callback) {
        // The id is appended unencoded to topicPrefix. The retry count is 4, and results are
        // relayed through AppUtils.
        String getUrl = CornerApi.topicPrefix + topicId;
        DictApi.getInstance().nativeGetTypedWithRetry(getUrl, CornerTopic.class, new ResultCallback<CornerTopic>() {

            public void onResult(CornerTopic result) {
                AppUtils.postSuccess(callback, result);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                AppUtils.postFailure(callback, errorCode, ex);
            }
        }, 4);
    }

    public static void getUserPostedTopics(int offset, UserSampleInfo userSample, ResultCallback<CornerTopic[]> callback) {
        // Builds the same URL shape as getUserTopicsPaged: topicListFormat with an empty node
        // slot, a decoded piece and the offset, then a decoded piece and the user id.
        final String postUrl = String.format(StringConstants.topicListFormat, "", StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), offset)
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                + userSample.userId;

        DictApi.getInstance().nativeGetTypedWithRetry(postUrl, CornerTopic[].class, callback, 4);
    }

    public static void getUserRecentTopics(int offset, UserSampleInfo userSampleInfo, ResultCallback<CornerTopic[]> callback) {
        // Builds the same URL shape as getUserPostedTopics and getUserTopicsPaged, with the same
        // retry count of 4.
        final String postUrl = String.format(StringConstants.topicListFormat, "", StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), offset)
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                + userSampleInfo.userId;

        DictApi.getInstance().nativeGetTypedWithRetry(postUrl, CornerTopic[].class, callback, 4);
    }

    public static void getTopicReplies(String topicId, int offset, final boolean allowLegto, final ResultCallback<CornerReply[]> callback) {
        // Fills topicRepliesFormat with the topic id and the offset, and appends a decoded suffix
        // only when allowLegto is true. No retry count is passed, unlike the topic lists.
        String unresolved = String.format(StringConstants.topicRepliesFormat, topicId, offset);
        if (allowLegto) {
            unresolved = unresolved.concat(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        DictApi.getInstance().nativeGetTyped(unresolved, CornerReply[].class, new ResultCallback<CornerReply[]>() {
            @Override
            public void onResult(CornerReply[] result) {
                AppUtils.postSuccess(callback, result);
            }

            @Override
            public void onFailure(int errorCode, Exception ex) {
                AppUtils.postFailure(callback, errorCode, ex);
            }
        });
    }

    public static void likeTopic(CornerTopic topic, BooleanCallback callback) {
        // Formats the topic id into StringConstants.likeTopicFormat. unlikeTopic does the same
        // with unlikeTopicFormat.
        requestBoolean(String.format(StringConstants.likeTopicFormat, topic.id), callback);
    }

    public static void unlikeTopic(CornerTopic topic, BooleanCallback callback) {
        requestBoolean(String.format(StringConstants.unlikeTopicFormat, topic.id), callback);
    }

    /** Puts the user on the blacklist; one already there is answered at once, as unblockUser does. */
    public static void blockUser(UserSampleInfo userInfo, BooleanCallback callback) {
        if (userInfo.inBlackList) {
            callback.onResult(true, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // No decoded piece sits between blockUserPrefix and the id here, unlike the URL built in
        // isUserBlacklisted.
        postBooleanRequest(blockUserPrefix.concat(userInfo.userId), callback);
    }
}
