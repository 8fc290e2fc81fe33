/*
 * Decides what the game screen shows from the model's settings, and forwards screen changes to the
 * view. The view is not set by the constructor, so setView must run before any method that reaches
 * it; the activity does this at the start of each resume. The activity passed in is used only to
 * build the exit dialog and to finish the screen.
 */
package com.mirinia.yonunca.ui.game;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Deck;

public class GamePresenter implements GameMVP.Presenter{

    private GameMVP.View view;
    private GameMVP.Model model;
    private AppCompatActivity appCompatActivity;

    public GamePresenter(AppCompatActivity appCompatActivity,GameMVP.Model model) {
        this.model = model;
        this.appCompatActivity = appCompatActivity;
    }

    @Override
    public void loadBanner() {
        // A true ad flag hides the banner. Because loadInterstitial and showInterstitial below
        // then skip the view too, the banner object is never created.
        if (!model.getAds()){
            view.loadBanner();
        }else{
            view.hideBanner();
        }
    }

    @Override
    public void setAppbarImage() {
        // Matches exact lowercase names. An unlisted value such as "german" leaves the image the
        // layout set, and a null language throws here.
        if (model.getLanguage().equals("spanish")) {
            view.setAppbarImage(R.drawable.yonunca);
        }else if (model.getLanguage().equals("english")) {
            view.setAppbarImage(R.drawable.yonunca_i);
        }else if (model.getLanguage().equals("catalan")) {
            view.setAppbarImage(R.drawable.yonunca_c);
        }
        else if (model.getLanguage().equals("russian")) {
            view.setAppbarImage(R.drawable.yonunca_r);
        }
        else if (model.getLanguage().equals("portuguese")) {
            view.setAppbarImage(R.drawable.yonunca_p);
        }
    }

    @Override
    public void startGameFragment(Deck deck) {
        view.startGameFragment(deck);
    }

    @Override
    public void startGameOverFragment() {
        view.startGameOverFragment();
    }

    @Override
    public void loadInterstitial() {
        if (!model.getAds()){
            view.loadInterstitial();
        }
    }

    @Override
    public void showInterstitial() {
        if (!model.getAds()) {
            view.showInterstitial();
        }
    }

    @Override
    public void removeActivity() {
        // Finishes at once, without the confirmation that showExitDialog asks for.
        appCompatActivity.finish();
    }

    @Override
    public void showExitDialog() {
        // A new dialog is built on each call, so pressing Back twice can stack two dialogs.
        AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);
        builder.setMessage(model.getAlertMessage())
                .setTitle(model.getAlertTitle())
                .setPositiveButton(model.getAlertYes(), (dialog, id) -> {
                    // Yes finishes the activity and then dismisses the dialog; No only dismisses
                    // it, so the game carries on unchanged.
                    appCompatActivity.finish();
                    dialog.cancel();
                })
                .setNegativeButton(model.getAlertNo(), (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void setView(GameMVP.View view) {
        this.view = view;
    }
}
