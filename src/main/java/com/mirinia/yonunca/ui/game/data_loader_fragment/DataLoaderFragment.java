/*
 * Shows a loading screen while the presenter builds the deck, then hands the finished deck to the
 * hosting GameActivity. onCreateView inflates the binding, injects the presenter and listens to
 * the animation view. setup gives the presenter this view and the arguments bundle. The presenter
 * calls back to set the subtitle and animation speed. When the animation ends, the fragment
 * reports it, and the presenter waits for both that report and the built deck before calling
 * startGameZoneFragment.
 */
package com.mirinia.yonunca.ui.game.data_loader_fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirinia.yonunca.data.model.Deck;
import com.mirinia.yonunca.databinding.FragmentDataLoaderBinding;
import com.mirinia.yonunca.di.component.ActivityComponent;
import com.mirinia.yonunca.ui.base.BaseFragment;
import com.mirinia.yonunca.ui.game.GameActivity;

import javax.inject.Inject;

public class DataLoaderFragment extends BaseFragment implements DataLoaderMVP.View, Animator.AnimatorListener {

    @Inject
    DataLoaderMVP.Presenter presenter;
    FragmentDataLoaderBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDataLoaderBinding.inflate(inflater, container, false);
        //initialize Dependency Injection
        ActivityComponent activityComponent = getActivityComponent();
        // Without a component the presenter stays null and setup would throw.
        if (activityComponent != null) {
            activityComponent.inject(this);
        }
        // The presenter's loader thread waits for the end of this animation, so without this
        // listener the wait would never finish and the game would not start.
        binding.animationView.addAnimatorListener(this);
        return binding.getRoot();
    }

    @Override
    protected void setup(View view) {
        presenter.setView(this);
        // Runs once per view, so a later resume does not start another load thread.
        presenter.startGameZoneFragment(getArguments());
    }

    /*
    * DataLoaderMVP.View
    * interface
    * */

    @Override
    public void setTitle(String title) {
        binding.tvSubtitle.setText(title);
    }

    @Override
    public void setSpeedAnimation(float speed) {
        binding.animationView.setSpeed(speed);
    }

    /**
     * Casts the host to GameActivity, so hosting this fragment in any other activity throws
     * ClassCastException when the deck is ready.
     */
    @Override
    public void startGameZoneFragment(Deck deck) {
        ((GameActivity) getActivity()).getPresenter().startGameFragment(deck);
    }

    /*
    * Animator.AnimatorListener
    * interface
    * */

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Sets one of the two flags the presenter's background loop polls. The other flag is the
        // finished deck.
        presenter.lottieAnimationFinished();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
