package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.junit.Test;

/** Plays kotlin-reflect's callers of its name tables, annotation lists and small value types. */
public class KotlinReflectPiecesTest {
    @Test
    public void continuationIsMatchedByTheCoroutinesFlavour() {
        AnnotationClassId release = new AnnotationClassId("kotlin.coroutines.Continuation");
        AnnotationClassId experimental = new AnnotationClassId("kotlin.coroutines.experimental.Continuation");
        assertTrue(ErrorClassDescriptors.isErrorClass(release, true));
        assertFalse(ErrorClassDescriptors.isErrorClass(release, false));
        assertTrue(ErrorClassDescriptors.isErrorClass(experimental, false));
        assertFalse(ErrorClassDescriptors.isErrorClass(null, true));
        assertEquals(Identifier.of("Continuation"), ErrorClassDescriptors.errorInterfaceAlt.getName());
    }

    @Test
    public void builtinPropertiesMapToTheirJavaNames() {
        assertEquals(Identifier.of("keySet"), BuiltinNameMap.propertyToJavaName.get(new AnnotationClassId("kotlin.collections.Map.keys")));
        assertEquals(Identifier.of("length"), BuiltinNameMap.propertyToJavaName.get(new AnnotationClassId("kotlin.Array.length")));
        assertEquals(Identifier.of("ordinal"), BuiltinNameMap.propertyToJavaName.get(new AnnotationClassId("kotlin.Enum.ordinal")));
        assertEquals(Arrays.asList(Identifier.of("size"), Identifier.of("size")),
                BuiltinNameMap.javaNameToProperties.get(Identifier.of("size")));
        assertEquals(Arrays.asList(Identifier.of("entries")), BuiltinNameMap.javaNameToProperties.get(Identifier.of("entrySet")));
        assertEquals(8, BuiltinNameMap.propertyNames.size());
        assertTrue(BuiltinNameMap.javaNames.contains(Identifier.of("keys")));
        assertFalse(BuiltinNameMap.javaNames.contains(Identifier.of("keySet")));
    }

    @Test
    public void annotationListsFindByName() {
        AnnotationClassId deprecated = new AnnotationClassId("kotlin.Deprecated");
        AnnotationItem item = () -> deprecated;
        AnnotationList list = new AnnotationList(Arrays.asList(item));
        assertSame(item, list.oo00OOO(new AnnotationClassId("kotlin.Deprecated")));
        assertTrue(list.ooOOoOO0(deprecated));
        assertFalse(list.ooOOoOO0(new AnnotationClassId("kotlin.Suppress")));
        assertTrue(Annotations.Companion.EMPTY.isEmpty());

        SingleFqNameAnnotations single = new SingleFqNameAnnotations(deprecated);
        assertTrue(single.ooOOoOO0(deprecated));
        assertNull(single.oo00OOO(new AnnotationClassId("kotlin.Suppress")));
        assertFalse(single.iterator().hasNext());
    }

    @Test
    public void nullabilityStatusCopiesTheFieldsItsMaskNames() {
        NullabilityQualifierStatus status = new NullabilityQualifierStatus(NullabilityQualifier.NOT_NULL, true);
        assertEquals(new NullabilityQualifierStatus(NullabilityQualifier.NOT_NULL, false),
                NullabilityQualifierStatus.copy(status, NullabilityQualifier.NULLABLE, false, 1));
        assertEquals(new NullabilityQualifierStatus(NullabilityQualifier.NULLABLE, true),
                NullabilityQualifierStatus.copy(status, NullabilityQualifier.NULLABLE, false, 2));
        assertEquals(status, NullabilityQualifierStatus.copy(status, NullabilityQualifier.NULLABLE, false, 3));
        assertFalse(new NullabilityQualifierStatus(NullabilityQualifier.NOT_NULL, true, 2).isForWarningOnly);
    }

    @Test
    public void anIntersectionTypeIsReportedWithTheTypesJoined() {
        AssertionError e = assertThrows(AssertionError.class,
                () -> NoIntersectionTypeChecker.INSTANCE.combine(Arrays.asList(new NamedType("A"), new NamedType("B"))));
        assertEquals("There should be no intersection type in existing descriptors, but found: A, B", e.getMessage());
    }

    static class NamedType implements ReturnTypeInfo {
        final String name;
        NamedType(String name) { this.name = name; }
        public TypeSpec getSpec() { return null; }
        public TypeConstructorRef getConstructor() { return null; }
        @Override public String toString() { return name; }
    }
}
