package checkin.widget;

import com.altatro.dict.UserSessionManager;

/** The check-in state of the signed-in user, as the last check-in response left it. */
public final class DefaultCheckinState implements CheckinState {
    public static final DefaultCheckinState INSTANCE = new DefaultCheckinState();

    private DefaultCheckinState() {
    }

    @Override
    public boolean isCheckedIn() {
        return UserSessionManager.isCheckedInToday();
    }

    @Override
    public int getCheckinDays() {
        return UserSessionManager.getCheckInDays();
    }
}
