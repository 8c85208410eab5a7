/*
 * Binds the About screen. It gives the base fragment its view-model class and layout, shows the
 * version text and an underlined open-source link, and routes clicks and view-model events to
 * consumer objects. Subscriptions made in onBindView go into the collection tied to the view's
 * destruction. The intent-data subscription made in onBindLifecycle goes into the collection tied
 * to the fragment's destruction.
 */
package com.raltetix.rs.fragment;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.internal.VoidToUnit;
import com.jakewharton.rxbinding2.view.RxView;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.viewmodel.fragment.AboutViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AboutFragment
  extends BaseFragment<AboutViewModel>
{
  @NotNull
  @Override
  public final Class<AboutViewModel> obtainViewModelClass()
  {
    return AboutViewModel.class;
  }
  
  @Override
  public final int obtainLayoutId()
  {
    return R.layout.fragment_about;
  }
  
  @Override
  public final void onBindView(@NotNull BaseActivity paramBaseActivity, @NotNull View paramView1, @NotNull View paramView2, @NotNull AboutViewModel paramAboutViewModel)
  {
    super.onBindView(paramBaseActivity, paramView1, paramView2, paramAboutViewModel);
    // The view ids come from com.raltetix.rs.activity.R, while the layout and string come from the
    // other R class. If an id is missing from the inflated layout, findViewById returns null and
    // setText throws.
    TextView localTextView = (TextView)paramView2.findViewById(R.id.versionText);
    localTextView.setText((CharSequence)paramAboutViewModel.getVersionText());
    localTextView = (TextView)paramView2.findViewById(R.id.openSourceLinkText);
    SpannableString localSpannableString = new SpannableString((CharSequence)getString(R.string.open_source_link));
    // The underline covers the whole string, from index 0 to its length, with flags 0; an empty
    // string gives an empty span.
    localSpannableString.setSpan(new UnderlineSpan(), 0, localSpannableString.length(), 0);
    localTextView.setText((CharSequence)localSpannableString);
    // VoidToUnit maps each click signal to a unit value, so the consumer gets one item per tap.
    Observable localObservable = RxView.clicks((View)localTextView).map(VoidToUnit.INSTANCE);
    // The consumer is given both this fragment and the view model, so a tap can use either of
    // them.
    Disposable localDisposable = localObservable.subscribe(new OpenSourceLinkClickConsumer(this, paramAboutViewModel));
    // Each subscription is stored in the view-scoped collection so its lifetime follows this view
    // rather than the whole fragment.
    getDisposablesWhenViewDestroyed().add(localDisposable);
    // Back-button and licence-link events come from the view model and are handled against the
    // activity rather than the fragment.
    localDisposable = ((Observable)paramAboutViewModel.getBackButtonClickEvent()).subscribe(new ActivityEventConsumer(paramBaseActivity));
    getDisposablesWhenViewDestroyed().add(localDisposable);
    localDisposable = ((Observable)paramAboutViewModel.getLicenceLinkClickEvent()).subscribe(new LicenceLinkClickConsumer(paramBaseActivity));
    getDisposablesWhenViewDestroyed().add(localDisposable);
  }
  
  @Override
  public final void onBindLifecycle(@NotNull BaseActivity paramBaseActivity, @NotNull AboutViewModel paramAboutViewModel)
  {
    super.onBindLifecycle(paramBaseActivity, paramAboutViewModel);
    // Only intent data that carries a pin code is handled here.
    Observable localObservable = paramBaseActivity.getIntentData().filter(BundleFilter.INSTANCE);
    Disposable localDisposable = localObservable.subscribe(new PinCodeConsumer(paramBaseActivity));
    // This subscription watches activity intent data, not this view, so it is kept in the
    // fragment-scoped collection.
    getDisposablesWhenFragmentDestroyed().add(localDisposable);
  }
}
