package checkin.widget;

/** What a check-in widget shows: whether today is checked in, and the days checked in so far. */
public interface CheckinState {
    boolean isCheckedIn();

    int getCheckinDays();
}
