/*
 * Empty package-private marker interface annotated @Internal, declaring no members.
 */
package media.webp;

import annotations.Internal;

@Internal
interface WebpSignature {
}
