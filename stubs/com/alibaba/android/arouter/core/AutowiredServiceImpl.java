// Stand-in for ARouter's runtime (com.alibaba:arouter-api): the AutowiredService the router
// registers at "/arouter/service/autowired".
package com.alibaba.android.arouter.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.AutowiredService;

public final class AutowiredServiceImpl implements AutowiredService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void autowire(Object instance) {
        Autowiring.inject(instance);
    }
}
