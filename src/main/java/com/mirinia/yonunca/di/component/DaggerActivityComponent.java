/*
 * Wires presenters, models, fragments and an adapter into the game, main and splash screens, using
 * the methods of one ActivityModule. A caller builds it through Builder, supplying the module and
 * an ApplicationComponent, then calls inject with a screen. inject hands off to a private helper,
 * which asks the module for a presenter and sets it on the screen through that screen's
 * MembersInjector. Each presenter is made from a model, and each model from the local database the
 * module provides, so one inject call runs the chain database, model, presenter, field. Nothing
 * provided is cached here: every call goes back to the module.
 */
package com.mirinia.yonunca.di.component;

import com.mirinia.yonunca.di.module.ActivityModule;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideDataLoaderFragmentFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideDataLoaderModelFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideDataLoaderPresenterFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameModelFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameOverFragmentFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameOverModelFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameOverPresenterFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGamePresenterFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameZoneAdapterFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameZoneFragmentFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameZoneModelFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideGameZonePresenterFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideLocalDBFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideMainModelFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideSplashModelFactory;
import com.mirinia.yonunca.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.mirinia.yonunca.ui.game.GameActivity;
import com.mirinia.yonunca.ui.game.GameActivity_MembersInjector;
import com.mirinia.yonunca.ui.game.GameMVP;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderFragment;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderFragment_MembersInjector;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderMVP;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment_MembersInjector;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneMVP;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment_MembersInjector;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverMVP;
import com.mirinia.yonunca.ui.main.MainActivity;
import com.mirinia.yonunca.ui.main.MainActivity_MembersInjector;
import com.mirinia.yonunca.ui.main.MainMVP;
import com.mirinia.yonunca.ui.splash.SplashActivity;
import com.mirinia.yonunca.ui.splash.SplashActivity_MembersInjector;
import com.mirinia.yonunca.ui.splash.SplashMVP;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of every provided object; set once in the constructor and read by each getter and
   * inject helper.
   */
  private final ActivityModule activityModule;

  /**
   * Reached only from Builder.build, which has already checked that neither argument is missing.
   */
  private DaggerActivityComponent(ActivityModule activityModule, ApplicationComponent applicationComponent) {
    this.activityModule = activityModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the main-screen model on the database the module returns; it is called again for each
   * presenter, so this class never shares a model between two injections.
   */
  private MainMVP.Model getMainModel() {
    return ActivityModule_ProvideMainModelFactory.provideMainModel(
        activityModule, ActivityModule_ProvideLocalDBFactory.provideLocalDB(activityModule));
  }

  /**
   * The model must exist before the presenter because the module method takes it as an argument;
   * for example, inject(mainActivity) runs provideLocalDB, then provideMainModel, then
   * provideMainPresenter.
   */
  private MainMVP.Presenter getMainPresenter() {
    return ActivityModule_ProvideMainPresenterFactory.provideMainPresenter(
        activityModule, getMainModel());
  }

  /**
   * Same database-to-model step as getMainModel, but for the splash screen.
   */
  private SplashMVP.Model getSplashModel() {
    return ActivityModule_ProvideSplashModelFactory.provideSplashModel(
        activityModule, ActivityModule_ProvideLocalDBFactory.provideLocalDB(activityModule));
  }

  private SplashMVP.Presenter getSplashPresenter() {
    return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(
        activityModule, getSplashModel());
  }

  private GameMVP.Model getGameModel() {
    return ActivityModule_ProvideGameModelFactory.provideGameModel(
        activityModule, ActivityModule_ProvideLocalDBFactory.provideLocalDB(activityModule));
  }

  /**
   * Used only by injectGameActivity; the game model and its database are requested anew on every
   * call.
   */
  private GameMVP.Presenter getGamePresenter() {
    return ActivityModule_ProvideGamePresenterFactory.provideGamePresenter(
        activityModule, getGameModel());
  }

  private DataLoaderMVP.Model getDataLoaderModel() {
    return ActivityModule_ProvideDataLoaderModelFactory.provideDataLoaderModel(
        activityModule, ActivityModule_ProvideLocalDBFactory.provideLocalDB(activityModule));
  }

  /**
   * Gives DataLoaderFragment its presenter, resting on a model built from a freshly requested
   * database.
   */
  private DataLoaderMVP.Presenter getDataLoaderPresenter() {
    return ActivityModule_ProvideDataLoaderPresenterFactory.provideDataLoaderPresenter(
        activityModule, getDataLoaderModel());
  }

  private GameZoneMVP.Model getGameZoneModel() {
    return ActivityModule_ProvideGameZoneModelFactory.provideGameZoneModel(
        activityModule, ActivityModule_ProvideLocalDBFactory.provideLocalDB(activityModule));
  }

  /**
   * Only the game zone fragment uses this; its adapter is provided separately by
   * injectGameZoneFragment.
   */
  private GameZoneMVP.Presenter getGameZonePresenter() {
    return ActivityModule_ProvideGameZonePresenterFactory.provideGameZonePresenter(
        activityModule, getGameZoneModel());
  }

  private GameOverMVP.Model getGameOverModel() {
    return ActivityModule_ProvideGameOverModelFactory.provideGameOverModel(
        activityModule, ActivityModule_ProvideLocalDBFactory.provideLocalDB(activityModule));
  }

  /**
   * Feeds injectGameOverFragment; like the other presenters, it is not kept after the call.
   */
  private GameOverMVP.Presenter getGameOverPresenter() {
    return ActivityModule_ProvideGameOverPresenterFactory.provideGameOverPresenter(
        activityModule, getGameOverModel());
  }

  /**
   * Java picks the overload at compile time from the argument's static type, and each overload
   * delegates to a private helper whose return value is dropped.
   */
  @Override
  public void inject(GameActivity gameActivity) {
    injectGameActivity(gameActivity);
  }

  @Override
  public void inject(DataLoaderFragment dataLoaderFragment) {
    injectDataLoaderFragment(dataLoaderFragment);
  }

  @Override
  public void inject(GameZoneFragment gameZoneFragment) {
    injectGameZoneFragment(gameZoneFragment);
  }

  @Override
  public void inject(GameOverFragment gameOverFragment) {
    injectGameOverFragment(gameOverFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Sets four members in turn: the presenter first, then the three fragments the activity holds,
   * each obtained from the module rather than made by the activity itself.
   */
  private GameActivity injectGameActivity(GameActivity instance) {
    GameActivity_MembersInjector.injectPresenter(instance, getGamePresenter());
    GameActivity_MembersInjector.injectDataLoaderFragment(
        instance, ActivityModule_ProvideDataLoaderFragmentFactory.provideDataLoaderFragment(
            activityModule));
    GameActivity_MembersInjector.injectGameZoneFragment(
        instance, ActivityModule_ProvideGameZoneFragmentFactory.provideGameZoneFragment(
            activityModule));
    GameActivity_MembersInjector.injectGameOverFragment(
        instance, ActivityModule_ProvideGameOverFragmentFactory.provideGameOverFragment(
            activityModule));
    return instance;
  }

  private DataLoaderFragment injectDataLoaderFragment(DataLoaderFragment instance) {
    DataLoaderFragment_MembersInjector.injectPresenter(instance, getDataLoaderPresenter());
    return instance;
  }

  /**
   * Besides its presenter, the fragment gets an adapter from the module, so two injections of the
   * same fragment each ask the module again.
   */
  private GameZoneFragment injectGameZoneFragment(GameZoneFragment instance) {
    GameZoneFragment_MembersInjector.injectPresenter(instance, getGameZonePresenter());
    GameZoneFragment_MembersInjector.injectGameZoneAdapter(
        instance, ActivityModule_ProvideGameZoneAdapterFactory.provideGameZoneAdapter(
            activityModule));
    return instance;
  }

  private GameOverFragment injectGameOverFragment(GameOverFragment instance) {
    GameOverFragment_MembersInjector.injectPresenter(instance, getGameOverPresenter());
    return instance;
  }

  /**
   * Main and splash activities receive only a presenter; no fragment or adapter is set on them.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * Collects the two inputs the component needs; the setters may be called in any order and
   * chained, since each returns this.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws if either input was never set, so a caller that forgets applicationComponent fails
     * here rather than later during injection.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with an exception, so build never sees a null that was passed in
      // explicitly.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
