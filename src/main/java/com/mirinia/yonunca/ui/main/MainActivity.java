/*
 * Main screen: a drawer with settings, a vertical list of pack cards and a play button, all driven
 * by an injected presenter. onCreate builds the layout, drawer toggle and insets handling and
 * injects the presenter. The first onResume gives the presenter this view and asks it for the
 * header, texts, rewarded video and pack handling. Each window focus change rebuilds the settings,
 * and only the first one builds the cards. A wake lock is held between onResume and onPause.
 */
package com.mirinia.yonunca.ui.main;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.navigation.NavigationView;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.databinding.ActivityMainBinding;
import com.mirinia.yonunca.ui.base.BaseActivity;
import com.mirinia.yonunca.ui.custom.popup.CustomAlertDialog;
import com.mirinia.yonunca.utils.Banner;
import com.mirinia.yonunca.utils.ConfigUtils;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainMVP.View, NavigationView.OnNavigationItemSelectedListener {

    ActivityMainBinding binding;
    @Inject MainMVP.Presenter presenter;
    private MainAdapterParent mainAdapterParent;
    private boolean isUICreated = false;
    private boolean isSetupDone = false;
    private float offsetCardPagerPadding = 4;
    private final float OFFSET_PADDING = 1.27f;
    private Banner banner;
    private PowerManager.WakeLock wakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of the content view being set.
        ConfigUtils.removeActionBar(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Pads the root by the system bar insets and returns them unconsumed, so child
                // views still receive them.
                v.setPadding(insets.getInsets(WindowInsetsCompat.Type.systemBars()).left, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, insets.getInsets(WindowInsetsCompat.Type.systemBars()).right, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
                return insets;
            }
        });
        wakeLock = ConfigUtils.wakeLockOn(this);
        setSupportActionBar(binding.appbar.toolbar);
        setMasterDetail();
        // Injection happens after the layout is built and before the first onResume, which is when
        // the presenter is first used.
        getActivityComponent().inject(this);
        binding.btPlay.setOnClickListener(view -> onViewClicked());
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Taken on every resume and released in onPause, so the two calls stay paired.
        wakeLock.acquire();
        // This setup runs on the first resume only.
        if(!isSetupDone){
            isSetupDone = true;
            // setView goes first because the calls after it reach back into this view.
            presenter.setView(this);
            presenter.showVerkamiPopup();
            presenter.loadVideoReward();
            presenter.setAppbarImage();
            presenter.setStartButtonText();
            // The selected-packs label starts from a count of zero.
            presenter.setSelectedPacksText(0);
            setTypeface();
            presenter.managePacks(getIntent().getExtras());
        }
    }

    private void setMasterDetail() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.appbar.toolbar, R.string.s1, R.string.s2);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void loadVideoReward() {
        // banner is assigned only here, so showVideoReward and onDestroy depend on this having
        // run.
        banner = new Banner(this, presenter);
        banner.loadVideoReward();
    }

    @Override
    public void setAppbarImage(int id) {
        binding.appbar.ivAppbar.setImageResource(id);
    }

    @Override
    public void setSelectedPacksText(String text) {
        binding.tvSelectedPacks.setText(text);
    }

    public void setTypeface() {
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Avenir.ttc");
        binding.tvSelectedPacks.setTypeface(typeface);
        binding.btPlay.setTypeface(typeface);
    }

    @Override
    public void setStartButtonText(String text) {
        binding.btPlay.setText(text);
    }

    @Override
    public void setupSettings(String language, boolean vibration, boolean audio, boolean ads) {
        // Builds a new Settings over the navigation view on each call; no reference to it is kept
        // here.
        new Settings(binding.navView, language, vibration, audio, ads, presenter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both focus gain and focus loss, so settings are set up again every time focus
        // changes.
        presenter.setupSettings();
        if(!isUICreated){
            // Cards are built only once, on the first focus change, when the view is laid out;
            // updatePack needs mainAdapterParent to exist, so it requires this to have run.
            presenter.setupCards();
            isUICreated = true;
        }
    }

    @Override
    public void setupCards(List<List<Pack>> packs, String language) {
        mainAdapterParent = new MainAdapterParent(packs, language,  presenter);
        binding.rvPacks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.rvPacks.setAdapter(mainAdapterParent);
    }

    @Override
    public void updatePack(Pack pack) {
       mainAdapterParent.updatePack(pack);
    }

    @Override
    public void setVisibilityOfStartButton(int visibility) {
        binding.btPlay.setVisibility(visibility);
    }

    @Override
    public void showPurchasePopup(Pack pack, String allPacksPrice) {
        new CustomAlertDialog(this, R.style.DialogTheme).setupPurchaseView(80,80, presenter, pack, allPacksPrice).showDialog();
    }

    @Override
    public void showVideoReward(Pack pack) {
        banner.showVideoReward(pack);
    }

    @Override
    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void onViewClicked() {
        presenter.playSound(R.raw.interface_button);
        presenter.startGameActivity();
    }

    /**
     * Scales by display density, for example 4 dp at density 2.75 gives 11.0 pixels.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();

        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            presenter.showExitDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        wakeLock.release();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown.
        banner.release();
        super.onDestroy();
    }
}
