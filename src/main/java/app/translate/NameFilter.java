/*
 * A FilenameFilter that accepts only entries whose name exactly and case-sensitively equals the
 * given name, whatever the directory.
 */
package app.translate;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
  public final String expectedName;

  public NameFilter(String expectedName) {
    this.expectedName = expectedName;
  }

  @Override
  public final boolean accept(File dir, String name) {
    return name.equals(expectedName);
  }
}
