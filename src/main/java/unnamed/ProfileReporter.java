package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the user profile has been marked for the algorithm ad strategy (sent once). */
public final class ProfileReporter {
    private static final ProfileReporter INSTANCE = new ProfileReporter();
    private static final String KEY_REPORTED = "profile_reported";
    public final AtomicBoolean reporting = new AtomicBoolean();

    private ProfileReporter() {
    }

    public static ProfileReporter getInstance() {
        return INSTANCE;
    }

    /** Sent already, or being sent. */
    public boolean isReported() {
        return reporting.get() || getProfileValue();
    }

    /** The profile value the config requests carry: the mark has been sent. */
    public boolean getProfileValue() {
        return "true".equals(EncoderRegistry.INSTANCE.getEncoder(EncodeConstants.TYPE_DEFAULT).decodeString(KEY_REPORTED));
    }

    void markReported() {
        EncoderRegistry.INSTANCE.getEncoder(EncodeConstants.TYPE_DEFAULT).encode(KEY_REPORTED, "true");
    }
}
