/*
 * Hands the key string from ProfileViewModel_HiltModules.KeyModule to Dagger as a Factory. get()
 * and the static provide() both go through the module method with a null check, and create()
 * returns the single instance held by InstanceHolder.
 */
package global.cloud.storage.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared instance serves every caller.
 */
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails at once if the module method returns null, so null never reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create() first runs.
   */
  private static final class InstanceHolder {
    /**
     * The holder's class initialization runs only once, so every create() returns this same object
     * without any locking.
     */
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
