// Stand-in: kotlin-reflect's ClassOrPackageFragmentDescriptor (a type only).
package unnamed;

public interface ClassOrPackageFragmentDescriptor {
}
