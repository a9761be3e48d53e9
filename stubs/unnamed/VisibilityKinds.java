// Stand-in: kotlin-reflect's DescriptorVisibilities under another name; the values are in Visibilities.
package unnamed;

public final class VisibilityKinds extends Visibilities {
    private VisibilityKinds() {
    }
}
