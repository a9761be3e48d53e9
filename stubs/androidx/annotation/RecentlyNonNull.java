// Stand-in for the SDK stubs' androidx.annotation.RecentlyNonNull (it ships only in android.jar, not in a served package).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
