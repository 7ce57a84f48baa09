package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Stand-in for MVPArms' BaseFragment (com.jess.arms.base). onCreate hands the AppComponent to
 * {@link #setupFragmentComponent}, the view is the one {@link #initView} returns, its Butterknife
 * views are bound once it is created, and {@link #initData} runs when the activity is created. The
 * bindings are released with the view. The fragment is registered on the AndroidEventBus for its
 * @Subscriber methods while it lives, and its presenter is destroyed with it.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    @Inject
    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;
    private boolean mResume;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Whether the fragment is in front, as it records it itself with {@link #setResume}.
     */
    public boolean isResume() {
        return mResume;
    }

    public void setResume(boolean resume) {
        this.mResume = resume;
    }

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Data handed to the fragment by its host.
     */
    public abstract void setData(Object data);
}
