package unnamed;

/** Makes download connections. */
public interface ConnectionProvider {
}
