package unnamed;

/** The result an ad dispatch hands to its ad handler. */
public class AdResult {
}
