package app.barcode;

/**
 * Setters return the builder so calls can be chained before build().
 */
public abstract class ClientBuilder {
  public abstract ClientConfig build();

  public abstract ClientBuilder setCount(int count);

  public abstract ClientBuilder setEnabled(boolean enabled);
}
