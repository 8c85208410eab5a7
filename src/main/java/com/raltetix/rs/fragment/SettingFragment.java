/*
 * Binds the settings screen's inputs to a SettingViewModel in both directions with RxJava. Each
 * text field or toggle is fed from a BehaviorSubject in the view model and writes its own changes
 * back into that subject. Two layouts are shown or hidden by Boolean streams mapped through
 * ProxyConfigVisibility and RegisterDeviceVisibility. Every subscription made in onBindView goes
 * to the container from getDisposablesWhenViewDestroyed(). Views found through findCachedViewById
 * are cached per id in a map that onDestroyView empties after the base class tears the view down.
 */
package com.raltetix.rs.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.activity.view.RCToggleButton;
import com.raltetix.rs.util.rx.TextChangeSubjectNotifier;
import com.raltetix.rs.util.rx.TextChangedPredicate;
import com.raltetix.rs.util.rx.TextSetter;
import com.raltetix.rs.util.rx.ToggleChangeEventObservable;
import com.raltetix.rs.util.rx.ToggleCheckedPredicate;
import com.raltetix.rs.util.rx.ToggleCheckedSetter;
import com.raltetix.rs.util.rx.ToggleModelUpdater;
import com.raltetix.rs.viewmodel.fragment.SettingViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

public final class SettingFragment extends BaseSettingFragment<SettingViewModel> {
    /**
     * Maps a view id, boxed as Integer, to the View found for it. It is created on first lookup
     * and emptied by clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache;

    @Override
    public final void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, SettingViewModel viewModel) {
        super.onBindView(activity, activityRoot, fragmentRoot, viewModel);
        EditText serverAddressInputText = (EditText) fragmentRoot.findViewById(R.id.serverAddressInputText);
        BehaviorSubject serverAddress = viewModel.getServerAddress();
        // Subscriptions are added to this container only when it is non-null; with a null
        // container they are made but not tracked.
        DisposableContainer disposables = (DisposableContainer) getDisposablesWhenViewDestroyed();
        // The subject replays its latest value synchronously on subscribe. That value passes the
        // predicate and reaches TextSetter before the text-change subscription below sends the
        // field's current text into the subject. Swapping the two subscriptions would push the
        // field's initial text into the view model first.
        Disposable unit = serverAddress.filter(new TextChangedPredicate(serverAddressInputText)).subscribe(new TextSetter(serverAddressInputText));
        if (disposables != null) disposables.add(unit);
        // RxTextView.textChanges emits the field's current text on subscribe and then each edit,
        // and every one is sent into the same subject.
        InitialValueObservable subject2 = RxTextView.textChanges(serverAddressInputText);
        Disposable unit2 = subject2.subscribe(new TextChangeSubjectNotifier(serverAddress));
        if (disposables != null) disposables.add(unit2);

        RCToggleButton serverSslEnabledToggle = (RCToggleButton) fragmentRoot.findViewById(R.id.serverSslEnabledToggle);
        BehaviorSubject serverSslEnabled = viewModel.getServerSslEnabled();
        DisposableContainer disposables2 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        // Toggles use the same two-way pattern as the text fields: model values pass the predicate
        // before reaching the setter, and ToggleModelUpdater forwards the toggle's change events
        // into the subject.
        Disposable unit3 = serverSslEnabled.filter(new ToggleCheckedPredicate(serverSslEnabledToggle)).subscribe(new ToggleCheckedSetter(serverSslEnabledToggle));
        if (disposables2 != null) disposables2.add(unit3);
        // Subscribed after the model-to-toggle pipe, so the subject's replayed value has already
        // gone through the predicate and setter before toggle events are listened to.
        Disposable unit4 = new ToggleChangeEventObservable(serverSslEnabledToggle).subscribe(new ToggleModelUpdater(serverSslEnabled));
        if (disposables2 != null) disposables2.add(unit4);

        RCToggleButton autoUpdateEnabledToggle = (RCToggleButton) fragmentRoot.findViewById(R.id.autoUpdateEnabledToggle);
        BehaviorSubject autoUpdateEnabled = viewModel.getAutoUpdateEnabled();
        DisposableContainer disposables3 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit5 = autoUpdateEnabled.filter(new ToggleCheckedPredicate(autoUpdateEnabledToggle)).subscribe(new ToggleCheckedSetter(autoUpdateEnabledToggle));
        if (disposables3 != null) disposables3.add(unit5);
        Disposable unit6 = new ToggleChangeEventObservable(autoUpdateEnabledToggle).subscribe(new ToggleModelUpdater(autoUpdateEnabled));
        if (disposables3 != null) disposables3.add(unit6);

        RCToggleButton proxyConfigEnabledToggle = (RCToggleButton) fragmentRoot.findViewById(R.id.proxyConfigEnabledToggle);
        // The same subject is read again below to show or hide proxyConfigLayout, so one subject
        // drives both this toggle and that layout.
        BehaviorSubject proxyConfigEnabled = viewModel.getProxyConfigEnabled();
        DisposableContainer disposables4 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit7 = proxyConfigEnabled.filter(new ToggleCheckedPredicate(proxyConfigEnabledToggle)).subscribe(new ToggleCheckedSetter(proxyConfigEnabledToggle));
        if (disposables4 != null) disposables4.add(unit7);
        Disposable unit8 = new ToggleChangeEventObservable(proxyConfigEnabledToggle).subscribe(new ToggleModelUpdater(proxyConfigEnabled));
        if (disposables4 != null) disposables4.add(unit8);

        EditText proxyServerAddressInputText = (EditText) fragmentRoot.findViewById(R.id.proxyServerAddressInputText);
        BehaviorSubject proxyServerAddress = viewModel.getProxyServerAddress();
        DisposableContainer disposables5 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit9 = proxyServerAddress.filter(new TextChangedPredicate(proxyServerAddressInputText)).subscribe(new TextSetter(proxyServerAddressInputText));
        if (disposables5 != null) disposables5.add(unit9);
        InitialValueObservable subject7 = RxTextView.textChanges(proxyServerAddressInputText);
        Disposable unit10 = subject7.subscribe(new TextChangeSubjectNotifier(proxyServerAddress));
        if (disposables5 != null) disposables5.add(unit10);

        EditText proxyServerPortInputText = (EditText) fragmentRoot.findViewById(R.id.proxyServerPortInputText);
        // The port is bound as text like the other fields, with no numeric parsing in this method.
        BehaviorSubject proxyServerPort = viewModel.getProxyServerPort();
        DisposableContainer disposables6 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit11 = proxyServerPort.filter(new TextChangedPredicate(proxyServerPortInputText)).subscribe(new TextSetter(proxyServerPortInputText));
        if (disposables6 != null) disposables6.add(unit11);
        InitialValueObservable subject9 = RxTextView.textChanges(proxyServerPortInputText);
        Disposable unit12 = subject9.subscribe(new TextChangeSubjectNotifier(proxyServerPort));
        if (disposables6 != null) disposables6.add(unit12);

        EditText proxyAuthUserNameInputText = (EditText) fragmentRoot.findViewById(R.id.proxyAuthUserNameInputText);
        BehaviorSubject proxyAuthUserName = viewModel.getProxyAuthUserName();
        DisposableContainer disposables7 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit13 = proxyAuthUserName.filter(new TextChangedPredicate(proxyAuthUserNameInputText)).subscribe(new TextSetter(proxyAuthUserNameInputText));
        if (disposables7 != null) disposables7.add(unit13);
        InitialValueObservable subject11 = RxTextView.textChanges(proxyAuthUserNameInputText);
        Disposable unit14 = subject11.subscribe(new TextChangeSubjectNotifier(proxyAuthUserName));
        if (disposables7 != null) disposables7.add(unit14);

        EditText proxyAuthPasswordInputText = (EditText) fragmentRoot.findViewById(R.id.proxyAuthPasswordInputText);
        BehaviorSubject proxyAuthPassword = viewModel.getProxyAuthPassword();
        DisposableContainer disposables8 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit15 = proxyAuthPassword.filter(new TextChangedPredicate(proxyAuthPasswordInputText)).subscribe(new TextSetter(proxyAuthPasswordInputText));
        if (disposables8 != null) disposables8.add(unit15);
        InitialValueObservable subject13 = RxTextView.textChanges(proxyAuthPasswordInputText);
        Disposable unit16 = subject13.subscribe(new TextChangeSubjectNotifier(proxyAuthPassword));
        if (disposables8 != null) disposables8.add(unit16);

        LinearLayout proxyConfigLayout = (LinearLayout) fragmentRoot.findViewById(R.id.proxyConfigLayout);
        // Each Boolean from the proxy-enabled subject is mapped to a visibility code, true giving
        // 0 and false giving 8, and the consumer built on proxyConfigLayout receives that code.
        // Because the source is a BehaviorSubject, the layout gets a code at bind time once the
        // subject holds a value.
        Observable map = viewModel.getProxyConfigEnabled().map(ProxyConfigVisibility.INSTANCE);
        Disposable unit17 = map.subscribe(new ProxyLayoutVisibilityConsumer(proxyConfigLayout));
        getDisposablesWhenViewDestroyed().add(unit17);

        RCToggleButton reverseConnEnabledToogle = (RCToggleButton) fragmentRoot.findViewById(R.id.reverseConnEnabledToogle);
        BehaviorSubject reverseConnEnabled = viewModel.getReverseConnEnabled();
        DisposableContainer disposables9 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit18 = reverseConnEnabled.filter(new ToggleCheckedPredicate(reverseConnEnabledToogle)).subscribe(new ToggleCheckedSetter(reverseConnEnabledToogle));
        if (disposables9 != null) disposables9.add(unit18);
        Disposable unit19 = new ToggleChangeEventObservable(reverseConnEnabledToogle).subscribe(new ToggleModelUpdater(reverseConnEnabled));
        if (disposables9 != null) disposables9.add(unit19);

        RCToggleButton registerDeviceEnabledToggle = (RCToggleButton) fragmentRoot.findViewById(R.id.registerDeviceEnabledToggle);
        BehaviorSubject registerDeviceEnabled = viewModel.getRegisterDeviceEnabled();
        DisposableContainer disposables10 = (DisposableContainer) getDisposablesWhenViewDestroyed();
        Disposable unit20 = registerDeviceEnabled.filter(new ToggleCheckedPredicate(registerDeviceEnabledToggle)).subscribe(new ToggleCheckedSetter(registerDeviceEnabledToggle));
        if (disposables10 != null) disposables10.add(unit20);
        Disposable unit21 = new ToggleChangeEventObservable(registerDeviceEnabledToggle).subscribe(new ToggleModelUpdater(registerDeviceEnabled));
        if (disposables10 != null) disposables10.add(unit21);

        LinearLayout registerDeviceLayout = (LinearLayout) fragmentRoot.findViewById(R.id.registerDeviceLayout);
        // Visibility of registerDeviceLayout comes from isRegisterDeviceVisible() rather than from
        // the registerDeviceEnabled subject bound to the toggle above. Its Boolean maps to 0 when
        // true and 8 when false.
        Observable map2 = viewModel.isRegisterDeviceVisible().map(RegisterDeviceVisibility.INSTANCE);
        Disposable unit22 = map2.subscribe(new RegisterLayoutVisibilityConsumer(registerDeviceLayout));
        getDisposablesWhenViewDestroyed().add(unit22);
    }

    @Override
    public final Class<SettingViewModel> obtainViewModelClass() {
        // Returns the view model type that matches the SettingViewModel type parameter of
        // BaseSettingFragment.
        return SettingViewModel.class;
    }

    // Looks up views under the fragment's root view and caches them by id.
    @Override
    public final View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Without a root view there is nothing to search. Null is returned and nothing is
            // cached, so a call made after the view exists still performs the lookup.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // The result is stored even when findViewById returned null. The next get for that id
            // then yields null again and triggers another search.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void clearFindViewByIdCache() {
        // The map stays null until findCachedViewById first runs, so there may be nothing to
        // clear.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so views from the destroyed hierarchy are not handed out
        // once a new view is created; the next lookup searches the new root.
        clearFindViewByIdCache();
    }
}
