/*
 * Dagger members injector that fills GameActivity's four @Inject fields from providers. create
 * wraps the four providers in a new injector. Each injectMembers call asks every provider once, in
 * this order: presenter, data loader, game zone, game over. It assigns each result through a
 * static inject method that writes the package-private field directly. Because the fields are
 * assigned rather than passed to a constructor, they stay null until the activity requests
 * injection in onCreate.
 */
package com.mirinia.yonunca.ui.game;

import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderFragment;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  // The providers are kept for the injector's whole life, so every injectMembers call can ask them
  // again.
  private final Provider<GameMVP.Presenter> presenterProvider;

  private final Provider<DataLoaderFragment> dataLoaderFragmentProvider;

  private final Provider<GameZoneFragment> gameZoneFragmentProvider;

  private final Provider<GameOverFragment> gameOverFragmentProvider;

  public GameActivity_MembersInjector(Provider<GameMVP.Presenter> presenterProvider,
      Provider<DataLoaderFragment> dataLoaderFragmentProvider,
      Provider<GameZoneFragment> gameZoneFragmentProvider,
      Provider<GameOverFragment> gameOverFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.dataLoaderFragmentProvider = dataLoaderFragmentProvider;
    this.gameZoneFragmentProvider = gameZoneFragmentProvider;
    this.gameOverFragmentProvider = gameOverFragmentProvider;
  }

  public static MembersInjector<GameActivity> create(Provider<GameMVP.Presenter> presenterProvider,
      Provider<DataLoaderFragment> dataLoaderFragmentProvider,
      Provider<GameZoneFragment> gameZoneFragmentProvider,
      Provider<GameOverFragment> gameOverFragmentProvider) {
    return new GameActivity_MembersInjector(presenterProvider, dataLoaderFragmentProvider, gameZoneFragmentProvider, gameOverFragmentProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // Calling injectMembers again runs get on every provider again and overwrites all four fields,
    // so any fragment already shown is no longer the one the activity holds.
    injectPresenter(instance, presenterProvider.get());
    injectDataLoaderFragment(instance, dataLoaderFragmentProvider.get());
    injectGameZoneFragment(instance, gameZoneFragmentProvider.get());
    injectGameOverFragment(instance, gameOverFragmentProvider.get());
  }

  // These setters assign with no checks, so passing null leaves the field null.
  public static void injectPresenter(GameActivity instance, GameMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataLoaderFragment(GameActivity instance,
      DataLoaderFragment dataLoaderFragment) {
    instance.dataLoaderFragment = dataLoaderFragment;
  }

  public static void injectGameZoneFragment(GameActivity instance,
      GameZoneFragment gameZoneFragment) {
    instance.gameZoneFragment = gameZoneFragment;
  }

  public static void injectGameOverFragment(GameActivity instance,
      GameOverFragment gameOverFragment) {
    instance.gameOverFragment = gameOverFragment;
  }
}
