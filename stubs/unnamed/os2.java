// Stand-in: kotlin-reflect's ModuleDescriptor under an obfuscated name (= ModuleDeclaration).
package unnamed;

public interface os2 extends ModuleDeclaration {
}
