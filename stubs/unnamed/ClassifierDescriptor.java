// Stand-in: kotlin-reflect's ClassOrPackageFragmentDescriptor as ClassDescriptorBase names it (a type only).
package unnamed;

public interface ClassifierDescriptor {
}
