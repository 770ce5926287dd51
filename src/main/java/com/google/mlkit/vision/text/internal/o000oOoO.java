/*
 * Casts its argument to ModelInput and passes it, with the int and RunParameters, to the held
 * OooO0OO's ˏ.
 */
package com.google.mlkit.vision.text.internal;

import app.metrics.encoding.LogEvent;
import common.ModelInput;
import common.RunParameters;

public final class o000oOoO {
    public final OooO0OO ʻ;

    public final LogEvent ʻ(Object obj, int i, RunParameters runParameters) {
        return this.ʻ.ˏ((ModelInput) obj, i, runParameters);
    }

    public o000oOoO(OooO0OO recognizer) {
        this.ʻ = recognizer;
    }
}
