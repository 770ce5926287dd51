package app.dynamite;

import dalvik.system.DelegateLastClassLoader;

/**
 * A factory class which encapsulates the creation of a {@link DelegateLastClassLoader}.
 */
public final class DelegatingClassLoaderFactory {
  /**
   * Creates a new {@link DelegateLastClassLoader} for the given path and parent classloader.
   *
   * @param path The list of files from which classes and resources are loaded.
   * @param parentClassLoader The parent classloader.
   */
  public static DelegateLastClassLoader create(String path, ClassLoader parentClassLoader) {
    // Classes found in path win over the parent's; platform classes still come first.
    return new DelegateLastClassLoader(path, parentClassLoader);
  }
}
