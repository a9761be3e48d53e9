package unnamed;

/** A kind of document: its extensions, comma-separated, and its name. */
public final class DocumentCategory {
    private final String type;
    private final String name;

    public DocumentCategory(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
