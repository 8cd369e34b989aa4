/*
 * Declares an empty final class with no fields or methods.
 */
package com.dravitro.yalla365.di;

public final class MyApplication_ComponentTreeDeps {
}
