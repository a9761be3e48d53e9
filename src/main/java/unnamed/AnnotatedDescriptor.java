package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedDescriptor extends AnnotatedBase {

    @NotNull
    Collection<AnnotationDescriptor> getAnnotations();

    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationClassId fqName);

    boolean hasAnnotations();
    
}
