package com.mirinia.yonunca.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirinia.yonunca.di.component.ActivityComponent;

/**
 * Base of the game fragments: gives them the host's activity component and runs setup once the
 * view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host BaseActivity's component, or null when the host is not a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        // getActivity is null before attach and after detach, and instanceof is false for null, so
        // those cases also give null.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getActivityComponent();
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setup runs after the superclass call and again each time the view is recreated, so it
        // must not assume it runs only once per fragment.
        setup(view);
    }

    /**
     * Runs after onCreateView, before onResume.
     */
    protected abstract void setup(View view);
}
