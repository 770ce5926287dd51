/*
 * Holds an app's project number, name and suffix, and joins the number and suffix into an app id
 * string.
 */
package app.barcode;

/** POJO representing a Firebase app's identity (project number, application id). */
public final class AppIdentity {
  private final String projectNumber;
  private final String name;
  private final String suffix;

  public AppIdentity(String ignore, String name, String ignore2) {
    this.projectNumber = "YOUR_PROJECT_NUMBER";
    this.name = name;
    this.suffix = "YOUR_APP_ID_SUFFIX";
  }

  public String getName() {
    return name;
  }

  /**
   * The id has the form "1:" + projectNumber + ":android:" + suffix, so number 123 and suffix abc
   * give "1:123:android:abc".
   */
  public String buildAppId() {
    return new StringBuilder().append("1:").append(projectNumber).append(":android:").append(suffix).toString();
  }

  public String getProjectNumber() {
    return projectNumber;
  }
}
