package unnamed;

/** Reports a yes/no fact as an event. */
public final class FlagReporter {
    private FlagReporter() {
    }

    public static void report(String name, boolean value) {
        EventReporter.report(name, String.valueOf(value));
    }
}
