package unnamed;

/** The services the SDK takes from the app. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final BlockChecker blockChecker = new BlockCheckerImpl();

    private ServiceRegistry() {
    }

    public BlockChecker getBlockChecker() {
        return blockChecker;
    }
}
