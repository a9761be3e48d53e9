// Stand-in for kotlin-reflect's SourceFile as DescriptorUtilsKt names it (SourceFile extends it).
package unnamed;

public interface SourceFileInfo {
    SourceFileInfo NO_SOURCE_FILE = SourceFile.NO_SOURCE_FILE;
}
