package unnamed;

/** What BoostStateProvider hands out about the boost. */
public class BoostContent {
}
