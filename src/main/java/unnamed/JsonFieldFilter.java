/*
 * A fastjson pre-filter that decides, name by name, whether a property is written during
 * serialization. The constructor fills the include list from the @JSONField names on the target
 * class's fields. apply lets every property of other object types through, drops excluded names,
 * and, when the include list is non-empty, keeps only the listed names.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * 字段过滤器
 */
public class JsonFieldFilter implements PropertyPreFilter {
    /**
     * 包含字段名单
     * 空的话表示包含所有字段
     */
    public final Set<String> includeNames = new HashSet<>();
    /**
     * 排除字段名单
     */
    public final Set<String> excludeNames = new HashSet<>();
    /**
     * 指定类型
     */
    public final Class<?> targetClass;

    /**
     * 构造一个字段过滤器
     * 根据类型自动生成过滤器
     *
     * @param clz 类型
     */
    public JsonFieldFilter(Class<? extends TargetModel> clz) {
        targetClass = clz;
        // getDeclaredFields skips inherited fields, so annotated superclass fields never reach the
        // include list.
        Field[] flds = clz.getDeclaredFields();
        for (Field fld : flds) {
            JSONField ann = fld.getAnnotation(JSONField.class);
            if (ann != null) {
                includeNames.add(ann.name());
            }
        }
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        // A null source can't be type-checked, so the property passes.
        if (source == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        // Objects of other types are not filtered at all.
        if (targetClass != null && !targetClass.isInstance(source)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        // Exclusion is checked first, so a name on both lists is dropped.
        if (excludeNames.contains(name)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return false;
        }
        // An empty include list allows all names; with includes {"id"}, "id" passes and "name" is
        // dropped.
        if (includeNames.size() != 0 && !includeNames.contains(name)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }
}
