// Stand-in for kotlin-reflect's ModuleDescriptor as a declaration in the DeclarationOwner tree.
package unnamed;

public interface ModuleDeclaration extends DeclarationOwner {
    BuiltInTypes getBuiltIns();
}
