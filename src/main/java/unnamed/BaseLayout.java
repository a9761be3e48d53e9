package unnamed;

/** A filler base class of DefaultBaseLayout; it holds nothing. */
public class BaseLayout {
}
