/*
 * Shows the game-over screen and forwards its two button taps to an injected presenter.
 * onCreateView inflates the layout, asks the activity component to fill the presenter field and
 * points both buttons at one click handler. setup hands this fragment to the presenter as its
 * view, and every onResume calls presenter.init, which pushes the title, button texts and
 * animation speed back through the setters here. init therefore relies on setup having run first,
 * since the presenter writes to the view it was given.
 */
package com.mirinia.yonunca.ui.game.game_over_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.databinding.FragmentGameOverBinding;
import com.mirinia.yonunca.di.component.ActivityComponent;
import com.mirinia.yonunca.ui.base.BaseFragment;

import javax.inject.Inject;

public class GameOverFragment extends BaseFragment implements GameOverMVP.View {

    FragmentGameOverBinding binding;
    @Inject GameOverMVP.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGameOverBinding.inflate(inflater, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // When no activity component is available, injection is skipped and the presenter field
        // keeps whatever value it already had.
        if(activityComponent != null){
            activityComponent.inject(this);
        }
        // Both buttons share onViewClicked, which tells them apart by view id.
        binding.btnRateYoNunca.setOnClickListener(this::onViewClicked);
        binding.btnBackToMenu.setOnClickListener(this::onViewClicked);
        return binding.getRoot();
    }

    @Override
    protected void setup(View view) {
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the texts are read again from the model each time the screen
        // comes back.
        presenter.init();
    }

    @Override
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setRateDrinktonicText(String text) {
        binding.btnRateYoNunca.setText(text);
    }

    @Override
    public void setBackToMenuText(String text) {
        binding.btnBackToMenu.setText(text);
    }

    @Override
    public void setSpeedAnimation(float speed) {
        binding.animationView.setSpeed(speed);
    }

    /**
     * Any view whose id is not the rate button is treated as the back-to-menu button; both paths
     * play the same button sound first.
     */
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btnRateYoNunca){
            presenter.playSound(R.raw.interface_button);
            presenter.rateDrinktonic();
        }else{  // back to menu button
            presenter.playSound(R.raw.interface_button);
            presenter.backToMenu();
        }
    }
}
