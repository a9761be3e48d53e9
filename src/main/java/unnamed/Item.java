package unnamed;

/** A filler type: nothing implements or calls it. */
public interface Item {
}
