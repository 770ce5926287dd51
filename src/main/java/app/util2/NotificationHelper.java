/*
 * Creates Android notification channels and builds or posts notifications, adjusting flags, icons
 * and channel choice through RomSettingsHelper checks. showNotification hands off to
 * showNotificationInternal, which makes sure a channel exists, wraps the caller's Intent in a
 * PendingIntent, picks an icon and posts under the caller's id. buildNotificationFull only builds
 * a notification for one of several type codes on the default channel, and leaves posting to the
 * caller. createAllChannels feeds ChannelSpec values to createChannelFromSpec. On Android O and
 * later a channel must exist before a notification is posted to it, so each build path creates its
 * channel first.
 */
package app.util2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.service.DictSyncService;
import com.altatro.dict.service.SystemRecordService;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptorHolder;

import androidx.core.app.NotificationCompat;


import app.util6.RomSettingsHelper;

public class NotificationHelper {
  /**
   * These values serve as ids for NotificationManager.notify and as the type codes switched on in
   * buildNotificationFull.
   */
  public static final int NOTIFICATION_ID_CUSTOM = 101;
  public static final int NOTIFICATION_ID_CUSTOM_SECOND = 102;
  public static final int NOTIFICATION_ID_RECORD = 23;
  public static final int NOTIFICATION_ID_SYNC = 24;
  public static final int NOTIFICATION_ID_TRANSLATE = 25;
  public static final int NOTIFICATION_ID_GENERAL = 26;
  /**
   * Channel id returned by getDefaultChannelId and used for every notification built by
   * buildNotificationFull.
   */
  private static final String CHANNEL_ID_BASE =
      StringDecryptorHolder.decrypt(
          new byte[] {},
          new byte[] {});

  protected static final String CHANNEL_NAME_BASE =
      StringDecryptorHolder.decrypt(
          new byte[] {},
          new byte[] {});
  protected static final String CHANNEL_DESC_BASE =
      StringDecryptorHolder.decrypt(
          new byte[] {},
          new byte[] {});
  protected static final String CHANNEL_NAME_SYNC =
      StringDecryptorHolder.decrypt(
          new byte[] {},
          new byte[] {});
  /**
   * getSoundChannelId chooses between this value and CHANNEL_ID_SILENT.
   */
  private static final String CHANNEL_ID_SOUND =
      StringDecryptorHolder.decrypt(
          new byte[] {},
          new byte[] {});
  private static final String CHANNEL_ID_SILENT =
      StringDecryptorHolder.decrypt(
          new byte[] {},
          new byte[] {});

  /**
   * createAllChannels reads element 0 of this array as a channel name and element 0 of
   * CHANNEL_ARRAY_B as its description.
   */
  private static final String[] CHANNEL_ARRAY_A = {};

  private static final String[] CHANNEL_ARRAY_B = {};

  /**
   * Mutable value holder for the fields that createChannelFromSpec needs to register one
   * NotificationChannel.
   */
  public static class ChannelSpec {
    public String id;
    public String name;
    public String description;
    public int importance;

    public ChannelSpec(String id, String name, String description, int importance) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.importance = importance;
    }
  }

  /** 创建 Android Oreo 通知渠道 */
  public static void createChannelForOreo(
      Context context, NotificationManager manager, String channelId, String channelName, boolean silent) {
    // Always passes IMPORTANCE_DEFAULT. createChannel repeats the API level check, so below O
    // nothing is created either way.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createChannel(context, manager, channelId, channelName, silent, NotificationManager.IMPORTANCE_DEFAULT);
    }
  }

  /** 创建 Android Oreo 通知渠道（可指定重要级别） */
  public static void createChannel(
      Context context,
      NotificationManager manager,
      String channelId,
      String channelName,
      boolean silent,
      int importance) {
    // A missing context or manager, or an empty channel id, turns the call into a no-op instead of
    // throwing.
    if (context == null || manager == null || TextUtils.isEmpty(channelId)) {
      return;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel =
          new NotificationChannel(channelId, channelName, importance);
      // Only the silent case changes the channel; otherwise the system's default sound, lights and
      // vibration stay on.
      if (silent) {
        channel.setSound(null, null);
        channel.enableLights(false);
        channel.enableVibration(false);
      }

      // If a channel with this id already exists, Android keeps the user-visible importance and
      // sound it already has, so later calls with different silent or importance values do not
      // change them.
      manager.createNotificationChannel(channel);
    }
  }

  /**
   * 根据 ROM 类型动态返回资源 ID。
   */
  public static int pickByVersion(int specialRomValue, int defaultValue) {
    // No API level is read here; the choice depends only on RomSettingsHelper.isSpecialRom().
    if(!RomSettingsHelper.isSpecialRom()) {
      return defaultValue;
    }
    return specialRomValue;
  }

  /** 显示一条点击后打开指定 Intent 的通知 */
  public static void showNotification(
      Context context,
      Intent intent,
      String message,
      int id,
      String channelId,
      boolean ongoing,
      boolean highPriority) {
    // Passes a null title, channel name and sound and icon 0, so showNotificationInternal falls
    // back to the default title resource, a default-sound or silent channel, and its automatic
    // icon choice.
    if (intent == null) return;

    showNotificationInternal(
        context, intent, null, message, id, channelId, null, ongoing, highPriority, null, 0);
  }

  public static void showNotificationInternal(
      Context context,
      Intent intent,
      String contextTitle,
      String message,
      int id,
      String channelId,
      String channelName,
      boolean ongoing,
      boolean highPriority,
      Uri sound,
      int smallIcon) {
    // Returns before creating any channel. Right after this, ongoing is forced to false when any
    // one of the three ROM checks matches.
    if (intent == null) return;

    // 特定 ROM 上不保留常驻标记
    ongoing = !RomSettingsHelper.isChannelMatchForRomA(context) && !RomSettingsHelper.isSystemFlagEnabled(context) && !RomSettingsHelper.isRomTypeE() ? ongoing : false;

    NotificationManager notifyManager =
        (NotificationManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    // Without a custom sound: a high-priority call gets an IMPORTANCE_HIGH channel with sound, and
    // any other call gets a silent IMPORTANCE_LOW channel. The channel's name comes from
    // getSoundChannelId().
    if (sound == null) {
      createChannel(
          context,
          notifyManager,
          channelId,
          getSoundChannelId(),
          !highPriority,
          highPriority
              ? NotificationManager.IMPORTANCE_HIGH
              : NotificationManager.IMPORTANCE_LOW);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The custom-sound channel is created only on O and later, with notification-usage audio
      // attributes. Below O the sound is applied through the builder further down.
      final NotificationChannel channel =
          new NotificationChannel(channelId, channelName, highPriority ? NotificationManager.IMPORTANCE_HIGH
                      : NotificationManager.IMPORTANCE_DEFAULT);
      channel.setSound(
          sound, new AudioAttributes.Builder()
                      .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                      .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                  .build());
      notifyManager.createNotificationChannel(channel);
    }

    // NotificationCompat ignores the channel id on versions below O.
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, channelId);
    // 新任务启动，且不带切换动画
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // These flags are added to the caller's own Intent object, so the caller sees them after this
    // returns.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    // 构造PendIntent
    PendingIntent pendingIntent =
        PendingIntent.getActivity(
            context,
            2,
            intent, // 代理intent
            PendingIntent.FLAG_MUTABLE); // 代理行为
    // Request code 2 is passed with no update flag. PendingIntent.getActivity therefore returns
    // any existing matching PendingIntent as-is, keeping the extras it already holds. A null
    // contextTitle falls back to the R.string.ـˋ resource.
    builder
        .setContentIntent(pendingIntent)
        .setContentTitle(contextTitle == null ? context.getString(R.string.ـˋ) : contextTitle)
        .setContentText(message);
    // Icon priority: a non-zero smallIcon argument wins. Next, R.drawable.h2 is used when
    // R.string.ʻ equals the decoded string. Otherwise pickByVersion gives R.drawable.ﹶﹳ on a
    // special ROM and h2 elsewhere.
    if (smallIcon != 0) {
      builder.setSmallIcon(smallIcon);
    } else if (context
            .getString(R.string.ʻ)
            .equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
      builder.setSmallIcon(R.drawable.h2);
    } else {
      builder.setSmallIcon(
          pickByVersion(R.drawable.ﹶﹳ, R.drawable.h2));
    }
    // A high-priority notification reuses the tap PendingIntent as its full-screen intent, is
    // public on the lock screen, and falls back to the default notification ringtone when no sound
    // was given. The builder sound and defaults only take effect below O; on O and later the
    // channel decides.
    if (highPriority) {
      builder.setPriority(4);
      builder.setFullScreenIntent(pendingIntent, true);
      builder.setCategory(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
      builder.setVisibility(Notification.VISIBILITY_PUBLIC);
      builder.setSound(
          sound == null ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : sound);
      if (sound == null) builder.setDefaults(Notification.DEFAULT_SOUND);
    } else if (sound != null) {
      builder.setSound(sound);
    }

    Notification notification = builder.build();
    // FLAG_NO_CLEAR keeps the notification from being swiped away or cleared by the user.
    if (ongoing) {
      notification.flags |= Notification.FLAG_NO_CLEAR;
    } else {
      notification.flags |= Notification.FLAG_AUTO_CANCEL; // 当点击通知栏之后,自动取消通知
    }
    // Posting again with the same id replaces the notification already shown under that id.
    notifyManager.notify(id, notification);
  }

  public static void createAllChannels(Context context) {
    // Channels are registered here only on ROM type C. The single spec uses CHANNEL_NAME_SYNC as
    // its id and IMPORTANCE_HIGH as its importance.
    if (RomSettingsHelper.isRomTypeC()) {
      List<ChannelSpec> specs = new ArrayList<>();
      specs.add(
          new ChannelSpec(
              CHANNEL_NAME_SYNC,
              CHANNEL_ARRAY_A[0],
              CHANNEL_ARRAY_B[0],
              NotificationManager.IMPORTANCE_HIGH));

      for (ChannelSpec spec : specs) {
        createChannelFromSpec(context, spec);
      }
    }
  }

  /**
   * Does nothing for a null context or below O. The spec's fields are passed through without
   * checks.
   */
  public static void createChannelFromSpec(Context context, ChannelSpec spec) {
    if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

    NotificationChannel channel =
        new NotificationChannel(spec.id, spec.name, spec.importance);
    channel.setDescription(spec.description);

    // getSystemService(Class) needs API 23, which the O check above already guarantees.
    NotificationManager nm = context.getSystemService(NotificationManager.class);
    nm.createNotificationChannel(channel);
  }

  /**
   * Builds with no title, no text and no progress; the per-type default resources fill in.
   */
  public static Notification buildNotification(Context context, int type) {
    return buildNotificationWithText(context, type, null, null);
  }

  public static String getDefaultChannelId() {
    return CHANNEL_ID_BASE;
  }

  public static String getSoundChannelId() {
    // Returns CHANNEL_ID_SILENT on ROM type D and CHANNEL_ID_SOUND otherwise. The callers in this
    // class pass this value as the channel name.
    return RomSettingsHelper.isRomTypeD() ? CHANNEL_ID_SILENT : CHANNEL_ID_SOUND;
  }

  public static Notification buildNotificationWithText(
      Context context, int type, String title, String text) {
    return buildNotificationFull(context, type, title, text, false, 0);
  }

  /**
   * 构建常驻通知
   */
  public static Notification buildNotificationFull(
      Context context,
      int type,
      String title,
      String text,
      boolean isProgress,
      int progress) {
    // Makes sure the default channel exists as a silent IMPORTANCE_DEFAULT channel before building
    // on it. The returned notification is not posted here.
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    createChannelForOreo(context, notificationManager, getDefaultChannelId(), getSoundChannelId(), true);

    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, getDefaultChannelId());

    switch (type) {
      case NOTIFICATION_ID_SYNC:
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with request code 2 take this
        // Intent's extras.
        builder
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    2,
                    DictSyncService.createIntent(context), // 代理intent
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
            .setContentTitle(context.getString(R.string.ـˋ))
            .setContentText(context.getString(R.string.oc))
            .setSmallIcon(R.drawable.ﹶﹳ);
        // In progress mode the title and text arguments replace the resource strings, even when
        // they are null. The bar is determinate out of 100, so progress 40 fills 40 percent.
        if (isProgress)
          builder
              .setProgress(100, progress, false)
              .setContentTitle(title)
              .setContentText(text);
        break;
      // A null title or text falls back to resources R.string.ˊʼ and R.string.ˊʻ respectively.
      case NOTIFICATION_ID_RECORD:
        builder
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    2,
                    SystemRecordService.createIntent(context), // 代理intent
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
            .setContentTitle(title == null ? context.getString(R.string.ˊʼ) : title)
            .setContentText(text == null ? context.getString(R.string.ˊʻ) : text)
            .setSmallIcon(R.drawable.ﹶﹳ);
        break;
      // No content intent is set, so tapping this notification launches nothing.
      case NOTIFICATION_ID_TRANSLATE:
        builder
            .setContentTitle(title == null ? context.getString(R.string.ـˋ) : title)
            .setContentText(text == null ? "" : text)
            .setSmallIcon(R.drawable.ﹶﹳ);
        break;
      case 21:
            // The Intent is built against the application context from JniApi. The icon choice
            // repeats the rule in showNotificationInternal.
            Intent mainIntent = new Intent(JniApi.getAppContext(), QuickSearchActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            builder.setContentIntent(PendingIntent.getActivity(context, 2, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setContentTitle(context.getString(R.string.ـˋ))
                .setContentText(context.getString(R.string.c2));

        if (context
            .getString(R.string.ʻ)
            .equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
          builder.setSmallIcon(R.drawable.h2);
        } else {
          builder.setSmallIcon(
              pickByVersion(R.drawable.ﹶﹳ, R.drawable.h2));
        }
        break;
      // Like the translate type, this type has no content intent, and a null text falls back to
      // R.string.d2.
      case 22:
        builder
            .setContentTitle(title == null ? context.getString(R.string.ـˋ) : title)
            .setContentText(text == null ? context.getString(R.string.d2) : text)
            .setSmallIcon(R.drawable.ﹶﹳ);
        break;
      // Any other type leaves the builder with no title, text, intent or icon.
      default:
        break;
    }

    // PRIORITY_MIN only matters below O; on O and later the default channel's importance applies.
    builder.setPriority(Notification.PRIORITY_MIN);
    Notification notification = builder.build();
    // These notifications become non-clearable unless the ROM A channel check matches, and they
    // never get FLAG_AUTO_CANCEL.
    if (!RomSettingsHelper.isChannelMatchForRomA(context)) {
      notification.flags |= Notification.FLAG_NO_CLEAR;
    }

    return notification;
  }
}
