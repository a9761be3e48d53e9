package unnamed;

/** Something that asks the server for config. */
public interface ConfigSource {
}
