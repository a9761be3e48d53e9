package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public final class BuiltinNameMap {
    @NotNull public static final BuiltinNameMap INSTANCE = new BuiltinNameMap();

    @NotNull public static final Map<AnnotationClassId, Identifier> propertyToJavaName;

    @NotNull public static final Map<Identifier, List<Identifier>> javaNameToProperties;

    @NotNull public static final Set<AnnotationClassId> propertyNames;

    @NotNull public static final Set<Identifier> javaNames;

    static {
        Pair[] pairs = {
                new Pair<>(AppConfig.memberOf(BuiltinFields.Fields.enumInfo, "name"), Identifier.of("name")),
                new Pair<>(AppConfig.memberOf(BuiltinFields.Fields.enumInfo, "ordinal"), Identifier.of("ordinal")),
                new Pair<>(AppConfig.sizeOf(BuiltinFields.Fields.collectionInfo, "size"), Identifier.of("size")),
                new Pair<>(AppConfig.sizeOf(BuiltinFields.Fields.mapInfo, "size"), Identifier.of("size")),
                new Pair<>(AppConfig.memberOf(BuiltinFields.Fields.arrayInfo, "length"), Identifier.of("length")),
                new Pair<>(AppConfig.sizeOf(BuiltinFields.Fields.mapInfo, "keys"), Identifier.of("keySet")),
                new Pair<>(AppConfig.sizeOf(BuiltinFields.Fields.mapInfo, "values"), Identifier.of("values")),
                new Pair<>(AppConfig.sizeOf(BuiltinFields.Fields.mapInfo, "entries"), Identifier.of("entrySet"))};
        propertyToJavaName = MapsKt.toMap(pairs);
        Iterable<Map.Entry<AnnotationClassId, Identifier>> entries = propertyToJavaName.entrySet();
        List<Pair<Identifier, Identifier>> javaPairs = new ArrayList<>(AppConfig.sizeOrDefault(entries, 10));
        for (Map.Entry<AnnotationClassId, Identifier> entry : entries) {
            javaPairs.add(new Pair<>(entry.getKey().toIdentifier(), entry.getValue()));
        }
        // group the property names by their Java name
        final Map<Identifier, List<Identifier>> grouped = new LinkedHashMap<>();
        for (Pair<Identifier, Identifier> pair : javaPairs) {
            Identifier javaName = pair.getSecond();
            List<Identifier> group = grouped.get(javaName);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(javaName, group);
            }
            group.add(pair.getFirst());
        }
        javaNameToProperties = grouped;
        propertyNames = propertyToJavaName.keySet();
        Collection<Identifier> names = new ArrayList<>(AppConfig.sizeOrDefault(propertyNames, 10));
        Iterator<AnnotationClassId> iterator = propertyNames.iterator();
        while (iterator.hasNext()) {
            names.add(iterator.next().toIdentifier());
        }
        javaNames = CollectionsKt.toSet(names);
    }

}
