// Stand-in for ARouter's runtime (com.alibaba:arouter-api). The real router finds routes by
// reading the APK's dex files, which do not exist under Robolectric; this one finds the @Route
// classes on the class path itself (see LogisticsCenter), opens activities with their extras,
// returns fragments and providers, and fills @Autowired fields.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.Autowiring;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * Builds postcards and resolves their paths through LogisticsCenter to start an activity, make a
 * fragment or return a provider; unlike ARouter, this stub runs no interceptors or navigation
 * callbacks.
 */
public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();

    private ARouter() {}

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        LogisticsCenter.init(application);
        LogisticsCenter.routes();
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            // ARouter throws its HandlerException here; this stub throws IllegalArgumentException.
            throw new IllegalArgumentException(LogisticsCenter.TAG + "Parameter is invalid!");
        }
        return new Postcard(path);
    }

    /** Fills the target's @Autowired fields through the AutowiredService route. */
    public void inject(Object target) {
        AutowiredService service = (AutowiredService) build(LogisticsCenter.AUTOWIRED_SERVICE_PATH).navigation();
        if (service != null) {
            service.autowire(target);
        } else {
            // ARouter skips injection when the service is missing; this stub falls back to
            // Autowiring.
            Autowiring.inject(target);
        }
    }

    /** The provider whose class implements the given service type, or null. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        // ARouter looks the provider up by the service's class name; this stub returns the first
        // routed provider assignable to the type.
        for (Map.Entry<String, String> route : LogisticsCenter.routes().entrySet()) {
            Class<?> destination = LogisticsCenter.destination(route.getKey());
            if (destination != null && IProvider.class.isAssignableFrom(destination) && service.isAssignableFrom(destination)) {
                return (T) LogisticsCenter.provider(destination);
            }
        }
        Log.w(LogisticsCenter.TAG, "No provider implements " + service.getName());
        return null;
    }

    public Object navigation(Context context, Postcard postcard) {
        String path = postcard.getPath();
        Class<?> destination = LogisticsCenter.destination(path);
        Context base = context != null ? context : LogisticsCenter.context();
        if (destination == null) {
            Log.w(LogisticsCenter.TAG, "There is no route matched the path [" + path + "]");
            return null;
        }
        postcard.setDestination(destination);
        if (Activity.class.isAssignableFrom(destination)) {
            postcard.setType(RouteType.ACTIVITY);
            startActivity(base, destination, postcard);
            return null;
        }
        if (IProvider.class.isAssignableFrom(destination)) {
            postcard.setType(RouteType.PROVIDER);
            return LogisticsCenter.provider(destination);
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)) {
            postcard.setType(RouteType.FRAGMENT);
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) newInstance(destination);
            fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        Log.w(LogisticsCenter.TAG, "Route " + path + " leads to " + destination.getName() + ", which cannot be opened");
        return null;
    }

    private static void startActivity(Context base, Class<?> destination, Postcard postcard) {
        if (base == null) {
            throw new IllegalStateException(LogisticsCenter.TAG + "Init::Invoke init(context) first!");
        }
        Intent intent = new Intent(base, destination);
        intent.putExtras(postcard.getExtras());
        if (!(base instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            base.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> base.startActivity(intent));
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(LogisticsCenter.TAG + "Cannot create " + type.getName(), e);
        }
    }
}
