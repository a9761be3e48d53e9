// Stand-in: Koin's KoinComponent under a renamed name (a type only).
package unnamed;

public interface DependencyComponent {
}
