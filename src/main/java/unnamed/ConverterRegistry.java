/*
 * Keeps a public list of converter entries and answers, under the instance lock, which target
 * classes a source class can be converted to.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the registered {@link Converter}s between classes.
 */
public class ConverterRegistry {
  public final List<ConverterEntry<?, ?>> converters = new ArrayList<>();

  @NonNull
  public synchronized <Z, R> List<Class<R>> findConverterTargets(@NonNull Class<Z> cls, @NonNull Class<R> toClass) {
    List<Class<R>> result = new ArrayList<>();
    if (toClass.isAssignableFrom(cls)) {
      result.add(toClass);
      return result;
    }
    for (ConverterEntry<?, ?> entry : converters) {
      if (entry.matches(cls, toClass)) {
        result.add(toClass);
      }
    }
    return result;
  }

  public static final class ConverterEntry<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final Converter<Z, R> converter;

    public ConverterEntry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull Converter<Z, R> converter) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.converter = converter;
    }

    /**
     * True when the entry takes fromClass or a supertype of it and produces toClass or a subtype
     * of it.
     */
    public boolean matches(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
      return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
    }
  }
}
