/*
 * Creates PreferencesDataStoreManager objects for Dagger from a Context provider. get resolves the
 * Context on each call and hands it to newInstance, which calls the constructor. The TokenManager
 * factory and the screen injectors in this code receive the manager through providers of this
 * type.
 */
package global.cloud.storage.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDataStoreManager_Factory implements Factory<PreferencesDataStoreManager> {
  private final Provider<Context> contextProvider;

  public PreferencesDataStoreManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataStoreManager get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesDataStoreManager_Factory create(Provider<Context> contextProvider) {
    return new PreferencesDataStoreManager_Factory(contextProvider);
  }

  public static PreferencesDataStoreManager newInstance(Context context) {
    return new PreferencesDataStoreManager(context);
  }
}
