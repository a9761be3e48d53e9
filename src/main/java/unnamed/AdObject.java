package unnamed;

/** A loaded ad and who hears about it. */
public class AdObject {
    public AdListener adListener;
}
