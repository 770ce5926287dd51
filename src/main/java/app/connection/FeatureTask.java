/*
 * Extends o00O0OO with two abstract checks against an o000O0 connection: whether the task applies,
 * and which Feature array it needs, possibly null. The int type goes straight to the superclass.
 */
package app.connection;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.o000O0;
import com.google.android.gms.common.api.internal.o00O0OO;

import annotation.Nullable2;

public abstract class FeatureTask extends o00O0OO {
    public abstract boolean isApplicable(o000O0 connection);

    @Nullable2
    public abstract Feature[] getRequiredFeatures(o000O0 connection);

    public FeatureTask(int type) {
        super(type);
    }
}
