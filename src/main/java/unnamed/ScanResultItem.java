package unnamed;

/** One line of the scan result screen: "label：content". */
public class ScanResultItem {
    public final String label;
    public final String content;

    public ScanResultItem(String label, String content) {
        this.label = label;
        this.content = content;
    }
}
