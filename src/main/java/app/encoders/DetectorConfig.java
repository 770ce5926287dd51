package app.encoders;

public abstract class DetectorConfig {
    // The name argument is not used; the builder is always named "common".
    public static DetectorConfigBuilder create(String str) {
        // The defaults are enabled and priority 1. Setters on the returned builder can change
        // them.
        DefaultDetectorConfigBuilder st = new DefaultDetectorConfigBuilder();
        st.setName("common");
        st.setEnabled(true);
        st.setPriority(1);
        return st;
    }

    public abstract int getPriority();

    public abstract String getName();

    public abstract boolean isEnabled();
}
