package u5e3;

import java.io.IOException;

/** Renamed copy of the firebase-encoders ValueEncoderContext: takes one plain value. */
public interface OooOOO0 {

    OooOOO0 add(double value) throws IOException;

    OooOOO0 add(int value) throws IOException;

    OooOOO0 add(long value) throws IOException;

    OooOOO0 ˎ(String value) throws IOException;

    OooOOO0 ˑ(boolean value) throws IOException;

    OooOOO0 ٴ(float value) throws IOException;

    OooOOO0 ﾞﾞ(byte[] bytes) throws IOException;
}
