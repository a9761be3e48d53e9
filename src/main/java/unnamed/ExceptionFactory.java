/*
 * Builds an exception of a given class that wraps a cause, using reflection over the class's
 * public constructors. Constructors with a String parameter are tried before the others. A
 * constructor is used only if each of its parameters is a String, filled with cause.toString(), or
 * a Throwable, filled with the cause. The first one that instantiates is returned, with initCause
 * attaching the cause if the constructor did not. If no constructor works, an
 * IllegalArgumentException carrying the cause is thrown.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Function;
import com.google.common.collect.Ordering;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

@GwtIncompatible
public final class ExceptionFactory {
    // Constructors taking a String are tried first
    public static final Ordering<Constructor<?>> constructorOrdering = Ordering.natural()
            .onResultOf(new Function() {
                @Override
                public Object apply(Object o) {
                    return Arrays.asList(((Constructor) o).getParameterTypes()).contains(String.class);
                }
            })
            .reverse();

    public static <X extends Exception> X newExceptionWithCause(Class<X> exceptionClass, Throwable cause) {
        List<Constructor<X>> constructors = (List) Arrays.asList(exceptionClass.getConstructors());
        for (Constructor<X> constructor : constructorOrdering.sortedCopy(constructors)) {
            Class<?>[] paramTypes = constructor.getParameterTypes();
            Object[] params = new Object[paramTypes.length];
            boolean supported = true;
            for (int i = 0; i < params.length; i++) {
                Class<?> param = paramTypes[i];
                if (param.equals(String.class)) {
                    params[i] = cause.toString();
                } else if (param.equals(Throwable.class)) {
                    params[i] = cause;
                } else {
                    supported = false;
                    break;
                }
            }
            // A skipped or failing constructor leaves this null, so the loop goes on to the next
            // candidate.
            X exception = null;
            if (supported) {
                try {
                    exception = constructor.newInstance(params);
                } catch (IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                    // constructor not usable, try the next one
                }
            }
            if (exception != null) {
                if (exception.getCause() == null) {
                    exception.initCause(cause);
                }
                return exception;
            }
        }
        throw new IllegalArgumentException("No appropriate constructor for exception of type " + exceptionClass + " in response to chained exception", cause);
    }
}
