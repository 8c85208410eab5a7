/*
 * A Kotlin lambda that resolves a fragment's view model. It gets the fragment's BaseActivity,
 * wraps an ApplicationViewModelFactoryProvider in a Kotlin lazy, and asks ViewModelProviders,
 * scoped to the fragment, for the class from obtainViewModelClass. Because the store is scoped to
 * the fragment, later calls for the same fragment return the stored instance.
 */
package com.raltetix.rs.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ViewModelLazyInitializer
  extends Lambda
  implements Function0
{
  final BaseFragment fragment;
  
  ViewModelLazyInitializer(BaseFragment paramBaseFragment)
  {
    super(0);
    fragment = paramBaseFragment;
  }
  
  @NotNull
  private BaseViewModel createViewModel()
  {
    BaseActivity localBaseActivity = BaseFragment.getBaseActivity(fragment);
    Lazy localLazy = LazyKt.lazy((Function0)new ApplicationViewModelFactoryProvider(localBaseActivity));
    return (BaseViewModel)ViewModelProviders.of((Fragment)fragment, (ViewModelProvider.Factory)localLazy.getValue()).get(fragment.obtainViewModelClass());
  }
  
  @Override
  public final Object invoke()
  {
    BaseActivity localBaseActivity = BaseFragment.getBaseActivity(fragment);
    Lazy localLazy = LazyKt.lazy((Function0)new ApplicationViewModelFactoryProvider(localBaseActivity));
    // getValue runs the provider at once, so the lazy wrapper defers nothing here. The view-model
    // class must be one AndroidViewModelFactory can build, which needs an Application-taking or
    // no-argument constructor.
    return (BaseViewModel)ViewModelProviders.of((Fragment)fragment, (ViewModelProvider.Factory)localLazy.getValue()).get(fragment.obtainViewModelClass());
  }
}
