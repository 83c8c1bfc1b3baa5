/*
 * Produces TokenManager objects for Dagger. get resolves a PreferencesDataStoreManager from the
 * stored provider and passes it to newInstance, which calls the TokenManager constructor. Each get
 * call builds a new TokenManager, so any reuse depends on the scope this factory is bound in.
 */
package global.cloud.storage.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenManager_Factory implements Factory<TokenManager> {
  private final Provider<PreferencesDataStoreManager> appPrefsProvider;

  public TokenManager_Factory(Provider<PreferencesDataStoreManager> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public TokenManager get() {
    return newInstance(appPrefsProvider.get());
  }

  public static TokenManager_Factory create(Provider<PreferencesDataStoreManager> appPrefsProvider) {
    return new TokenManager_Factory(appPrefsProvider);
  }

  public static TokenManager newInstance(PreferencesDataStoreManager appPrefs) {
    return new TokenManager(appPrefs);
  }
}
