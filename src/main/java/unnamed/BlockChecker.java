package unnamed;

/** Tells which ad positions must not be preloaded (BlockCheckerImpl). */
public interface BlockChecker {
}
