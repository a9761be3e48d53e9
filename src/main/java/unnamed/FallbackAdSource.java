package unnamed;

/** A platform the app holds no ad network for: it is listed under its name and loads nothing. */
public class FallbackAdSource extends AdSource {
    private final String platform;

    public FallbackAdSource(String platform) {
        this.platform = platform;
    }

    @Override
    public String getSourceType() {
        return platform;
    }
}
