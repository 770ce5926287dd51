package app.barcode;

import androidx.annotation.Nullable;

public final class DetectionResult {
  private final InstallationValue eventData;
  private final Long startTimeMillis;

  /**
   * Copies each value once, so later reassignments of the builder's fields are not seen here; any
   * value the builder never set stays null.
   */
  DetectionResult(RemoteModelLoggingOptionsBuilder builder, Category category) {
    this.eventData = RemoteModelLoggingOptionsBuilder.getEventData(builder);
    this.startTimeMillis = RemoteModelLoggingOptionsBuilder.getStartTimeMillis(builder);
    this.sourceInfo = RemoteModelLoggingOptionsBuilder.getSourceInfo(builder);
    this.status = RemoteModelLoggingOptionsBuilder.getStatus(builder);
    this.endTimeMillis = RemoteModelLoggingOptionsBuilder.getEndTimeMillis(builder);
  }

  /**
   * Tag 3 returns the stored source info, while the tag 1 getter below returns the builder's event
   * data.
   */
  @ProtoField(tag = 3)
  @Nullable
  public final SourceInfo getEventData() {
    return this.sourceInfo;
  }

  @ProtoField(tag = 5)
  @Nullable
  public final DetectionStatus getStatus() {
    return this.status;
  }

  @ProtoField(tag = 1)
  @Nullable
  public final InstallationValue getSourceInfo() {
    return this.eventData;
  }

  @ProtoField(tag = 6)
  @Nullable
  public final Long getEndTimeMillis() {
    return this.endTimeMillis;
  }

  @ProtoField(tag = 2)
  @Nullable
  public final Long getStartTimeMillis() {
    return this.startTimeMillis;
  }

  private final DetectionStatus status;
  private final SourceInfo sourceInfo;
  private final Long endTimeMillis;
}
