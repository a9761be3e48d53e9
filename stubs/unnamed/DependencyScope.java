// Stand-in: Koin's Scope under a renamed name (a type only).
package unnamed;

public interface DependencyScope {
}
