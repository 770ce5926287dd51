package apimarkers;

/** Marks an annotation class as an API marker. */
public @interface Marker {
}
