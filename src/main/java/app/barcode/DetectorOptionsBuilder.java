package app.barcode;

public final class DetectorOptionsBuilder {
  /**
   * All fields are boxed or reference types, so an option that was never set reads as null rather
   * than a default such as 0 or false.
   */
  private String cacheDir;
  private Delegate delegate;
  private Integer maxResults;
  private String variant;
  private Integer threadCount;

  /**
   * Returns the delegate field, not modelPath; getModelPathValue below returns the model path
   * string.
   */
  static Delegate getModelPath(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.delegate;
  }

  static Boolean getUseGpu(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.useGpu;
  }

  static Boolean getUseCache(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.useCache;
  }

  static Boolean getVerbose(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.verbose;
  }

  static Integer getMaxResults(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.maxResults;
  }

  static Integer getThreadCount(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.threadCount;
  }

  static String getModelPathValue(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.modelPath;
  }

  static String getModelNameValue(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.modelName;
  }

  static String getVariant(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.variant;
  }

  static String getLocale(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.locale;
  }

  static String getCacheDir(DetectorOptionsBuilder detectorOptionsBuilder) {
    return detectorOptionsBuilder.cacheDir;
  }

  /**
   * The second constructor argument is always null here, and the options object receives this
   * builder itself rather than a copy of its fields.
   */
  public final DetectorOptions build() {
    return new DetectorOptions(this, null);
  }

  /**
   * Stores the value unchecked, so passing null clears a previously set thread count.
   */
  public final DetectorOptionsBuilder setThreadCount(Integer threadCount) {
    this.threadCount = threadCount;
    return this;
  }

  public final DetectorOptionsBuilder setModelName(String modelName) {
    this.modelName = modelName;
    return this;
  }

  public final DetectorOptionsBuilder setModelPath(String modelPath) {
    this.modelPath = modelPath;
    return this;
  }

  private String locale;
  public final DetectorOptionsBuilder setLocale(String locale) {
    this.locale = locale;
    return this;
  }

  public final DetectorOptionsBuilder setVariant(String variant) {
    this.variant = variant;
    return this;
  }

  public final DetectorOptionsBuilder setCacheDir(String cacheDir) {
    this.cacheDir = cacheDir;
    return this;
  }

  // The argument is null-checked before it is stored.
  public final DetectorOptionsBuilder setMaxResults(Integer maxResults) {
    maxResults.getClass();
    this.maxResults = maxResults;
    return this;
  }

  /**
   * The flag setters accept null, unlike setMaxResults, so a flag can be put back to unset.
   */
  public final DetectorOptionsBuilder setUseGpu(Boolean useGpu) {
    this.useGpu = useGpu;
    return this;
  }

  public final DetectorOptionsBuilder setUseCache(Boolean useCache) {
    this.useCache = useCache;
    return this;
  }

  public final DetectorOptionsBuilder setDelegate(Delegate delegate) {
    this.delegate = delegate;
    return this;
  }

  private String modelName;
  public final DetectorOptionsBuilder setVerbose(Boolean verbose) {
    this.verbose = verbose;
    return this;
  }

  private String modelPath;
  private Boolean useGpu;
  private Boolean useCache;
  private Boolean verbose;
}
