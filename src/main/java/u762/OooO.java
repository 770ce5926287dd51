/*
 * Handles the server side of an HTTP connection on top of OooO00o: incoming requests are read by a
 * parser and response heads are sent by a writer, both built once in the constructor. Response
 * bodies go out separately through a stream that is closed after the entity is written. After each
 * request is parsed or response head is written, the empty hooks ﹳ and ﹶ run, so subclasses can
 * observe the traffic. Every read, write and flush method calls ˆ() before anything else.
 */
package u762;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

import u42d.Oooo0;

import ua9b.o000OOo;
import ua9b.o000oOoO;
import ua9b.o00O0O;
import ua9b.o0OO00O;
import ua9b.o0OoOo0;
import ua9b.o0ooOOo;

public class OooO extends OooO00o implements o000OOo {

    /**
     * HTTP message parser
     */
    private final u1db.OooO0OO<o0ooOOo> requestParser;

    /**
     * HTTP message writer
     */
    private final u1db.OooO<o0OO00O> responseWriter;

    public OooO(
            final int buffersize,
            final int fragmentSizeHint,
            final CharsetDecoder chardecoder,
            final CharsetEncoder charencoder,
            final ua30.OooO0OO constraints,
            final u44b.OooO incomingContentStrategy,
            final u44b.OooO outgoingContentStrategy,
            final u1db.OooO0o<o0ooOOo> requestParserFactory,
            final u1db.OooOO0<o0OO00O> responseWriterFactory) {
        // A null incoming strategy is replaced by net.jalvovia.lengths.OooO00o.ʾ. The outgoing
        // strategy is passed on unchanged, null included.
        super(buffersize, fragmentSizeHint, chardecoder, charencoder,
                constraints, 
                incomingContentStrategy != null ? incomingContentStrategy : net.jalvovia.lengths.OooO00o.ʾ,
                outgoingContentStrategy);
        // A null parser or writer factory falls back to u42d.OooOOO0.ʽ or Oooo0.ʼ; the parser also
        // receives the constraints, which may be null when the shorter constructors are used.
        this.requestParser = (requestParserFactory != null ? requestParserFactory : u42d.OooOOO0.ʽ).ʻ(ˋ(), constraints);
        this.responseWriter = (responseWriterFactory != null ? responseWriterFactory : Oooo0.ʼ).ʻ(ˏ());
    }

    public OooO(
            final int buffersize,
            CharsetDecoder chardecoder, final CharsetEncoder charencoder,
            final ua30.OooO0OO constraints) {
        // The buffer size is also used as the fragment size hint, and all four strategies and
        // factories are null, so the defaults are used.
        this(buffersize, buffersize, chardecoder, charencoder, constraints, null, null, null, null);
    }

    public OooO(
            final int buffersize) {
        // With OooO(8192), buffer size and fragment hint are both 8192, and the charsets,
        // constraints, strategies and factories are all null.
        this(buffersize, buffersize, null, null, null, null, null, null, null);
    }

    /** 
     * Override this method to handle request event
     */
    protected void ﹳ(final o0ooOOo request) {}

    /**
     * Override this method to handle response event
     */
    protected void ﹶ(final o0OO00O response) {}

    @Override
    public void ʼ(final Socket socket) throws IOException {
        super.ʼ(socket);
    }

    @Override
    public void flush() throws IOException {
        ˆ();
        ʿ();
    }

    @Override
    public o0ooOOo יⁱ() throws o00O0O, IOException {
        ˆ();
        final o0ooOOo request = this.requestParser.ʽ();
        // The hook sees the request after parsing and before ٴ() runs.
        ﹳ(request);
        ٴ();
        return request;
    }

    @Override
    public void ˉٴ(o0OoOo0 request) throws o00O0O, IOException {
        u1d3.OooO00o.ˋ(request, "HTTP request");
        ˆ();
        request.ʻ(ᵔ(request));
    }

    @Override
    public void ˑˉ(o0OO00O response) throws o00O0O, IOException {
        u1d3.OooO00o.ˋ(response, "HTTP response");
        ˆ();
        this.responseWriter.ʻ(response);
        ﹶ(response);
        // Only final responses reach ᐧ(): a 100 interim status skips it, while 200 or any higher
        // status calls it.
        if (response.getStatusLine().getStatusCode() >= 200) ᐧ();
    }

    @Override
    public void יᵢ(o0OO00O response) throws o00O0O, IOException {
        u1d3.OooO00o.ˋ(response, "HTTP response");
        ˆ();
        final o000oOoO entity = response.getEntity();
        // A response without an entity writes nothing and opens no stream.
        if (entity == null) return;
        final OutputStream outstream = ⁱ(response);
        entity.writeTo(outstream);
        outstream.close();
    }
}
