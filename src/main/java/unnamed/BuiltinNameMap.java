/*
 * Builds fixed tables at class load that link members of Kotlin builtin types (enum name and
 * ordinal, collection and map size, array length, map keys, values and entries) to the names
 * keySet, entrySet and others. The static block fills propertyToJavaName first and derives the
 * other three tables from it, so that statement has to stay first. javaNameToProperties groups key
 * short names under each target name, propertyNames is the key set, and javaNames is the set of
 * key short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public final class BuiltinNameMap {
    @NotNull public static final BuiltinNameMap INSTANCE = new BuiltinNameMap();

    @NotNull public static final Map<FqName, Name> propertyToJavaName;

    @NotNull public static final Map<Name, List<Name>> javaNameToProperties;

    @NotNull public static final Set<FqName> propertyNames;

    @NotNull public static final Set<Name> javaNames;

    static {
        Pair[] pairs = {
                new Pair<>(AppConfig.memberOf(StandardNames.FqNames._enum, "name"), Name.identifier("name")),
                new Pair<>(AppConfig.memberOf(StandardNames.FqNames._enum, "ordinal"), Name.identifier("ordinal")),
                new Pair<>(AppConfig.sizeOf(StandardNames.FqNames.collection, "size"), Name.identifier("size")),
                new Pair<>(AppConfig.sizeOf(StandardNames.FqNames.map, "size"), Name.identifier("size")),
                new Pair<>(AppConfig.memberOf(StandardNames.FqNames.array, "length"), Name.identifier("length")),
                new Pair<>(AppConfig.sizeOf(StandardNames.FqNames.map, "keys"), Name.identifier("keySet")),
                new Pair<>(AppConfig.sizeOf(StandardNames.FqNames.map, "values"), Name.identifier("values")),
                new Pair<>(AppConfig.sizeOf(StandardNames.FqNames.map, "entries"), Name.identifier("entrySet"))};
        propertyToJavaName = MapsKt.toMap(pairs);
        Iterable<Map.Entry<FqName, Name>> entries = propertyToJavaName.entrySet();
        // The size argument only sets the initial ArrayList capacity, so it never limits how many
        // pairs are added.
        List<Pair<Name, Name>> javaPairs = new ArrayList<>(AppConfig.sizeOrDefault(entries, 10));
        for (Map.Entry<FqName, Name> entry : entries) {
            javaPairs.add(new Pair<>(entry.getKey().shortName(), entry.getValue()));
        }
        // group the property names by their Java name
        final Map<Name, List<Name>> grouped = new LinkedHashMap<>();
        // grouped is a LinkedHashMap, so target names keep their order of first appearance. When
        // two entries share a target name, as both size entries do, that group lists both short
        // names in iteration order.
        for (Pair<Name, Name> pair : javaPairs) {
            Name javaName = pair.getSecond();
            List<Name> group = grouped.get(javaName);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(javaName, group);
            }
            group.add(pair.getFirst());
        }
        javaNameToProperties = grouped;
        // This is the live key-set view of propertyToJavaName, not a copy.
        propertyNames = propertyToJavaName.keySet();
        Collection<Name> names = new ArrayList<>(AppConfig.sizeOrDefault(propertyNames, 10));
        Iterator<FqName> iterator = propertyNames.iterator();
        while (iterator.hasNext()) {
            names.add(iterator.next().shortName());
        }
        // Duplicate short names collapse to one entry here.
        javaNames = CollectionsKt.toSet(names);
    }

}
