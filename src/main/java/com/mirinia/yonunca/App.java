/*
 * Sets up app-wide objects when the process starts: a Dagger component that injects into this
 * Application, a GreenDAO LocalDB with its DaoSession, and Firebase. The getters hand these shared
 * instances to the rest of the app and return null if read before onCreate has run.
 */
package com.mirinia.yonunca;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.data.db.model.DaoMaster;
import com.mirinia.yonunca.data.db.model.DaoSession;
import com.mirinia.yonunca.di.component.ApplicationComponent;
import com.mirinia.yonunca.di.component.DaggerApplicationComponent;
import com.mirinia.yonunca.di.module.ApplicationModule;

public class App extends Application {

  //Dependency Injection (Dagger 2)
  private ApplicationComponent component;
  //GreenDao Database
  private DaoSession daoSession;
  //Local database LocalDB (GreenDAO)
  private LocalDB localDB;

  @Override
  public void onCreate() {
    super.onCreate();
    //Dependency injection initialization
    component = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(this))
        .build();
    // Injection into App can only happen after build() returns the component.
    component.inject(this);
    //GreenDao initialization
    localDB = new LocalDB(this, getResources().getString(R.string.db_name));
    // The session must exist before initDaoSessionInLocalDB hands it back to the same LocalDB.
    daoSession = new DaoMaster(localDB.getWritableDb()).newSession();
    //GreenDao DaoSession LocalDB initialization
    initDaoSessionInLocalDB();
    //Firebase initialization
    FirebaseApp.initializeApp(this);
  }

  private void initDaoSessionInLocalDB() {
    localDB.initDaoSession(daoSession);
  }

  public ApplicationComponent getComponent() {
    return component;
  }

  public DaoSession getDaoSession() {
    return daoSession;
  }

  public LocalDB getLocalDB() {
    return localDB;
  }
}
