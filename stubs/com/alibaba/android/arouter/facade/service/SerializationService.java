// Stand-in for ARouter's SerializationService (comes with the ARouter stand-in): the service injectors ask for.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
