/*
 * A Java record component as an element: its type and whether it is variadic.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

import org.jetbrains.annotations.NotNull;

public interface JavaRecordComponent extends JavaElement {

    boolean isVararg();

    @NotNull
    JavaType getType();
}
