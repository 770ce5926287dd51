/*
 * Holds an immutable set of audio attribute values (content type, flags, usage, capture policy,
 * spatialization behavior, content spatialization and haptic muting), built through Builder or
 * copied from a platform AudioAttributes. Instances convert to a platform AudioAttributes, to a
 * Bundle, or to a legacy stream type. The platform object is built lazily on the first
 * toAudioAttributes call and then cached. Fields the running SDK lacks are read or applied only
 * once SDK_INT reaches 29 or 32. toBundle writes only values that differ from the Builder defaults
 * and fromBundle starts from those same defaults, so a bundle round trip restores every field.
 */
package app.compat;

import static android.media.AudioAttributes.ALLOW_CAPTURE_BY_ALL;
import static android.media.AudioAttributes.CONTENT_TYPE_UNKNOWN;
import static android.media.AudioAttributes.FLAG_AUDIBILITY_ENFORCED;
import static android.media.AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO;
import static android.media.AudioAttributes.USAGE_MEDIA;
import static android.os.Build.VERSION.SDK_INT;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Bundle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import app.parcel.ExperimentalApi;
import com.google.android.exoplayer2.util.Util;

public final class AudioAttributesCompat {
  /**
   * Built purely from Builder defaults: unknown content type, no flags, media usage, capture
   * allowed by all, automatic spatialization, content not spatialized and haptic channels muted.
   */
  public static final AudioAttributesCompat DEFAULT = new Builder().build();


  /**
   * Bundle keys are the indices 0 to 6 rendered by Util.intToStringMaxRadix; renumbering them
   * makes fromBundle miss values in bundles produced under the old keys.
   */
  private static final String KEY_CONTENT_TYPE = Util.intToStringMaxRadix(0);
  private static final String KEY_FLAGS = Util.intToStringMaxRadix(1);
  private static final String KEY_USAGE = Util.intToStringMaxRadix(2);
  private static final String KEY_ALLOWED_CAPTURE_POLICY = Util.intToStringMaxRadix(3);
  private static final String KEY_SPATIALIZATION_BEHAVIOR = Util.intToStringMaxRadix(4);
  private static final String KEY_CONTENT_SPATIALIZED = Util.intToStringMaxRadix(5);
  private static final String KEY_HAPTIC_CHANNELS_MUTED = Util.intToStringMaxRadix(6);



  /**
   * Each key absent from the bundle leaves the Builder default in place, mirroring toBundle's
   * omission of defaults, so an empty bundle yields an instance equal to DEFAULT.
   */
  @ExperimentalApi
  public static AudioAttributesCompat fromBundle(Bundle bundle) {
    AudioAttributesCompat.Builder builder = new AudioAttributesCompat.Builder();
    if (bundle.containsKey(KEY_CONTENT_TYPE)) {
      builder.setContentType2(bundle.getInt(KEY_CONTENT_TYPE));
    }
    if (bundle.containsKey(KEY_FLAGS)) {
      builder.setFlags2(bundle.getInt(KEY_FLAGS));
    }
    if (bundle.containsKey(KEY_USAGE)) {
      builder.setUsage2(bundle.getInt(KEY_USAGE));
    }
    if (bundle.containsKey(KEY_ALLOWED_CAPTURE_POLICY)) {
      builder.setAllowedCapturePolicy(bundle.getInt(KEY_ALLOWED_CAPTURE_POLICY));
    }
    if (bundle.containsKey(KEY_SPATIALIZATION_BEHAVIOR)) {
      builder.setSpatializationBehavior(bundle.getInt(KEY_SPATIALIZATION_BEHAVIOR));
    }
    if (bundle.containsKey(KEY_CONTENT_SPATIALIZED)) {
      builder.setContentSpatialized(bundle.getBoolean(KEY_CONTENT_SPATIALIZED));
    }
    if (bundle.containsKey(KEY_HAPTIC_CHANNELS_MUTED)) {
      builder.setHapticChannelsMuted(bundle.getBoolean(KEY_HAPTIC_CHANNELS_MUTED));
    }
    return builder.build();
  }

  /**
   * Content type, flags and usage are copied on every API level; capture policy and haptic muting
   * only from API 29, and spatialization behavior and content spatialization only from API 32, so
   * on older devices those stay at Builder defaults. The result is a new instance whose cache is
   * empty, so its toAudioAttributes builds a fresh platform object.
   */
  @SuppressLint("WrongConstant")
  public static AudioAttributesCompat fromAudioAttributes(AudioAttributes audioAttributes) {
    AudioAttributesCompat.Builder builder =
        new AudioAttributesCompat.Builder()
            .setContentType2(audioAttributes.getContentType())
            .setFlags2(audioAttributes.getFlags())
            .setUsage2(audioAttributes.getUsage());
    if (SDK_INT >= 29) {
      builder.setAllowedCapturePolicy(audioAttributes.getAllowedCapturePolicy());
      builder.setHapticChannelsMuted(audioAttributes.areHapticChannelsMuted());
    }
    if (SDK_INT >= 32) {
      builder.setSpatializationBehavior(audioAttributes.getSpatializationBehavior());
      builder.setContentSpatialized(audioAttributes.isContentSpatialized());
    }
    return builder.build();
  }

  /**
   * Each setter overwrites one field without validation and returns the builder for chaining.
   * build copies the current values into a new instance, so later setter calls leave already built
   * instances unchanged.
   */
  public static final class Builder {
    private int contentType;
    private int flags;
    private int usage;
    private int allowedCapturePolicy;
    private int spatializationBehavior;
    private boolean contentSpatialized;
    private boolean hapticChannelsMuted;

    /**
     * These defaults must stay in step with the skip conditions in toBundle; otherwise a value
     * omitted from a bundle would come back different.
     */
    public Builder() {
      contentType = CONTENT_TYPE_UNKNOWN;
      flags = 0;
      usage = USAGE_MEDIA;
      allowedCapturePolicy = ALLOW_CAPTURE_BY_ALL;
      spatializationBehavior = SPATIALIZATION_BEHAVIOR_AUTO;
      contentSpatialized = false;
      hapticChannelsMuted = true;
    }

    public AudioAttributesCompat build() {
      return new AudioAttributesCompat(
          contentType,
          flags,
          usage,
          allowedCapturePolicy,
          spatializationBehavior,
          contentSpatialized,
          hapticChannelsMuted);
    }

    @CanIgnoreReturnValue
    public Builder setAllowedCapturePolicy(int allowedCapturePolicy) {
      this.allowedCapturePolicy = allowedCapturePolicy;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder setContentType2(int contentType) {
      this.contentType = contentType;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder setFlags2(int flags) {
      this.flags = flags;
      return this;
    }

    @ExperimentalApi
    @CanIgnoreReturnValue
    public Builder setHapticChannelsMuted(boolean hapticChannelsMuted) {
      this.hapticChannelsMuted = hapticChannelsMuted;
      return this;
    }

    @ExperimentalApi
    @CanIgnoreReturnValue
    public Builder setContentSpatialized(boolean contentSpatialized) {
      this.contentSpatialized = contentSpatialized;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder setSpatializationBehavior(int spatializationBehavior) {
      this.spatializationBehavior = spatializationBehavior;
      return this;
    }

    @CanIgnoreReturnValue
    public Builder setUsage2(int usage) {
      this.usage = usage;
      return this;
    }
  }

  /**
   * All seven value fields are public and final; the only mutable state is the private cached
   * platform object.
   */
  public final int contentType;

  public final int flags;

  public final int usage;

  public final int allowedCapturePolicy;

  public final int spatializationBehavior;

  @ExperimentalApi
  public final boolean contentSpatialized;

  @ExperimentalApi
  public final boolean hapticChannelsMuted;

  /**
   * Filled by the first toAudioAttributes call and returned by every later one; equals and
   * hashCode ignore it.
   */
  @Nullable private AudioAttributes audioAttributes;

  private AudioAttributesCompat(
      int contentType,
      int flags,
      int usage,
      int allowedCapturePolicy,
      int spatializationBehavior,
      boolean contentSpatialized,
      boolean hapticChannelsMuted) {
    this.contentType = contentType;
    this.flags = flags;
    this.usage = usage;
    this.allowedCapturePolicy = allowedCapturePolicy;
    this.spatializationBehavior = spatializationBehavior;
    this.contentSpatialized = contentSpatialized;
    this.hapticChannelsMuted = hapticChannelsMuted;
  }

  /**
   * Requires the exact same class, then compares all seven value fields.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    AudioAttributesCompat other = (AudioAttributesCompat) obj;
    return contentType == other.contentType
        && flags == other.flags
        && usage == other.usage
        && allowedCapturePolicy == other.allowedCapturePolicy
        && spatializationBehavior == other.spatializationBehavior
        && contentSpatialized == other.contentSpatialized
        && hapticChannelsMuted == other.hapticChannelsMuted;
  }

  /**
   * Uses 17/31 accumulation over the same seven fields equals compares, with booleans as 1 or 0,
   * so equal instances hash alike.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + contentType;
    result = 31 * result + flags;
    result = 31 * result + usage;
    result = 31 * result + allowedCapturePolicy;
    result = 31 * result + spatializationBehavior;
    result = 31 * result + (contentSpatialized ? 1 : 0);
    result = 31 * result + (hapticChannelsMuted ? 1 : 0);
    return result;
  }

  /**
   * Wraps the cached platform object, so every wrapper made from one instance holds the same
   * AudioAttributes.
   */
  @Deprecated
  public LegacyWrapper toLegacyWrapper() {
    return new LegacyWrapper(toAudioAttributes());
  }

  @Deprecated
  public static final class LegacyWrapper {

    public final AudioAttributes audioAttributes;

    private LegacyWrapper(AudioAttributes audioAttributes) {
      this.audioAttributes = audioAttributes;
    }
  }

  /**
   * Builds once and caches the result. Capture policy and haptic muting are applied through
   * Api29Helper only from API 29, and spatialization through Api32Helper only from API 32. Below
   * those levels the values are dropped from the platform object. The newer builder methods are
   * referenced only inside helper classes marked for those levels.
   */
  public AudioAttributes toAudioAttributes() {
    if (audioAttributes == null) {
      AudioAttributes.Builder builder =
          new AudioAttributes.Builder()
              .setContentType(contentType)
              .setFlags(flags)
              .setUsage(usage);
      if (SDK_INT >= 29) {
        Api29Helper.setAllowedCapturePolicy(builder, allowedCapturePolicy);
        Api29Helper.setHapticChannelsMuted(builder, hapticChannelsMuted);
      }
      if (SDK_INT >= 32) {
        Api32Helper.setContentSpatialized(builder, contentSpatialized);
        Api32Helper.setSpatializationBehavior(builder, spatializationBehavior);
      }
      this.audioAttributes = builder.build();
    }
    return audioAttributes;
  }

  /**
   * Delegates to inferLegacyStreamType.
   */
  public int resolveLegacyStreamType() {
    return inferLegacyStreamType();
  }

  // Derives the stream type from the flags and usage when the platform cannot report it.
  private int inferLegacyStreamType() {
    // From API 26 the platform's getVolumeControlStream decides. If it returns
    // USE_DEFAULT_STREAM_TYPE or throws a RuntimeException, the result is STREAM_MUSIC, and the
    // flag and usage table below is never consulted.
    if (SDK_INT >= 26) {
      try {
        int volumeControlStream = toAudioAttributes().getVolumeControlStream();
        if (volumeControlStream != AudioManager.USE_DEFAULT_STREAM_TYPE) {
          return volumeControlStream;
        }
        return AudioManager.STREAM_MUSIC;
      } catch (RuntimeException e) {
        return AudioManager.STREAM_MUSIC;
      }
    }
    // Below API 26 the audibility-enforced flag outranks usage: with that bit set, even an alarm
    // usage maps to STREAM_SYSTEM.
    if ((flags & FLAG_AUDIBILITY_ENFORCED) == FLAG_AUDIBILITY_ENFORCED) {
      return AudioManager.STREAM_SYSTEM;
    }
    // Example: usage USAGE_ALARM with flags 0 gives STREAM_ALARM; any usage not listed, including
    // media and unknown, falls to STREAM_MUSIC.
    switch (usage) {
      case AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY:
        return AudioManager.STREAM_ACCESSIBILITY;
      case AudioAttributes.USAGE_ALARM:
        return AudioManager.STREAM_ALARM;
      case AudioAttributes.USAGE_VOICE_COMMUNICATION:
        return AudioManager.STREAM_VOICE_CALL;
      case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
        return AudioManager.STREAM_DTMF;
      case AudioAttributes.USAGE_NOTIFICATION:
      case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
      case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
      case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
      case AudioAttributes.USAGE_NOTIFICATION_EVENT:
        return AudioManager.STREAM_NOTIFICATION;
      case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
        return AudioManager.STREAM_SYSTEM;
      case AudioAttributes.USAGE_GAME:
        return AudioManager.STREAM_MUSIC;
      case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
        return AudioManager.STREAM_RING;
      case AudioAttributes.USAGE_MEDIA:
      case AudioAttributes.USAGE_UNKNOWN:
      default:
        return AudioManager.STREAM_MUSIC;
    }
  }

  /**
   * Entered only after toAudioAttributes has checked SDK_INT >= 29.
   */
  @RequiresApi(29)
  private static final class Api29Helper {

    @SuppressLint("WrongConstant")
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
      builder.setAllowedCapturePolicy(capturePolicy);
    }

    private static void setHapticChannelsMuted(
        AudioAttributes.Builder builder, boolean hapticChannelsMuted) {
      builder.setHapticChannelsMuted(hapticChannelsMuted);
    }
  }

  /**
   * Entered only after toAudioAttributes has checked SDK_INT >= 32.
   */
  @RequiresApi(32)
  private static final class Api32Helper {
    public static void setContentSpatialized(
        AudioAttributes.Builder builder, boolean isContentSpatialized) {
      builder.setIsContentSpatialized(isContentSpatialized);
    }

    @SuppressLint("WrongConstant")
    public static void setSpatializationBehavior(
        AudioAttributes.Builder builder, int spatializationBehavior) {
      builder.setSpatializationBehavior(spatializationBehavior);
    }
  }

  /**
   * Returns the same value as resolveLegacyStreamType.
   */
  @Deprecated
  @ExperimentalApi
  public int getLegacyStreamType() {
    return resolveLegacyStreamType();
  }

  /**
   * Omits every field still at its Builder default, so DEFAULT produces an empty bundle. Booleans
   * are written only in their non-default state: content spatialized true, haptic channels
   * unmuted.
   */
  @ExperimentalApi
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (contentType != CONTENT_TYPE_UNKNOWN) {
      bundle.putInt(KEY_CONTENT_TYPE, contentType);
    }
    if (flags != 0) {
      bundle.putInt(KEY_FLAGS, flags);
    }
    if (usage != USAGE_MEDIA) {
      bundle.putInt(KEY_USAGE, usage);
    }
    if (allowedCapturePolicy != ALLOW_CAPTURE_BY_ALL) {
      bundle.putInt(KEY_ALLOWED_CAPTURE_POLICY, allowedCapturePolicy);
    }
    if (spatializationBehavior != SPATIALIZATION_BEHAVIOR_AUTO) {
      bundle.putInt(KEY_SPATIALIZATION_BEHAVIOR, spatializationBehavior);
    }
    if (contentSpatialized) {
      bundle.putBoolean(KEY_CONTENT_SPATIALIZED, contentSpatialized);
    }
    if (!hapticChannelsMuted) {
      bundle.putBoolean(KEY_HAPTIC_CHANNELS_MUTED, hapticChannelsMuted);
    }
    return bundle;
  }
}
