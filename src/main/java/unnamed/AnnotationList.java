/*
 * Presents a list of AnnotationItem objects as Annotations, answering emptiness, iteration and
 * toString straight from the list and handing name lookups to AppConfig helpers along with this
 * instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationList implements Annotations {
   @NotNull
   public final List<AnnotationItem> annotations;

   public AnnotationList(@NotNull List<? extends AnnotationItem> annotations) {
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      // The wildcard list is cast and kept by reference, so later changes the caller makes to it
      // are seen by every method here.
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
   public AnnotationItem findAnnotation(@NotNull FqName name) {
      return AppConfig.findAnnotation(this, name);
   }

   @Override
   public boolean hasAnnotation(@NotNull FqName name) {
      return AppConfig.hasAnnotation(this, name);
   }

   @Override
   @NotNull
   public String toString() {
      return String.valueOf(this.annotations);
   }
}
