package unnamed;

/** A download connection (UrlConnectionWrapper). */
public interface ConnectionApi {
}
