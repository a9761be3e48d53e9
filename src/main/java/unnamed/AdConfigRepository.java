package unnamed;

/** The SDK's ad strategy settings (AdConfigManager). */
public interface AdConfigRepository {
}
