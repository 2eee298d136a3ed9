/*
 * Runs a fixed setup sequence for a screen in onCreate and undoes it in onDestroy. Subclasses
 * supply the layout, the view setup and the data loading. The optional presenter from
 * createPresenter is started before initView runs and detached when the screen is destroyed. A
 * BehaviorSubject carries CREATE and DESTROY to streams built with bindUntilEvent, so they end
 * with the screen. EventBus registration is switched on from initView and removed in onDestroy.
 */
package com.cb.base.basics;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cb.base.framework.BaseNoUIPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * A screen of {@link #getLayoutResId()} with an optional presenter P that calls back V. onCreate
 * runs: initViewBinding, setImmersionStatusBar, createPresenter (then start), initView, the event
 * bus if initView asked for it, initData.
 */
public abstract class BaseActivity<P extends BaseNoUIPresenter, V> extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks {

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a stream bound after
     * onCreate still sees CREATE and ends on DESTROY.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private P presenter;
    private boolean needEventBus;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect the page's age.
     */
    private long createdAt;

    protected abstract int getLayoutResId();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void initData();

    protected void initViewBinding(@Nullable View view) {
    }

    @Nullable
    protected P createPresenter() {
        return null;
    }

    protected void setImmersionStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    /** Seconds since the page was created. */
    public long getPageExistTime() {
        // Integer division truncates, so 2,900 ms since creation reports 2.
        return (SystemClock.elapsedRealtime() - createdAt) / 1000;
    }

    public boolean isNeedEventBus() {
        return needEventBus;
    }

    /** Set in initView to receive EventBus events until the screen is destroyed. */
    public void setNeedEventBus(boolean needEventBus) {
        this.needEventBus = needEventBus;
    }

    /**
     * Needs a no-argument constructor, and a reflection failure becomes IllegalStateException. The
     * new presenter is attached to this activity's Lifecycle with the activity as its view, but it
     * is neither stored in presenter nor started.
     */
    protected <T extends BaseNoUIPresenter> T initPresenter(Class<T> cls) {
        T created;
        try {
            created = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
        created.attach(getLifecycle(), this);
        return created;
    }

    /** Ends the stream when this screen reaches the event, e.g. ActivityEvent.DESTROY. */
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdAt = SystemClock.elapsedRealtime();
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        setContentView(getLayoutResId());
        // The first child of android.R.id.content is the root inflated from getLayoutResId, or
        // null if there is none.
        initViewBinding(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setImmersionStatusBar();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.start();
        }
        initView(savedInstanceState);
        // initView may call finish(). In that case event bus registration and initData are
        // skipped, and onDestroy still runs its cleanup.
        if (isFinishing()) {
            return;
        }
        // EventBus rejects registering the same subscriber twice, so the isRegistered check guards
        // a second pass.
        if (needEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        // DESTROY is emitted first, so bound streams end before the presenter is detached.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // The check does not depend on needEventBus, so a subclass that registered itself is also
        // unregistered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
