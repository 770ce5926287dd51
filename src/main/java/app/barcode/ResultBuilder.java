package app.barcode;

/**
 * Fluent builder: each with-method returns a ResultBuilder so calls can be chained.
 */
public interface ResultBuilder {
  byte[] encode(int flags, boolean verbose);

  String getName();

  ResultBuilder withConfig(ResultConfig config);

  ResultBuilder withDetectorOptions(DetectorOptionsBuilder driver);

  ResultBuilder withResult(DetectionResult result);
}
