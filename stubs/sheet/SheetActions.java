// Stand-in for the KF5 customer-service SDK, which no registry serves (the app holds some of its classes): the ways a
// ticket reply can take an attachment.
package sheet;

public final class SheetActions {
    private SheetActions() {
    }

    public interface SheetCallback {
        /** A photo from the camera. */
        void onFirstAction();

        /** Images from the gallery. */
        void onSecondAction();

        /** Files. */
        void onThirdAction();
    }
}
