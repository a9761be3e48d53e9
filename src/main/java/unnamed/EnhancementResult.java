/*
 * Immutable pair of a result and optional annotations. Its equals, hashCode and toString are all
 * derived from these two fields, in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnhancementResult<T> {
    public final T result;
    /**
     * May be null; null counts as a value of its own in equals and adds 0 to the hash.
     */
    @Nullable
    public final Annotations enhancementAnnotations;

   public EnhancementResult(T result, @Nullable Annotations enhancementAnnotations) {
      this.result = result;
      this.enhancementAnnotations = enhancementAnnotations;
   }

   @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EnhancementResult) {
            EnhancementResult<?> that = (EnhancementResult<?>) obj;
            // Intrinsics.areEqual accepts nulls, so two instances whose fields are both null
            // compare equal; the type argument is erased and is not compared.
            return Intrinsics.areEqual(this.result, that.result) &&
                   Intrinsics.areEqual(this.enhancementAnnotations, that.enhancementAnnotations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the result's hash times 31, plus the annotations' hash. For example, hashes
        // 2 and 5 give 2*31+5=67; an overflow just wraps around.
        int result = (this.result == null ? 0 : this.result.hashCode()) * 31;
        Annotations annotations = this.enhancementAnnotations;
        result += (annotations == null) ? 0 : annotations.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = TextBuilders.newBuilder("EnhancementResult(result=");
        // StringBuilder.append writes a null field as the text null.
        sb.append(this.result);
        sb.append(", enhancementAnnotations=").append(this.enhancementAnnotations);
        sb.append(')');
        return sb.toString();
    }
}
