/*
 * Shared constants: six ints valued 1 through 6, five non-null label strings, and one shared
 * instance. Each label is produced once by StringDecoder.decode when the class initializes. The
 * private constructor keeps other code from creating more instances.
 */
package app.pdf;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public final class AppConstants {

    public static final int valueOne = 0x1;
    public static final int valueTwo = 0x2;
    public static final int valueThree = 0x3;
    public static final int valueFour = 0x4;
    public static final int valueFive = 0x5;
    public static final int valueSix = 0x6;

    @NonNull
    public static final String labelOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    public static final String labelTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull
    public static final String labelThree = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull
    public static final String labelFour = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull
    public static final String labelFive = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull
    public static final AppConstants instance = new AppConstants();

    private AppConstants() { }
}
