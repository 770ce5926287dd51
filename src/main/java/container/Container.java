package container;

/** A publication file opened for reading, known by its media type. */
public interface Container {
    String getMimetype();
}
