/*
 * Dagger-generated injector that fills GameOverFragment.presenter. injectMembers asks the provider
 * for a presenter on each call and writes it through the static injectPresenter.
 */
package com.mirinia.yonunca.ui.game.game_over_fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GameOverFragment_MembersInjector implements MembersInjector<GameOverFragment> {
  private final Provider<GameOverMVP.Presenter> presenterProvider;

  public GameOverFragment_MembersInjector(Provider<GameOverMVP.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameOverFragment> create(
      Provider<GameOverMVP.Presenter> presenterProvider) {
    return new GameOverFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameOverFragment instance) {
    // A new provider.get() happens on every injection; whether that yields a fresh presenter
    // depends on how the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment.presenter")
  public static void injectPresenter(GameOverFragment instance, GameOverMVP.Presenter presenter) {
    // Writes the field directly, which works because the field is package-private and this class
    // shares its package.
    instance.presenter = presenter;
  }
}
