// Stand-in for the ad SDK's store of loaded native ads (ads are not rebuilt, see the README): it holds
// no ads, so the list is always empty.
package data;

import java.util.Collections;
import java.util.List;

public final class AdRepository {

    private AdRepository() {
    }

    public static List list() {
        return Collections.emptyList();
    }
}
