package unnamed;

/** An SDK error for the statistics. */
public class ErrorInfo {
    public String tag;
    public String message;
}
