/*
 * Pins down small lookup helpers and value types: which Continuation name matches which coroutine
 * flavour, the table between builtin property names and Java member names, annotation lookup by
 * name, the masked copy on NullabilityQualifierStatus, and the error for an intersection of return
 * types. The tests need no setup and share no state. NamedType supplies only a toString, which the
 * expected error text relies on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.junit.Test;

/** Plays kotlin-reflect's callers of its name tables, annotation lists and small value types. */
public class KotlinReflectPiecesTest {
    @Test
    public void continuationIsMatchedByTheCoroutinesFlavour() {
        // The release name matches only with the flag true, and the experimental name only with it
        // false. A null name with true does not match.
        FqName release = new FqName("kotlin.coroutines.Continuation");
        FqName experimental = new FqName("kotlin.coroutines.experimental.Continuation");
        assertTrue(ErrorClassDescriptors.isContinuation(release, true));
        assertFalse(ErrorClassDescriptors.isContinuation(release, false));
        assertTrue(ErrorClassDescriptors.isContinuation(experimental, false));
        assertFalse(ErrorClassDescriptors.isContinuation(null, true));
        assertEquals(Name.identifier("Continuation"), ErrorClassDescriptors.FAKE_CONTINUATION_CLASS_DESCRIPTOR_RELEASE.getName());
    }

    @Test
    public void builtinPropertiesMapToTheirJavaNames() {
        // propertyToJavaName maps a property's full name to a Java member name, for example
        // Map.keys to keySet and Array.length to length.
        assertEquals(Name.identifier("keySet"), BuiltinNameMap.propertyToJavaName.get(new FqName("kotlin.collections.Map.keys")));
        assertEquals(Name.identifier("length"), BuiltinNameMap.propertyToJavaName.get(new FqName("kotlin.Array.length")));
        assertEquals(Name.identifier("ordinal"), BuiltinNameMap.propertyToJavaName.get(new FqName("kotlin.Enum.ordinal")));
        // javaNameToProperties goes the other way and may hold repeats: size maps back to a list
        // containing size twice.
        assertEquals(Arrays.asList(Name.identifier("size"), Name.identifier("size")),
                BuiltinNameMap.javaNameToProperties.get(Name.identifier("size")));
        assertEquals(Arrays.asList(Name.identifier("entries")), BuiltinNameMap.javaNameToProperties.get(Name.identifier("entrySet")));
        assertEquals(8, BuiltinNameMap.propertyNames.size());
        assertTrue(BuiltinNameMap.javaNames.contains(Name.identifier("keys")));
        assertFalse(BuiltinNameMap.javaNames.contains(Name.identifier("keySet")));
    }

    @Test
    public void annotationListsFindByName() {
        FqName deprecated = new FqName("kotlin.Deprecated");
        // A lambda can stand in for AnnotationItem because the interface has a single abstract
        // method. Lookup goes by FqName value, since a freshly built equal FqName finds the same
        // item.
        AnnotationItem item = () -> deprecated;
        AnnotationList list = new AnnotationList(Arrays.asList(item));
        assertSame(item, list.findAnnotation(new FqName("kotlin.Deprecated")));
        assertTrue(list.hasAnnotation(deprecated));
        assertFalse(list.hasAnnotation(new FqName("kotlin.Suppress")));
        assertTrue(Annotations.Companion.EMPTY.isEmpty());

        // SingleFqNameAnnotations answers hasAnnotation for its own name, while findAnnotation for
        // another name gives null and iteration yields nothing.
        SingleFqNameAnnotations single = new SingleFqNameAnnotations(deprecated);
        assertTrue(single.hasAnnotation(deprecated));
        assertNull(single.findAnnotation(new FqName("kotlin.Suppress")));
        assertFalse(single.iterator().hasNext());
    }

    @Test
    public void nullabilityStatusCopiesTheFieldsItsMaskNames() {
        // In the last argument, a set bit keeps the original's field: bit 1 keeps the qualifier
        // and bit 2 keeps isForWarningOnly. So 1 gives (NOT_NULL, false), 2 gives (NULLABLE,
        // true), and 3 returns an equal status.
        NullabilityQualifierStatus status = new NullabilityQualifierStatus(NullabilityQualifier.NOT_NULL, true);
        assertEquals(new NullabilityQualifierStatus(NullabilityQualifier.NOT_NULL, false),
                NullabilityQualifierStatus.copy(status, NullabilityQualifier.NULLABLE, false, 1));
        assertEquals(new NullabilityQualifierStatus(NullabilityQualifier.NULLABLE, true),
                NullabilityQualifierStatus.copy(status, NullabilityQualifier.NULLABLE, false, 2));
        assertEquals(status, NullabilityQualifierStatus.copy(status, NullabilityQualifier.NULLABLE, false, 3));
        // With mask 2, the constructor replaces the passed true for isForWarningOnly with false.
        assertFalse(new NullabilityQualifierStatus(NullabilityQualifier.NOT_NULL, true, 2).isForWarningOnly);
    }

    @Test
    public void anIntersectionTypeIsReportedWithTheTypesJoined() {
        // Given two types, commonSupertype throws an AssertionError whose message joins their
        // toString values with a comma and a space.
        AssertionError e = assertThrows(AssertionError.class,
                () -> TypeMappingConfigurationImpl.INSTANCE.commonSupertype(Arrays.asList(new NamedType("A"), new NamedType("B"))));
        assertEquals("There should be no intersection type in existing descriptors, but found: A, B", e.getMessage());
    }

    /**
     * Only toString matters for the message, so spec and constructor are left null.
     */
    static class NamedType implements ReturnTypeInfo {
        final String name;
        NamedType(String name) { this.name = name; }
        public TypeSpec getSpec() { return null; }
        public TypeConstructorRef getConstructor() { return null; }
        @Override public String toString() { return name; }
    }
}
