/*
 * Shows a full-screen splash screen and hands the startup work to the injected presenter. In
 * onCreate it sets up the window, inflates the view binding, pads the root by the system-bar
 * insets, and then injects the presenter. On each onResume it registers itself as the presenter's
 * view and starts loading. The presenter then calls back loadSplashImage and startSplashAnimation
 * on the main thread. setSpeedAnimation and the four Animator listener methods have empty bodies.
 */
package com.mirinia.yonunca.ui.splash;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.databinding.ActivitySplashBinding;
import com.mirinia.yonunca.ui.base.BaseActivity;
import com.mirinia.yonunca.utils.ConfigUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMVP.View, Animator.AnimatorListener {

    @Inject
    SplashMVP.Presenter presenter;

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // removeActionBar calls requestWindowFeature, which Android only accepts before any
        // content is added, so it must stay ahead of super.onCreate and setContentView.
        ConfigUtils.removeActionBar(this);

        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge on, content draws behind the status and navigation bars, so the root
        // is padded by the system-bar insets on each side. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

                v.setPadding(insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
                        , insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).right,
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
                return insets;
            }
        });

        // Injection fills the presenter field here, before onResume first uses it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The view must be set before loading, because loading posts calls on it right away.
        presenter.setView(this);
        presenter.loading();
    }

    @Override
    public void loadSplashImage() {
        InputStream ims = null;
        try {
            // The JPEG asset is decoded and set as the background of ivSplash, not as its image
            // source. If opening the asset throws an IOException, the error is printed and the
            // view is left unchanged.
            ims = getResources().getAssets().open("img/logo_wired_koala_studios.jpg");
            Bitmap bmp = BitmapFactory.decodeStream(ims);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
            binding.ivSplash.setBackgroundDrawable(drawable);
            ims.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startSplashAnimation() {
        // This is a view Animation played on ivSplash, separate from the Animator listener methods
        // below.
        Animation splashAnim = AnimationUtils.loadAnimation(this, R.anim.splash_anim);
        binding.ivSplash.startAnimation(splashAnim);
    }

    @Override
    public void setSpeedAnimation(float speed) {
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
