// Stand-in for kotlin-reflect's StandardNames under a renamed name; the names come from the real StandardNames.
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public final class BuiltinFields {
    /** The coroutines package and its Continuation before release (kotlin.coroutines.experimental). */
    public static final AnnotationClassId errorClassId = new AnnotationClassId(
            StandardNames.COROUTINES_PACKAGE_FQ_NAME.child(kotlin.reflect.jvm.internal.impl.name.Name.identifier("experimental")));
    public static final AnnotationClassId errorName = new AnnotationClassId(
            errorClassId.fqName.child(StandardNames.CONTINUATION_INTERFACE_FQ_NAME.shortName()));
    /** The released coroutines package and its Continuation. */
    public static final AnnotationClassId errorClassIdAlt = new AnnotationClassId(StandardNames.COROUTINES_PACKAGE_FQ_NAME);
    public static final AnnotationClassId errorNameAlt = new AnnotationClassId(StandardNames.CONTINUATION_INTERFACE_FQ_NAME);

    private BuiltinFields() {
    }

    public static final class Fields {
        public static final BuiltinClassInfo enumInfo = new BuiltinClassInfo(StandardNames.FqNames._enum);
        public static final AnnotationClassId collectionInfo = new AnnotationClassId(StandardNames.FqNames.collection);
        public static final AnnotationClassId mapInfo = new AnnotationClassId(StandardNames.FqNames.map);
        public static final BuiltinClassInfo arrayInfo = new BuiltinClassInfo(StandardNames.FqNames.array);

        private Fields() {
        }
    }
}
