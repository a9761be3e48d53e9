// Stand-in for kotlin-reflect's SourceElement under its own name, with getContainingFile also as getSource.
package unnamed;

public interface SourceElement {
    SourceElement NO_SOURCE = () -> SourceFile.NO_SOURCE_FILE;

    SourceFile getSource();

    default SourceFile getContainingFile() {
        return getSource();
    }
}
