package app.compat;

/** The compat defaults that SurfaceFactory loads before making a view. */
final class Defaults {
  static final Defaults INSTANCE = new Defaults();

  private Defaults() {
  }
}
