package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.zp.z_file.content.ZFileConfiguration;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    private static final ZFileConfiguration FILE_CONFIG = new ZFileConfiguration();

    static {
        FILE_CONFIG.authority = "com.dip.gtsdetect.fileprovider";
    }

    private AppConfig() {
    }

    /** The file manager's settings; the authority is the FileProvider of the manifest. */
    public static ZFileConfiguration getInstance() {
        return FILE_CONFIG;
    }

    public static File toFile(String path) {
        return new File(path);
    }

    public static String getStringById(Context context, int id) {
        return context.getString(id);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** kotlin-reflect's Annotations.findAnnotation: the first annotation whose name is fqName. */
    public static AnnotationItem findAnnotation(Annotations annotations, FqName fqName) {
        for (Object annotation : annotations) {
            if (Intrinsics.areEqual(((AnnotationItem) annotation).getFqName(), fqName)) {
                return (AnnotationItem) annotation;
            }
        }
        return null;
    }

    /** kotlin-reflect's Annotations.hasAnnotation: asks the annotations' own lookup. */
    public static boolean hasAnnotation(Annotations annotations, FqName fqName) {
        return annotations.findAnnotation(fqName) != null;
    }

    /** kotlin-reflect's childSafe: the member name under a built-in class name. */
    public static FqName memberOf(FqNameUnsafe owner, String name) {
        return owner.child(Name.identifier(name)).toSafe();
    }

    /** childSafe for a safe class name. */
    public static FqName sizeOf(FqName owner, String name) {
        return owner.child(Name.identifier(name));
    }

    /** The stdlib's collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The stdlib's listOf(element). */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Glide's argument check: throws when the condition does not hold. */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Nothing to do: loading the class sets the config up. */
    public static void init() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, 0);
    }

    /** The icon of the app an APK file holds, or the system's default icon. */
    public static Drawable loadApkIcon(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return pm.getDefaultActivityIcon();
        }
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        return info.applicationInfo.loadIcon(pm);
    }
}
