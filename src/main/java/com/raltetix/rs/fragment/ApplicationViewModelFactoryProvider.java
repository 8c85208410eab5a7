/*
 * A Kotlin zero-argument lambda that yields the AndroidViewModelFactory for the held activity's
 * Application. invoke returns the shared instance from getInstance instead of building a new
 * factory.
 */
package com.raltetix.rs.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.raltetix.rs.activity.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ApplicationViewModelFactoryProvider
  extends Lambda
  implements Function0
{
  final BaseActivity activity;
  
  ApplicationViewModelFactoryProvider(BaseActivity paramBaseActivity)
  {
    // Arity 0 matches Function0.
    super(0);
    activity = paramBaseActivity;
  }
  
  @NotNull
  private ViewModelProvider.AndroidViewModelFactory createFactory()
  {
    return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
  }
  
  @Override
  public final Object invoke()
  {
    return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
  }
}
