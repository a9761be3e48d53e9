// Stand-in for the SDK's androidx.annotation.RecentlyNonNull (served by no registry): a marker.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
