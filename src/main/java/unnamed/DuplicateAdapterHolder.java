/*
 * Singleton holder that shares one DuplicateViewAdapt reference and a static label. The adapter
 * stays null until some caller assigns it.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewAdapt;

public class DuplicateAdapterHolder {
    public static final DuplicateAdapterHolder INSTANCE = new DuplicateAdapterHolder();

    public static String label = StringUtil.getString("");

    public DuplicateViewAdapt adapter;
}
