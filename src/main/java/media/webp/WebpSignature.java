package media.webp;

import common.Internal;

/**
 * Declares no members, so it serves only as a type.
 */
@Internal
interface WebpSignature {
}
