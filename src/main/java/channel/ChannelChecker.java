package channel;

import android.content.Context;

import com.altatro.utils.EuUtil;

import codec.StringDecoder;

/** Checks on the channel (store) the app was built for. */
public final class ChannelChecker {
    private ChannelChecker() {
    }

    /** The channel whose user-agent tag is fixed. */
    public static boolean isFixedChannel(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(EuUtil.getChannelName(context));
    }

    /** The channel that sends its tag only once the user allowed it. */
    public static boolean requiresChannelFlag(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(EuUtil.getChannelName(context));
    }
}
