package unnamed;

import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class SingleFqNameAnnotations implements Annotations {

    @NotNull
    public final AnnotationClassId fqNameToMatch;

    public SingleFqNameAnnotations(@NotNull AnnotationClassId fqNameToMatch) {
        this.fqNameToMatch = fqNameToMatch;
    }

    @Override
    public AnnotationItem oo00OOO(AnnotationClassId fqName) {
        return Objects.equals(fqName, fqNameToMatch) ?
                pz2.O00O00O : null;
    }

    @Override
    public boolean ooOOoOO0(@NotNull AnnotationClassId fqName) {
        return AppConfig.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @NotNull
    @Override
    public Iterator<AnnotationItem> iterator() {
        return EmptyList.INSTANCE.iterator();
    }
}
