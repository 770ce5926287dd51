package marker;

/** The marked API is public, for use outside its library. */
public @interface PublicApi {
}
