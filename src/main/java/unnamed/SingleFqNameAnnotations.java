package unnamed;

import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class SingleFqNameAnnotations implements rt2 {

    @NotNull
    public final AnnotationClassId fqNameToMatch;

    public SingleFqNameAnnotations(@NotNull AnnotationClassId fqNameToMatch) {
        this.fqNameToMatch = fqNameToMatch;
    }

    @Override
    public ot2 oo00OOO(AnnotationClassId fqName) {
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
    public Iterator<ot2> iterator() {
        return EmptyList.INSTANCE.iterator();
    }
}
