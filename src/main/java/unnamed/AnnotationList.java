package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationList implements rt2 {
   @NotNull
   public final List<AnnotationItem> annotations;

   public AnnotationList(@NotNull List<? extends AnnotationItem> annotations) {
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      this.annotations = (List<AnnotationItem>) annotations;
   }

   @Override
   public boolean isEmpty() {
      return this.annotations.isEmpty();
   }

   @Override
   @NotNull
   public Iterator<AnnotationItem> iterator() {
      return this.annotations.iterator();
   }

   @Override
   @Nullable
   public AnnotationItem oo00OOO(@NotNull AnnotationClassId name) {
      return AppConfig.findAnnotation((rt2) this, name);
   }

   @Override
   public boolean ooOOoOO0(@NotNull AnnotationClassId name) {
      return AppConfig.hasAnnotation((rt2) this, name);
   }

   @Override
   @NotNull
   public String toString() {
      return String.valueOf(this.annotations);
   }
}
