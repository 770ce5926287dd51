/*
 * Declares an empty package-private interface that carries the o0000O annotation.
 */
package app.metadata.renderer;

import ucdd.o0000O;

@o0000O /* package */interface MetadataMarker {}
