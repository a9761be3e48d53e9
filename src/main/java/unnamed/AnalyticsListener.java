package unnamed;

/** Listens to the analytics SDK (AnalyticsConfig.listener). */
public interface AnalyticsListener {
}
