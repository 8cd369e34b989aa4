/*
 * Base Application that owns the singleton dependency-injection component and fills
 * MyApplication's fields from it. ApplicationComponentManager builds the component from the
 * supplier on first request, with this Application as the context. onCreate injects once, before
 * the framework onCreate runs.
 */
package com.dravitro.yalla365.di;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

import androidx.annotation.CallSuper;

public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerMyApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
              .build();
        }
      });
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The root component implements MyApplication_GeneratedInjector, so this cast holds; the
      // next cast needs this object to be a MyApplication.
      MyApplication_GeneratedInjector injector = ((MyApplication_GeneratedInjector) generatedComponent());
      injector.injectMyApplication((MyApplication) this);
    }
  }
  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens here, so a subclass's onCreate must call super, as @CallSuper asks, before
    // it uses injected fields.
    hiltInternalInject();
    super.onCreate();
  }
}
