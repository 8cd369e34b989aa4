/*
 * Declares the method a component uses to fill MyApplication's fields.
 */
package com.dravitro.yalla365.di;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
