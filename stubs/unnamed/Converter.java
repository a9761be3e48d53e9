// Stand-in for Glide's ResourceTranscoder as the app's reworked ConverterRegistry names it (used as a type only).
package unnamed;

public interface Converter<Z, R> {
}
