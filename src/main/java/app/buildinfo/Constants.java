package app.buildinfo;

/** @noinspection ALL*/
public final class Constants {
  // This class is not publicly instantiable.
  private Constants() {}
}
