package annotation;

/** The marked method is an empty hook that subclasses override for the events they need. */
public @interface Overridable {
}
