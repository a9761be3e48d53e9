package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A service the app's modules find through ARouter. */
public interface BaseProvider extends IProvider {
}
