package wordcard;

/**
 * One step of the word card play flow: its kind, and for a wait step its length in seconds.
 */
public class FlowItem {
    public String step;
    public int duration;

    public FlowItem(String step) {
        this.step = step;
    }

    public FlowItem(String step, int duration) {
        this.step = step;
        this.duration = duration;
    }

    public boolean hasDuration() {
        return duration > 0;
    }
}
