/*
 * Settings screens share this base, which binds a settings view model to the fragment's views and
 * to its host activity. onBindView passes everything to bindViews. bindViews attaches a
 * soft-keyboard detector to the activity root and feeds keyboard show/hide into the keyboard
 * panel's visibility and the save button's padding. It also sends save clicks to SaveClickConsumer
 * and the first back or save event to ExitConsumer, disposing these with the view.
 * onBindLifecycle, which subclasses cannot override, sets the window's soft-input mode and
 * subscribes to clicked-view events and pin-code intent data for the fragment's lifetime.
 * findViewCached memoizes findViewById lookups until onDestroyView clears them.
 */
package com.raltetix.rs.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.activity.view.SoftKeyboardDetectorView;
import com.jakewharton.rxbinding2.internal.VoidToUnit;
import com.jakewharton.rxbinding2.view.RxView;
import com.raltetix.rs.util.rx.ClickedViewConsumer;
import com.raltetix.rs.util.rx.SoftKeyboardShowHideEventListener;
import com.raltetix.rs.viewmodel.fragment.BaseSettingViewModel;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSettingFragment<VM extends BaseSettingViewModel> extends BaseFragment<VM> {
    /**
     * Map from boxed view id to the View found for it; stays null until the first findViewCached
     * call, and clearCachedViews empties it rather than dropping it.
     */
    private HashMap viewCache6;

    // The common setting bindings; a screen overrides this for its own fields and calls super.
    @Override
    public void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, VM viewModel) {
        // All the shared wiring lives in bindViews, so a subclass override must still reach this
        // call, or call bindViews itself, to keep the keyboard, save and exit bindings.
        bindViews(activity, activityRoot, fragmentRoot, viewModel);
    }

    /**
     * Final, so every settings screen gets the same lifecycle wiring; super runs first, then the
     * soft-input mode and two subscriptions are added.
     */
    @Override
    public final void onBindLifecycle(BaseActivity activity, VM baseViewModel) {
        // The cast cannot fail for a non-null value because VM extends BaseSettingViewModel; a
        // null passes the cast and is rejected by the check two lines below.
        BaseSettingViewModel viewModel = (BaseSettingViewModel) baseViewModel;
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        super.onBindLifecycle(activity, (VM) viewModel);
        // SOFT_INPUT_STATE_HIDDEN | SOFT_INPUT_ADJUST_RESIZE
        activity.getWindow().setSoftInputMode(18);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        // ClickedViewConsumer is built from the activity's support fragment manager, and its
        // events go to an ActivityFragmentConsumer tied to this activity.
        Disposable subscribe = new ClickedViewConsumer(supportFragmentManager).subscribe((Consumer) new ActivityFragmentConsumer(activity));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "subscribe { onNext(it) }");
        // Added to the set from getDisposablesWhenFragmentDestroyed, not the view set that
        // bindViews uses, so it is not disposed along with the view.
        getDisposablesWhenFragmentDestroyed().add(subscribe);
        // Only bundles for which BundleConnectKt.hasPinCode returns true reach PinCodeConsumer;
        // all other intent data is dropped.
        Observable intentDataEvents = activity.getIntentData().filter((Predicate) IntentPinCodeFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(intentDataEvents, "activity.intentData\n    \u2026ilter { it.hasPinCode() }");
        Disposable subscribe2 = intentDataEvents.subscribe((Consumer) new PinCodeConsumer(activity));
        Intrinsics.checkExpressionValueIsNotNull(subscribe2, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().add(subscribe2);
    }

    private void bindActivity(@NotNull BaseActivity activity, @NotNull BaseSettingViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        super.onBindLifecycle(activity, (VM) viewModel);
        // SOFT_INPUT_STATE_HIDDEN | SOFT_INPUT_ADJUST_RESIZE
        activity.getWindow().setSoftInputMode(18);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
        Disposable subscribe = new ClickedViewConsumer(supportFragmentManager).subscribe((Consumer) new ActivityFragmentConsumer(activity));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().add(subscribe);
        Observable intentDataEvents = activity.getIntentData().filter((Predicate) IntentPinCodeFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(intentDataEvents, "activity.intentData\n    \u2026ilter { it.hasPinCode() }");
        Disposable subscribe2 = intentDataEvents.subscribe((Consumer) new PinCodeConsumer(activity));
        Intrinsics.checkExpressionValueIsNotNull(subscribe2, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().add(subscribe2);
    }

    /**
     * view is the activity root and view2 the fragment root; every subscription made here goes
     * into the view-lifetime set, so each new view binding creates a fresh set.
     */
    public void bindViews(@NotNull BaseActivity baseActivity, @NotNull View view, @NotNull View view2, @NotNull BaseSettingViewModel baseSettingViewModel) {
        View keyboardPanel;
        Intrinsics.checkParameterIsNotNull(baseActivity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "activityRoot");
        Intrinsics.checkParameterIsNotNull(view2, "fragmentRoot");
        Intrinsics.checkParameterIsNotNull(baseSettingViewModel, "viewModel");
        // The base view binding runs before any of the settings-specific streams below are
        // subscribed.
        super.onBindView(baseActivity, view, view2, (VM) baseSettingViewModel);
        // The detector is looked up in the activity root, so a detector added on an earlier
        // binding is reused instead of stacking a second one.
        SoftKeyboardDetectorView softKeyboardDetectorView = (SoftKeyboardDetectorView) view.findViewById(R.id.keyboardDetector);
        if (softKeyboardDetectorView == null) {
            softKeyboardDetectorView = new SoftKeyboardDetectorView(baseActivity);
            softKeyboardDetectorView.setId(R.id.keyboardDetector);
            ((ViewGroup) view).addView(softKeyboardDetectorView, new RelativeLayout.LayoutParams(-1, -1));
        }
        // Show/hide events from the detector go to the view model through KeyboardEventConsumer;
        // the view model's getKeyboardShowHideEvent stream is what the panel and padding
        // subscriptions below read.
        Disposable subscribe = new SoftKeyboardShowHideEventListener(softKeyboardDetectorView).subscribe((Consumer) new KeyboardEventConsumer(baseSettingViewModel));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(subscribe);
        // keyboard_panel is found in the activity root, not in the fragment root.
        keyboardPanel = view.findViewById(R.id.keyboard_panel);
        // Each Boolean becomes a visibility code through KeyboardVisibilityMapper, e.g. true
        // (keyboard shown) becomes 8, which KeyboardPanelConsumer receives.
        Observable events = baseSettingViewModel.getKeyboardShowHideEvent().map((Function) KeyboardVisibilityMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(events, "viewModel.keyboardShowHi\u2026.VISIBLE else View.GONE }");
        Disposable subscribe2 = events.subscribe((Consumer) new KeyboardPanelConsumer(keyboardPanel));
        Intrinsics.checkExpressionValueIsNotNull(subscribe2, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(subscribe2);
        // take(1) lets only the first back click or save event through and then completes; e.g. a
        // save followed by a back click reaches ExitConsumer once.
        Observable exitEvents = Observable.merge((ObservableSource) baseSettingViewModel.getBackButtonClickEvent(), (ObservableSource) baseSettingViewModel.getSaveEvent()).take(1);
        Intrinsics.checkExpressionValueIsNotNull(exitEvents, "Observable.merge(viewMod\u2026\n                .take(1)");
        Disposable subscribe3 = exitEvents.subscribe((Consumer) new ExitConsumer(baseActivity));
        Intrinsics.checkExpressionValueIsNotNull(subscribe3, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(subscribe3);
        // save_button comes from the fragment root, and the same Button drives both the click
        // stream and the padding stream.
        Button button = (Button) view2.findViewById(R.id.save_button);
        // Clicks are turned into Unit and handed, together with this fragment and the view model,
        // to SaveClickConsumer.
        events = RxView.clicks((View) button).map((Function) VoidToUnit.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(events, "RxView.clicks(this).map(VoidToUnit)");
        Disposable subscribe4 = events.subscribe((Consumer) new SaveClickConsumer(this, baseSettingViewModel));
        Intrinsics.checkExpressionValueIsNotNull(subscribe4, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(subscribe4);
        Observable keyboardShowHideEvent = baseSettingViewModel.getKeyboardShowHideEvent();
        // A second, independent subscription to the keyboard stream: true gives the dp_13 size in
        // pixels, false gives dp_26, and ButtonPaddingConsumer applies the result.
        ButtonPaddingMapper buttonPaddingMapper = new ButtonPaddingMapper(button);
        Observable paddingEvents = keyboardShowHideEvent.map(buttonPaddingMapper);
        Intrinsics.checkExpressionValueIsNotNull(paddingEvents, "viewModel.keyboardShowHi\u2026_13 else R.dimen.dp_26) }");
        Disposable subscribe5 = paddingEvents.subscribe((Consumer) new ButtonPaddingConsumer(button));
        Intrinsics.checkExpressionValueIsNotNull(subscribe5, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(subscribe5);
    }

    @Override
    public View findViewCached(int i) {
        if (this.viewCache6 == null) {
            this.viewCache6 = new HashMap();
        }
        View view = (View) this.viewCache6.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache6.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final int obtainLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void clearCachedViews() {
        if (this.viewCache6 != null) {
            this.viewCache6.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the cache is cleared, so findViewCached cannot return views from
        // the destroyed hierarchy after the view is recreated.
        super.onDestroyView();
        clearCachedViews();
    }
}
