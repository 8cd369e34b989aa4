package com.dravitro.yalla365.di;

import F1.h;
import F1.i;

import H1.b_2;

import android.app.Application;

import androidx.annotation.CallSuper;

/**
 * Base class for MyApplication. The singleton component is built with this application as its
 * context module.
 */
public abstract class Hilt_MyApplication extends Application implements b_2 {
  private boolean injected = false;
  private final h componentManager = new h(
      new i() {
        @Override
        public Object get() {
          return DaggerMyApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new G1.a_2(Hilt_MyApplication.this))
              .build();
        }
      });
  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final h componentManagerInternal() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }
  /**
   * The flag makes injection run at most once per instance. The cast means only MyApplication may
   * extend this class.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      MyApplication_GeneratedInjector injector = ((MyApplication_GeneratedInjector) generatedComponent());
      injector.injectMyApplication((MyApplication) this);
    }
  }
  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that calls super first sees its fields
    // already set.
    hiltInternalInject();
    super.onCreate();
  }
}
