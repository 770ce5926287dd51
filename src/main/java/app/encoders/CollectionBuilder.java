package app.encoders;

/** Base of the collection builders of this package, such as ArrayStack. */
abstract class CollectionBuilder {
}
