package event;

/** Posted on the event bus once the user's intro (signature) has been saved. */
public class IntroChangedEvent {

    public final String intro;

    public IntroChangedEvent(String intro) {
        this.intro = intro;
    }
}
