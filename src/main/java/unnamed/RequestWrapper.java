package unnamed;

/** A request whose answer ResponseCallback2 hands on. */
public interface RequestWrapper {
}
