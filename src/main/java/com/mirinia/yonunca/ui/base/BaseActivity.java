package com.mirinia.yonunca.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.mirinia.yonunca.App;
import com.mirinia.yonunca.di.component.ActivityComponent;
import com.mirinia.yonunca.di.component.DaggerActivityComponent;
import com.mirinia.yonunca.di.module.ActivityModule;

/**
 * Base of every activity: gives it and its fragments the activity component.
 */
public class BaseActivity extends AppCompatActivity {

    private ActivityComponent activityComponent;

    /**
     * Built on the first call, once App.onCreate has made the application component, and kept for
     * this activity's fragments.
     */
    public ActivityComponent getActivityComponent() {
        // Built lazily and once per activity instance, so all fragments of this activity share it;
        // a recreated activity builds a fresh one.
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(((App) getApplication()).getComponent())
                    .build();
        }
        return activityComponent;
    }
}
