package unnamed;

/** A file size as text: the number and its unit, shown apart. */
public class SizeText {
    public final String number;
    public final String unit;

    public SizeText(String number, String unit) {
        this.number = number;
        this.unit = unit;
    }
}
