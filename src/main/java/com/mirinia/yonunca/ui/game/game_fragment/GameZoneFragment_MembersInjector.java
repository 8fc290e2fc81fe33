/*
 * Fills the fragment's presenter and adapter fields from two providers. injectMembers asks each
 * provider for a value on every call, presenter first, and writes the package-private fields
 * through the static helpers, which is why those fields cannot be private. The fragment runs this
 * through its activity component in onCreateView, before setup uses either field.
 */
package com.mirinia.yonunca.ui.game.game_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameZoneFragment_MembersInjector implements MembersInjector<GameZoneFragment> {
  private final Provider<GameZoneMVP.Presenter> presenterProvider;

  private final Provider<GameZoneAdapter> gameZoneAdapterProvider;

  public GameZoneFragment_MembersInjector(Provider<GameZoneMVP.Presenter> presenterProvider,
      Provider<GameZoneAdapter> gameZoneAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.gameZoneAdapterProvider = gameZoneAdapterProvider;
  }

  public static MembersInjector<GameZoneFragment> create(
      Provider<GameZoneMVP.Presenter> presenterProvider,
      Provider<GameZoneAdapter> gameZoneAdapterProvider) {
    return new GameZoneFragment_MembersInjector(presenterProvider, gameZoneAdapterProvider);
  }

  @Override
  public void injectMembers(GameZoneFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGameZoneAdapter(instance, gameZoneAdapterProvider.get());
  }

  public static void injectPresenter(GameZoneFragment instance, GameZoneMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGameZoneAdapter(GameZoneFragment instance,
      GameZoneAdapter gameZoneAdapter) {
    instance.gameZoneAdapter = gameZoneAdapter;
  }
}
