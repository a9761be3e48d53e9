/*
 * Read-only view of a compiled class with a Kotlin header: its header, class id and location, plus
 * two walks that push members and class annotations into caller-supplied visitors, optionally from
 * a preloaded byte array.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class file with a Kotlin header, read through the nested visitor callbacks.
 */
public interface KotlinJvmBinaryClass {

    void visitMembers(@NotNull MemberVisitor visitor, @Nullable byte[] data);

    void loadClassAnnotations(@NotNull AnnotationVisitor visitor, @Nullable byte[] data);

    @NotNull
    KotlinClassHeader getClassHeader();

    @NotNull
    ClassId getClassId();

    @NotNull
    String getLocation();

    /**
     * Receives one annotation's arguments by kind; nested annotations and arrays get their own
     * visitor, which may be null, and visitEnd closes the annotation.
     */
    interface AnnotationArgumentVisitor {

        void visitEnd();

        @Nullable
        AnnotationArgumentVisitor visitAnnotation(@NotNull Name name, @NotNull ClassId id);

        @Nullable
        AnnotationArrayArgumentVisitor visitArray(@NotNull Name name);

        void visitEnum(@NotNull Name name, @NotNull ClassId id, @NotNull Name entryName);

        /**
         * The only method here whose argument name may be null; the value may be null too.
         */
        void visit(@Nullable Name name, @Nullable Object value);

        void visitClassLiteral(@NotNull Name name, @NotNull ClassLiteralValue value);
    }

    /**
     * The same kinds as the argument visitor, but for array elements, which carry no names.
     */
    interface AnnotationArrayArgumentVisitor {

        void visit(@Nullable Object value);

        void visitEnd();

        void visitClassLiteral(@NotNull ClassLiteralValue value);

        void visitEnum(@NotNull ClassId id, @NotNull Name entryName);

        @Nullable
        AnnotationArgumentVisitor visitAnnotation(@NotNull ClassId id);
    }

    /**
     * One call per annotation, returning a visitor for its arguments or null.
     */
    interface AnnotationVisitor {

        @Nullable
        AnnotationArgumentVisitor visitAnnotation(@NotNull ClassId id, @NotNull SourceElement source);
    }

    interface MethodAnnotationVisitor extends AnnotationVisitor {
    }

    interface MemberVisitor {
    }
}
