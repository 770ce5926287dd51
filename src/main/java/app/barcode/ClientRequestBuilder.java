package app.barcode;

public final class ClientRequestBuilder {
  private RequestFormat format;

  /**
   * Static so other package classes can read the private fields without public getters; each one
   * returns null until its setter has run.
   */
  static RequestFormat getFormat(ClientRequestBuilder builder) {
    return builder.format;
  }

  static RequestLimit getLimit(ClientRequestBuilder builder) {
    return builder.limit;
  }

  static String getLabel(ClientRequestBuilder builder) {
    return builder.label;
  }

  static String getName(ClientRequestBuilder builder) {
    return builder.name;
  }

  public final AuthToken build() {
    return new AuthToken(this, null);
  }

  private String label;
  public final ClientRequestBuilder setLabel(String label) {
    this.label = label;
    return this;
  }

  public final ClientRequestBuilder setFormat(RequestFormat format) {
    this.format = format;
    return this;
  }

  public final ClientRequestBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public final ClientRequestBuilder setLimit(RequestLimit limit) {
    this.limit = limit;
    return this;
  }

  private RequestLimit limit;
  private String name;
}
