/*
 * Hosts the game screen in three stages: it inflates the layout, pads the root for the system
 * bars, and swaps three injected fragments in one container. Dependencies are injected in onCreate
 * before the first fragment is shown. On every resume the presenter gets this view again, then
 * decides the app-bar image, banner and interstitial by calling back into the view methods here.
 * The data loader is added first with the launching intent's extras; startGameFragment and
 * startGameOverFragment then replace the container's content. Back and Up both open the
 * presenter's exit dialog instead of leaving directly.
 */
package com.mirinia.yonunca.ui.game;

import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat.Type;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Deck;
import com.mirinia.yonunca.databinding.GameBinding;
import com.mirinia.yonunca.ui.base.BaseActivity;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderFragment;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment;
import com.mirinia.yonunca.utils.Banner;
import com.mirinia.yonunca.utils.ConfigUtils;

import javax.inject.Inject;

public class GameActivity extends BaseActivity implements GameMVP.View {
    @Inject
    GameMVP.Presenter presenter;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    @Inject
    DataLoaderFragment dataLoaderFragment;
    @Inject
    GameZoneFragment gameZoneFragment;
    @Inject
    GameOverFragment gameOverFragment;
    private Banner banner;
    private PowerManager.WakeLock wakeLock;
    GameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ConfigUtils.removeActionBar(this);
        super.onCreate(savedInstanceState);
        binding = GameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // Each system-bar inset becomes the matching padding, so a 24px top bar gives 24px
                // of top padding and content isn't drawn under the bars; the insets are returned
                // unchanged.
                v.setPadding(insets.getInsets(Type.systemBars()).left, insets.getInsets(Type.systemBars()).top, insets.getInsets(Type.systemBars()).right, insets.getInsets(Type.systemBars()).bottom);
                return insets;
            }
        });
        // Each onResume acquires this lock and each onPause releases it, so it is held only while
        // the screen is in the foreground.
        wakeLock = ConfigUtils.wakeLockOn(this);
        setSupportActionBar(binding.appbar.toolbar);

        // Injection must run before startDataLoaderFragment, which uses the injected
        // dataLoaderFragment; presenter stays null until this point.
        getActivityComponent().inject(this);
        startDataLoaderFragment();

        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view must be set first, because each following presenter call reaches back into it;
        // for example, loadBanner ends in loadBanner or hideBanner on this activity.
        presenter.setView(this);
        presenter.setAppbarImage();
        presenter.loadBanner();
        // This must follow loadBanner, because the interstitial goes through the banner object
        // created there; with ads turned off, the presenter skips both calls.
        presenter.loadInterstitial();
        wakeLock.acquire();
    }

    @Override
    public void setAppbarImage(int imageResId) {
        binding.appbar.ivAppbar.setImageResource(imageResId);
    }

    private void startDataLoaderFragment() {
        fragmentManager = getSupportFragmentManager();
        // After a recreation the restored screens stay, so the loader is added only once.
        if (fragmentManager.findFragmentById(R.id.container) != null) return;
        // The launching intent's extras go to the loader unchanged, as its arguments.
        dataLoaderFragment.setArguments(getIntent().getExtras());
        replaceFragment(dataLoaderFragment);
    }

    @Override
    public void loadBanner() {
        // The banner object created here is used by loadInterstitial and showInterstitial, and it
        // is released in onDestroy.
        banner = new Banner(this, (AdView) findViewById(R.id.adView));
    }

    @Override
    public void hideBanner() {
        binding.banner.adView.setVisibility(View.GONE);
        // With the ad view gone, only a medium top margin is left above the game area.
        binding.rlGame.setPadding(0, (int) getResources().getDimension(R.dimen.margin_medium), 0, 0);
    }

    @Override
    public void loadInterstitial() {
        banner.loadInterstitial();
    }

    @Override
    public void startGameFragment(Deck deck) {
        Bundle bundle = new Bundle();
        // The deck is stored under the key taken from the R.string.deck resource, so the reading
        // side must use the same string.
        bundle.putParcelable(getString(R.string.deck), deck);
        gameZoneFragment.setArguments(bundle);
        replaceFragment(gameZoneFragment);
    }

    @Override
    public void startGameOverFragment() {
        replaceFragment(gameOverFragment);
    }

    private void replaceFragment(Fragment fragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Only the loader is added into the empty container; each later screen replaces whatever
        // is shown.
        if (fragment instanceof DataLoaderFragment)
            fragmentTransaction.add(R.id.container, fragment);
        else
            fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        // Unlike commit, this does not throw if the activity's state is already saved, but the
        // change can then be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showInterstitial() {
        banner.showInterstitial();
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.showExitDialog();
        return true;
    }

    @Override
    public void onBackPressed() {
        presenter.showExitDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wakeLock.release();
    }

    @Override
    protected void onDestroy() {
        // The banner is null when ads are disabled, because the presenter then never calls
        // loadBanner.
        if (banner != null) {
            banner.release();
        }
        super.onDestroy();
    }

    public GameMVP.Presenter getPresenter() {
        return presenter;
    }
}
