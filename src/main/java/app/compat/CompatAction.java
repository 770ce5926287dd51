/*
 * Holds a View, an integer action id and an optional label in public final fields. Instances come
 * either from Builder or from the deprecated constructors, and both paths set the same three
 * fields.
 */
package app.compat;

import android.view.View;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.Nullable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import app.parcel.ExperimentalApi;

public final class CompatAction {

  /**
   * Source-retained marker with no members; KIND_ONE through KIND_FOUR are plain ints 1 to 4, and
   * no code here checks values against them.
   */
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE,
      ElementType.TYPE_USE})
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface LegacyKind {}
  public static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THREE = 3;
  public static final int KIND_FOUR = 4;

  public static final class Builder {

    private final View view;
    private final int actionId;
    /**
     * Stays null unless setLabel is called before build.
     */
    @Nullable private String label;

    /** Creates a new builder. */
    public Builder(View view, int actionId) {
      this.view = view;
      this.actionId = actionId;
    }

    /** Returns a {@link CompatAction} instance based on the values set to this builder. */
    public CompatAction build() {
      return new CompatAction(view, actionId, label);
    }

    /**
     * Sets the label of the action.
     *
     * @param label The label to be set.
     * @return This builder.
     */
    @CanIgnoreReturnValue
    public Builder setLabel(@Nullable String label) {
      this.label = label;
      return this;
    }
  }

  public final View view;

  public final int actionId;

  @Nullable public final String label;

  @Deprecated
  @ExperimentalApi
  public CompatAction(View view, int actionId) {
    // Delegates to the three-argument constructor with a null label.
    this(view, actionId, null);
  }

  @Deprecated
  @ExperimentalApi
  public CompatAction(View view, int actionId, @Nullable String label) {
    this.view = view;
    this.actionId = actionId;
    this.label = label;
  }
}
