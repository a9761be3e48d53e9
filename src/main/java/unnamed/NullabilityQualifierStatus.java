/*
 * Immutable value that pairs a nullability qualifier with a flag saying whether it applies only as
 * a warning, with value equality, hashing and a text form. copy builds a new instance, taking each
 * part from the source or from the arguments according to mask bits.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 可空性限定及其是否仅用于警告。
 */
public final class NullabilityQualifierStatus {
    @NotNull
    public final NullabilityQualifier qualifier;

    public final boolean isForWarningOnly;

    /**
     * @param qualifier 可空性限定。
     * @param isForWarningOnly 是否仅用于警告。
     */
    public NullabilityQualifierStatus(@NotNull NullabilityQualifier qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    // Bits of mask choose which values are taken from status instead of the arguments
    public static NullabilityQualifierStatus copy(NullabilityQualifierStatus status, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
        // E.g. mask 1 keeps status.qualifier and uses the passed flag; mask 3 takes both from
        // status; mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            qualifier = status.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = status.isForWarningOnly;
        }
        return new NullabilityQualifierStatus(qualifier, isForWarningOnly);
    }

    /**
     * Bit 2 of mask forces the flag to false whatever was passed; bit 1 has no effect here.
     */
    public NullabilityQualifierStatus(NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
        this(qualifier, (mask & 2) != 0 ? false : isForWarningOnly);

    }

    @Override
    public boolean equals(@Nullable Object any) {
        if (any == this) {
            return true;
        } else if (!(any instanceof NullabilityQualifierStatus)) {
            return false;
        } else {
            NullabilityQualifierStatus nullabilityQualifierStatus = (NullabilityQualifierStatus) any;
            // Qualifiers are compared by reference, not with equals.
            if (this.qualifier != nullabilityQualifierStatus.qualifier) {
                return false;
            } else {
                return this.isForWarningOnly == nullabilityQualifierStatus.isForWarningOnly;
            }
        }
    }

    @Override
    public int hashCode() {
        // 31 times the qualifier hash, plus 1 when warning-only and 0 otherwise; equal instances
        // hash alike because equals compares these same two parts.
        int hash = this.qualifier.hashCode() * 31;
        boolean forWarningOnly = this.isForWarningOnly;
        int flag = forWarningOnly ? 1 : 0;
        if (forWarningOnly) {
            flag = 1;
        }

        return hash + flag;
    }

    @Override
    @NotNull
    public String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }
}
