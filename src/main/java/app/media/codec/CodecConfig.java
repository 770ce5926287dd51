/*
 * Carries one boolean flag through codec initialization data: createEmptyInitData packs it into a
 * single byte, and fromInitData reads it back as enabled.
 */
package app.media.codec;

import java.util.Collections;
import java.util.List;

public final class CodecConfig {

    public static List<byte[]> createEmptyInitData(boolean ordered) {
        return Collections.singletonList(new byte[]{(byte) (ordered ? 1 : 0)});
    }

    public static CodecConfig fromInitData(List<byte[]> initData) {
        return new CodecConfig(initData);
    }

    public final boolean enabled;

    private CodecConfig(List<byte[]> initData) {
        enabled = initData.get(0)[0] != 0;
    }

}
