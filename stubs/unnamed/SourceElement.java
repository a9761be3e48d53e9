// Stand-in for kotlin-reflect's SourceElement under its own name.
package unnamed;

public interface SourceElement {
    SourceElement NO_SOURCE = () -> SourceFile.NO_SOURCE_FILE;

    SourceFile getContainingFile();
}
