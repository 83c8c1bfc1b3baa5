/*
 * Registers UploadViewModel for Hilt. BindsModule places the injected instance in the ViewModel
 * map under its class name, and KeyModule adds that same name to a string set.
 */
package global.cloud.storage.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds only the nested modules; the private constructor stops instantiation.
 */
public final class UploadViewModel_HiltModules {
  private UploadViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must equal the string KeyModule provides, or the view model cannot be found by
     * its key.
     */
    @Binds
    @IntoMap
    @StringKey("global.cloud.storage.ui.dashboard.UploadViewModel")
    public abstract ViewModel binds(UploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the view model's class name to the set of known keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "global.cloud.storage.ui.dashboard.UploadViewModel";
    }
  }
}
