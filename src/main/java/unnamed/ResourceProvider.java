package unnamed;

/** The resources the push module uses: its notifications' small icon is the app's icon. */
public final class ResourceProvider {
    private static final ResourceProvider INSTANCE = new ResourceProvider();
    private final PushResources resources = new PushResources();

    private ResourceProvider() {
    }

    public static ResourceProvider getInstance() {
        return INSTANCE;
    }

    public PushResources getResources() {
        return resources;
    }

    public static final class PushResources {
        public int getSmallIconRes() {
            return AppStats.getContext().getApplicationInfo().icon;
        }
    }
}
