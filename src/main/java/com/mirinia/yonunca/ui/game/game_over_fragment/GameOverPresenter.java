/*
 * Drives the game-over screen: init fills the view from the model, rateDrinktonic opens the rating
 * link, backToMenu closes the host activity, and playSound checks the audio setting. setView must
 * be called before init, because init writes through the stored view.
 */
package com.mirinia.yonunca.ui.game.game_over_fragment;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.SoundUtils;

public class GameOverPresenter implements GameOverMVP.Presenter{

    private AppCompatActivity appCompatActivity;
    private GameOverMVP.View view;
    private GameOverMVP.Model model;

    public GameOverPresenter(AppCompatActivity appCompatActivity, GameOverMVP.Model model) {
        this.model = model;
        this.appCompatActivity = appCompatActivity;
    }

    @Override
    public void init() {
        view.setTitle(model.getTitle());
        // The animation speed comes from a constant rather than the model.
        manageLottieAnimation();
        view.setRateDrinktonicText(model.getRateDrinktonicText());
        view.setBackToMenuText(model.getBackToMenuText());
    }

    private void manageLottieAnimation() {
        view.setSpeedAnimation(Constants.SPEED_LOTTIE_ANIMATION);
    }

    @Override
    public void rateDrinktonic() {
        // Sends an ACTION_VIEW intent for the URI held in the rate_yonunca_path string resource,
        // letting the system choose which app opens it.
        appCompatActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appCompatActivity.getResources().getString(R.string.rate_yonunca_path))));
    }

    @Override
    public void backToMenu() {
        // Finishing the activity that hosts this screen is what returns the user to the menu.
        appCompatActivity.finish();
    }

    @Override
    public void playSound(int sound) {
        // The sound plays only when the stored audio setting is on, and it plays with the
        // application context.
        if(model.getAudio()){
            SoundUtils.playSound(appCompatActivity.getApplicationContext(), sound);
        }
    }

    @Override
    public void setView(GameOverMVP.View view) {
        this.view = view;
    }
}
