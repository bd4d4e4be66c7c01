/*
 * Fragment base that builds the presenter and the view binding in onCreateView, then registers on
 * the EventBus and calls initEventAndData once the view exists. Registration follows the view's
 * lifetime, so a fragment whose view is destroyed and rebuilt is unregistered and then registered
 * again.
 */
package com.dorratec.traceerasure.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment with a presenter and a view binding. Fragments with subscriber methods are registered
 * on the EventBus while their view exists.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected Context mContext;
    protected P mPresenter;

    public abstract ViewBinding getLayout(ViewGroup container);

    public abstract P getPresenter();

    public abstract void initEventAndData(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity is read here, so mContext is null before onCreateView and is the host
        // activity afterwards.
        mContext = getActivity();
        // The presenter is created before getLayout, so a subclass can already use mPresenter
        // while building its layout.
        mPresenter = getPresenter();
        return getLayout(container).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (SimpleActivity.hasSubscriber(this)) EventBus.getDefault().register(this);
        // This runs after registration, so subscriber methods are attached by the time set-up code
        // runs.
        initEventAndData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check skips fragments that hasSubscriber kept off the bus.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
