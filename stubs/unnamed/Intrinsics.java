// Stand-in for kotlin.jvm.internal.Intrinsics as the reworked code calls it (also under the names co2, NullChecks, ParamChecks, Preconditions); hands on to the real one.
package unnamed;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static String stringPlus(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    /** checkNotNullParameter under its obfuscated name. */
    public static void oO00ooO0(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** areEqual under its obfuscated name. */
    public static boolean O00O00O(Object first, Object second) {
        return areEqual(first, second);
    }

    /** checkNotNullExpressionValue under its obfuscated name. */
    public static void oo00OOO(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** stringPlus under its obfuscated name. */
    public static String oOOOo0oO(String self, Object other) {
        return stringPlus(self, other);
    }
}
