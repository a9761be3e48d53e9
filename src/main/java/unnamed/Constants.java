/*
 * Holds a zero constant, assigned when the class loads.
 */
package unnamed;

public class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        StringDecoder.decode("");
    }
}
