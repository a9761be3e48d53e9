/*
 * Wraps a runtime Annotation as a SourceElement; the annotation must be non-null, and
 * getContainingFile always returns SourceFile.NO_SOURCE_FILE because no file backs it.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AnnotationHolder implements SourceElement {
    @NotNull
    public final Annotation annotation;

    @Override
    @NotNull
    public SourceFile getContainingFile() {
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(sourceFile, "NO_SOURCE_FILE");
        return sourceFile;
    }

    public AnnotationHolder(@NotNull Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }
}
