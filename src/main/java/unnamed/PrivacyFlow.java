package unnamed;

/** The privacy step of the start. */
public final class PrivacyFlow {
    private PrivacyFlow() {
    }

    public static final class Checker {
        private Checker() {
        }

        /** The user's answer to the privacy agreement. */
        public interface ResultCallback {
            void onResult(boolean agreed);
        }
    }
}
