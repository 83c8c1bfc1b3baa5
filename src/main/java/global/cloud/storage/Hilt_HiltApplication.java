/*
 * Application base that owns the singleton Dagger component and injects HiltApplication before its
 * own startup code runs. componentManager supplies the component through generatedComponent, and
 * hiltInternalInject casts it to HiltApplication_GeneratedInjector to fill the subclass's fields.
 */
package global.cloud.storage;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HiltApplication. The singleton component is built on first use, from this
 * application, and HiltApplication's fields are injected once, at the start of onCreate.
 */
public abstract class Hilt_HiltApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so by the time a subclass's onCreate continues past
    // its super call, fields such as workerFactory are already set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection, or a retry after a
      // failed one, does nothing.
      injected = true;
      // Safe as long as HiltApplication is the only subclass.
      ((HiltApplication_GeneratedInjector) generatedComponent()).injectHiltApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    }
  }
}
