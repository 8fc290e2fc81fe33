/*
 * Shows a game's cards as a swipeable stack and forwards each swipe to the presenter, which owns
 * the deck and decides what the screen does next. Setup binds the view to the presenter and runs
 * the presenter's init only once; init calls back into this fragment to build the stack, feed it
 * cards, set the title and size the list. Each swipe removes the top card from the adapter and
 * reports how many remain, which may lead the presenter to append cards, update the title, show an
 * ad or end the game. Ad and game-over calls go to the hosting GameActivity's presenter.
 */
package com.mirinia.yonunca.ui.game.game_fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.model.Card;
import com.mirinia.yonunca.databinding.FragmentGameZoneBinding;
import com.mirinia.yonunca.di.component.ActivityComponent;
import com.mirinia.yonunca.ui.base.BaseFragment;
import com.mirinia.yonunca.ui.game.GameActivity;
import com.mirinia.yonunca.utils.Constants;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.List;

import javax.inject.Inject;

public class GameZoneFragment extends BaseFragment implements GameZoneMVP.View {
    /**
     * Share of the list's measured height given to the card list in resizeCard, e.g. 1000 px
     * becomes 780 px.
     */
    private static final float CARD_HEIGHT = 0.78F;
    private static final float OLD_CARD_HEIGHT = 0.80F;
    @Inject
    GameZoneMVP.Presenter presenter;
    @Inject
    GameZoneAdapter gameZoneAdapter;
    FragmentGameZoneBinding binding;
    /**
     * Set once the resize has run on the main thread; later resizeCard calls then do nothing.
     */
    private boolean isCardResized = false;
    /**
     * Guards presenter.init so the deck, with its penalty text, is not loaded again if setup runs
     * again on this instance.
     */
    private boolean isLoaded = false;
    /**
     * Stays true until the delayed reveal in addItemsToRecyclerView has run, so a second call
     * within those 100 ms also takes the hide-and-reveal branch.
     */
    private boolean isFirstTimeItemsAdded = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGameZoneBinding.inflate(inflater, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
        }
        return binding.getRoot();
    }

    @Override
    protected void setup(View v) {
        // The view is set before init because init calls back into this fragment at once.
        presenter.setView(this);

        if(!isLoaded) {
            presenter.init(getArguments());
            isLoaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupSwipeCard() {
        CardStackListener cardStackListener = new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {

            }

            @Override
            public void onCardSwiped(Direction direction) {
                presenter.playSound(R.raw.simple_swipe_sound);
                presenter.vibrate(Constants.VIBRATE_SHORT_DURATION);
                // The card is removed before the count is read, so the presenter gets the number
                // of cards still in the stack.
                gameZoneAdapter.removeTopItem();
                presenter.checkIsLastCard(gameZoneAdapter.getItemCount());
            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {

            }

            @Override
            public void onCardAppeared(View view, int position) {

            }

            @Override
            public void onCardDisappeared(View view, int position) {

            }
        };

        // Stacks from the bottom with three cards visible, each lower card shifted by 8 and scaled
        // by 0.95; a card counts as swiped past 30% of the threshold distance, tilts up to 20
        // degrees and can leave in any direction, by hand or by code.
        CardStackLayoutManager manager = new CardStackLayoutManager(getActivity(), cardStackListener);

        manager.setStackFrom(StackFrom.Bottom);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.FREEDOM);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());

        // The adapter is attached here, so setupSwipeCard must run before any
        // addItemsToRecyclerView call.
        binding.rvCards.setLayoutManager(manager);
        binding.rvCards.setAdapter(gameZoneAdapter);
    }

    @Override
    public void setupRecyclerView() {

    }

    @Override
    public void addItemsToRecyclerView(List<Card> cards) {
        if(!isFirstTimeItemsAdded) {
            gameZoneAdapter.addItems(cards);
        } else {
            // On the first batch the list is hidden, filled, and shown again about 100 ms later
            // from a worker thread that posts back through a Handler on the calling thread's
            // looper.
            binding.rvCards.setVisibility(View.INVISIBLE);
            gameZoneAdapter.addItems(cards);
            final Handler handler = new Handler();
            (new Thread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(100);
                        handler.post(new Runnable() {
                            public void run() {
                                binding.rvCards.setVisibility(View.VISIBLE);
                                isFirstTimeItemsAdded = false;
                            }
                        });
                    } catch (InterruptedException e) {
                        // If the sleep is interrupted, the post is skipped and the list stays
                        // invisible.
                        e.printStackTrace();
                    }
                }
            })).start();
        }
    }

    @Override
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void showInterstitial() {
        ((GameActivity)getActivity()).getPresenter().showInterstitial();
    }

    @Override
    public void loadInterstitial() {
        ((GameActivity)getActivity()).getPresenter().loadInterstitial();
    }

    @Override
    public void resizeCard() {
        // A worker thread polls every 50 ms until the fragment has an activity and the list has a
        // nonzero width, then posts the resize to the calling thread, where views may be changed.
        if(!isCardResized) {
            final Handler handler = new Handler();
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    while (getActivity() == null || binding.rvCards.getWidth() == 0) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    handler.post(new Runnable() {
                        public void run() {
                            // Runs after the worker has seen the activity and the laid-out list,
                            // so the height is measured after the first layout.
                            float cardHeight = binding.rvCards.getHeight() * CARD_HEIGHT;
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    (int) cardHeight
                            );
                            // Left and right margins use game_margin_x_card and the top uses
                            // margin_medium, each truncated from pixels to int; the bottom margin
                            // is zero.
                            params.setMargins((int) getActivity().getResources().getDimension(R.dimen.game_margin_x_card),
                                    (int) getActivity().getResources().getDimension(R.dimen.margin_medium),
                                    (int) getActivity().getResources().getDimension(R.dimen.game_margin_x_card),
                                    0);
                            // The new params carry no rules of their own, so the placement under
                            // the title must be added again here.
                            params.addRule(RelativeLayout.BELOW, R.id.tvTitle);
                            binding.rvCards.setLayoutParams(params);
                            isCardResized = true;
                        }
                    });
                }
            })).start();
        }
    }

    @Override
    public void startGameOverFragment() {
        ((GameActivity)getActivity()).getPresenter().startGameOverFragment();
    }

}
