package app.descriptor2;

import java.io.InputStream;

import u1dc.o00O00;
import u1dc.o00OO;

import u1e0.OooOo;

import u21d.OooOOO0;

import u6ac.o0000O0;

import u6b5.OooOO0O;

public final class VersionIo {

    /**
     * Reads the version header and, if it is supported, the message that follows.
     * The stream is closed afterwards.
     */
    @OooOo
    public static final o00O00<app.listeners2.OooO00o.Oooo000, ProtoVersion> parseDescriptor(@OooOo InputStream stream) {
        try {
            o0000O0.ٴ(stream, "<this>");
            o00O00 result;
            try {
                // The header must be read first, because the message parse continues from where it
                // stops.
                ProtoVersion version = ProtoVersion.PARSER.parseFrom(stream);
                app.listeners2.OooO00o.Oooo000 message;
                if (version.isSupported()) {
                    OooOO0O registry = OooOO0O.ʾ();
                    ExtensionDescriptors.registerAllExtensions(registry);
                    message = app.listeners2.OooO00o.Oooo000.ⁱⁱ(stream, registry);
                } else {
                    // For an unsupported version the message is null, but the version is still
                    // returned so callers can tell why.
                    message = null;
                }
                result = o00OO.ʻ(message, version);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Close the stream, passing along the failure.
                    OooOOO0.ʻ(stream, e);
                }
            }
            // On success the stream is closed with no cause; the failure path has already closed
            // it in its finally block.
            OooOOO0.ʻ(stream, null);
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unwrapped, even though none is
            // declared.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so any throwable passes through; this method never
        // returns normally.
        throw (T) thrown;
    }
}
