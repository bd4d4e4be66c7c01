/*
 * Activity base that sets up each screen in a fixed order: record the context, add itself to
 * AppManager, run beforeLayout, set the binding's root as content, register on the EventBus when
 * it has subscribers, then call initEventAndData. onDestroy removes the bus registration and the
 * AppManager entry. hasSubscriber is also used by BaseFragment.
 */
package com.dorratec.traceerasure.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Sets the binding's root as content, then hands over to initEventAndData. Activities with
 * {@link Subscribe} methods are registered on the EventBus while they live.
 */
public abstract class SimpleActivity extends AppCompatActivity {
    protected Context mContext;

    public abstract ViewBinding getLayout();

    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // This must come before getLayout so that BaseActivity's presenter exists while the layout
        // is built.
        beforeLayout();
        setContentView(getLayout().getRoot());
        // Registration happens before initEventAndData, so handlers are attached once set-up runs.
        if (hasSubscriber(this)) EventBus.getDefault().register(this);
        initEventAndData(savedInstanceState);
    }

    /**
     * Runs before getLayout, for BaseActivity to create its presenter.
     */
    void beforeLayout() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This check matches the hasSubscriber check made at creation.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * 返回箭头关闭当前界面
     */
    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Hides the action bar title and keeps only the arrow.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // A navigation click finishes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * EventBus.register throws for a class without subscriber methods.
     */
    static boolean hasSubscriber(Object subscriber) {
        // Walks from the runtime class up to, but not into, Object. getDeclaredMethods includes
        // private methods, so an annotated method in any parent class counts. For example, a
        // screen with no handlers of its own still returns true when one of its parent classes
        // declares one.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
