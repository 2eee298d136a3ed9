// Stand-in for ARouter's runtime (com.alibaba:arouter-api): the built-in service, at route
// "/arouter/service/autowired", that fills an object's @Autowired fields.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AutowiredService extends IProvider {
    void autowire(Object instance);
}
