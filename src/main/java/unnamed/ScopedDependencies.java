package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 带作用域的注入对象
 * 实现该接口的对象，可访问作用域对象
 */
public interface ScopedDependencies extends DependencyComponent {

    /**
     * 获得作用域对象
     */
    @NotNull
    DependencyScope getScope();
}
