package app.telemetry;

import markers.ConstructorMarker;

final class RecordHelper {

    // Only reachable through the marker-typed constructor.
    RecordHelper(ConstructorMarker marker) {
    }

    /**
     * The private no-argument form keeps outside code from skipping the marker.
     */
    private RecordHelper() {
    }
}
