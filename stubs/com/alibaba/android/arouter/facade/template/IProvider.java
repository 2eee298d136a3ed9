// Stand-in for ARouter's runtime (com.alibaba:arouter-api): a service found by its route; the
// router makes one instance and calls init once with the application context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
