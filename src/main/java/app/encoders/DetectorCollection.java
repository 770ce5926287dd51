/*
 * Passes each LogEvent to every detector in its list, in insertion order. The constructor adds one
 * ConfiguredDetector, built from the context and config, only when the config is enabled.
 * Otherwise the list stays empty and onEvent does nothing.
 */
package app.encoders;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DetectorCollection implements LanguageBuilderBase {
    @annotations.ExposedForTests
    final List detectors = new ArrayList();

    public DetectorCollection(Context context, DetectorConfig detectorConfig) {
        if (detectorConfig.isEnabled()) {
            this.detectors.add(new ConfiguredDetector(context, detectorConfig));
        }
    }

    @Override
    public final void onEvent(LogEvent event) {
        for (LanguageBuilderBase detector : (List<LanguageBuilderBase>) this.detectors) {
            detector.onEvent(event);
        }
    }
}
