// Stand-in for kotlin-reflect's SourceFile under its own name.
package unnamed;

public interface SourceFile {
    SourceFile NO_SOURCE_FILE = new SourceFile() {
        @Override
        public String toString() {
            return "NO_SOURCE_FILE";
        }
    };
}
