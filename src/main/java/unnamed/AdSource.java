package unnamed;

/** One ad network the SDK loads ads from. */
public abstract class AdSource {
    public abstract String getSourceType();
}
