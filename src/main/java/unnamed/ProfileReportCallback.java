package unnamed;

/** Ends a profile send: a sent mark is kept, a failed one may be sent again. */
public final class ProfileReportCallback implements ResultCallback<Boolean> {
    public final ProfileReporter reporter;

    public ProfileReportCallback(ProfileReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onResult(Boolean sent) {
        if (Boolean.TRUE.equals(sent)) {
            reporter.markReported();
        }
        reporter.reporting.set(false);
    }
}
