package app.barcode;

public abstract class ClientConfig {
  /**
   * Defaults are enabled set to true and count set to 1; callers can override both before build().
   */
  public static ClientBuilder newBuilder(String name) {
    ClientBuilderImpl clientBuilderImpl = new ClientBuilderImpl();
    clientBuilderImpl.setName(name);
    clientBuilderImpl.setEnabled(true);
    clientBuilderImpl.setCount((int) 1);
    return clientBuilderImpl;
  }

  public abstract int getLimit();

  public abstract String getName();

  public abstract boolean isEnabled();
}
