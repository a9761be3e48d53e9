package unnamed;

/** Config changed; the type says which (2 = fetched from the server). */
public class ConfigEvent {
    public final int type;

    public ConfigEvent(int type) {
        this.type = type;
    }
}
