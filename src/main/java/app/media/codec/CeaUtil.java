package app.media.codec;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Utility methods for handling CEA-608 messages.
 */
public final class CeaUtil {

    public static final int CC_TYPE_VERSION = 3;
    public static final int GA94_IDENTIFIER = (('G' << 24) | ('A' << 16) | ('9' << 8) | '4');
    private static final int USER_DATA_TYPE_GA94 = 0x31;
    private static final int USER_DATA_TYPE_CC_ALT = 0x2F;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int SEI_TYPE_USER_DATA_REGISTERED = 4;

    private static final String EMPTY_STRING = "";

    private CeaUtil() {
        // Prevent instantiation.
    }

    /**
     * Parses an SEI NAL unit, consuming the remaining unparsed data in {@code seiBuffer}.
     *
     * @param presentationTimeUs The presentation time in microseconds for the SEI data.
     * @param seiBuffer          A {@link ParsableByteArray} from which to read and consume the NAL unit.
     * @param outputs            The outputs to which the parsed CEA-608 data should be supplied.
     */
    public static void parseSeiNal(
            long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {

        while (seiBuffer.bytesLeft() > 1) {
            int type = readExtendedValue(seiBuffer);
            int payloadSize = readExtendedValue(seiBuffer);
            int nextPayload = seiBuffer.getPosition() + payloadSize;

            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Log.w("", "Skipping remainder of malformed SEI NAL unit.");
                nextPayload = seiBuffer.limit();
            } else if (type == SEI_TYPE_USER_DATA_REGISTERED && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();

                int userIdentifier = 0;
                if (providerCode == USER_DATA_TYPE_GA94) {
                    userIdentifier = seiBuffer.readInt();
                }

                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == USER_DATA_TYPE_CC_ALT) {
                    seiBuffer.skipBytes(1);
                }

                boolean messageIsSupportedCeaCaption = countryCode == COUNTRY_CODE
                        && (providerCode == USER_DATA_TYPE_GA94 || providerCode == USER_DATA_TYPE_CC_ALT)
                        && userDataTypeCode == CC_TYPE_VERSION;
                if (providerCode == USER_DATA_TYPE_GA94) {
                    messageIsSupportedCeaCaption &= userIdentifier == GA94_IDENTIFIER;
                }

                if (messageIsSupportedCeaCaption) {
                    consumeCaptionData(presentationTimeUs, seiBuffer, outputs);
                }
            }

            seiBuffer.setPosition(nextPayload);
        }

    }

    /**
     * Consumes the remaining CEA-608 data in {@code captionBuffer}.
     *
     * @param presentationTimeUs The presentation time in microseconds for the current data.
     * @param captionBuffer      A {@link ParsableByteArray} whose current position holds the caption data.
     * @param outputs            The outputs that will consume the parsed CEA-608 data.
     */
    public static void consumeCaptionData(
            long presentationTimeUs, ParsableByteArray captionBuffer, TrackOutput[] outputs) {

        int byteCount = captionBuffer.readUnsignedByte();
        // bit 6 flags caption data; the low five bits hold the packet count
        if ((byteCount & 0x40) != 0) {
            captionBuffer.skipBytes(1);
            byteCount = 3 * (byteCount & 31);

            // Each packet has 3 bytes. Every output reads the same data, so the position is
            // reset for each of them.
            final int position = captionBuffer.getPosition();
            for (TrackOutput output : outputs) {
                captionBuffer.setPosition(position);

                output.sampleData(captionBuffer, byteCount);
                output.sampleMetadata(presentationTimeUs, 1, byteCount, 0, null);
            }
        }
    }

    private static int readExtendedValue(ParsableByteArray data) {
        int value = 0;
        while (true) {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            int next = data.readUnsignedByte();
            value += next;
            if (next != 255) {
                break;
            }
        }

        return value;
    }

}
