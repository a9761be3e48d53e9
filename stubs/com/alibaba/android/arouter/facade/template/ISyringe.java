// Stand-in for ARouter's ISyringe (comes with the ARouter stand-in): a class's @Autowired injector.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
