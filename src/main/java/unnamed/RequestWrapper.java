package unnamed;

/** A request whose answer VolleyResponseAdapter hands on. */
public interface RequestWrapper {
}
