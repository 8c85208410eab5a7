package com.raltetix.rs.fragment;

import android.arch.lifecycle.Lifecycle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.util.rx.FragmentManagerObservable;
import com.raltetix.rs.view.KeypadLayout;
import com.raltetix.rs.view.MenuLayoutContainer;
import com.raltetix.rs.viewmodel.fragment.ConnViewModel;
import com.raltetix.rs.viewmodel.layout.MenuItemViewModel;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The code entry screen: the keypad types the connection code that the supporter gave, OK
 * connects; the drop-down menu leads to the settings, About and exit.
 */
public final class ConnFragment extends BaseFragment<ConnViewModel> {

    @Override
    public int obtainLayoutId() {
        return R.layout.fragment_conn;
    }

    @Override
    public Class<ConnViewModel> obtainViewModelClass() {
        return ConnViewModel.class;
    }

    @Override
    public void onBindLifecycle(BaseActivity activity, ConnViewModel viewModel) {
        super.onBindLifecycle(activity, viewModel);
        getDisposablesWhenFragmentDestroyed().add(getLifecycleEvent().filter(OnResumeFilter.INSTANCE)
                .subscribe(event -> viewModel.onResume()));
        getDisposablesWhenFragmentDestroyed().add(getLifecycleEvent().filter(OnStopFilter.INSTANCE)
                .subscribe(event -> viewModel.onStop()));
        // back from the settings: registration or reverse connection may now call for another screen
        getDisposablesWhenFragmentDestroyed().add(new FragmentManagerObservable(activity.getSupportFragmentManager())
                .flatMap(ReconnectObservableSelector.INSTANCE, false)
                .subscribe(new PinCodeFragmentConsumer(activity)));
    }

    @Override
    public void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, ConnViewModel viewModel) {
        super.onBindView(activity, activityRoot, fragmentRoot, viewModel);

        MenuLayoutContainer menuLayout = activityRoot.findViewById(R.id.menu_layout);
        menuLayout.setMenu(Arrays.asList(
                new MenuItemViewModel(R.id.menuItemSetting, R.drawable.menu_balloonicon_setting, R.string.setting_title,
                        new ConnFirstActionClick(this, viewModel)),
                new MenuItemViewModel(R.id.menuItemAbout, R.drawable.menu_balloonicon_about, R.string.menu_about,
                        new ConnSecondActionClick(this, viewModel)),
                new MenuItemViewModel(R.id.menuItemExit, R.drawable.menu_balloonicon_exit, R.string.close_request_title,
                        new ConnThirdActionClick(this, viewModel))));
        whileViewAlive(((Observable<Boolean>) viewModel.getMenuShown()).map(TrueVisibleOrGoneMapper.INSTANCE)
                .subscribe(new MenuVisibilityConsumer(menuLayout)));
        whileViewAlive(viewModel.getSettingMenuEvent()
                .subscribe(it -> activity.replaceFragment(new SettingFragment(), true, BaseActivity.ANIM_FORWARD)));
        whileViewAlive(viewModel.getAboutMenuEvent()
                .subscribe(it -> activity.replaceFragment(new AboutFragment(), true, BaseActivity.ANIM_FORWARD)));
        whileViewAlive(viewModel.getExitMenuEvent().subscribe(it -> activity.finish()));
        whileViewAlive(viewModel.getHiddenSettingEvent()
                .subscribe(it -> activity.replaceFragment(new GatewaySettingFragment(), true, BaseActivity.ANIM_FORWARD)));
        whileViewAlive(viewModel.getPermissionDenyEvent().subscribe(new PermissionDenyHandler(activity)));
        whileViewAlive(viewModel.getProxyErrorEvent().subscribe(new ProxyErrorHandler(activity)));
        // once the auth server accepts the code the terms come next (they connect the engine); the typed code is dropped
        whileViewAlive(viewModel.getConnectedEvent().subscribe(it -> {
            viewModel.onForegroundViewChanged();
            activity.replaceFragment(new TermsFragment(), true, BaseActivity.ANIM_FORWARD);
        }));

        TextView pinCodeText = fragmentRoot.findViewById(R.id.pinCodeText);
        whileViewAlive(viewModel.getPinCodeText().observeOn(AndroidSchedulers.mainThread()).subscribe(pinCodeText::setText));
        // the hint shows while no digit is typed
        LinearLayout pinCodeLayout = fragmentRoot.findViewById(R.id.pinCodeLayout);
        TextView description = fragmentRoot.findViewById(R.id.pinCodeDescText);
        Lazy fadeIn = LazyKt.lazy(new FadeInAnimationFactory(pinCodeLayout, this, description, viewModel));
        Lazy fadeOut = LazyKt.lazy(new FadeOutAnimationFactory(pinCodeLayout, this, description, viewModel));
        whileViewAlive(viewModel.getPinCodeText().filter(new EmptyHiddenFilter(description)).subscribe(text -> {
            description.setVisibility(View.VISIBLE);
            description.startAnimation((Animation) fadeIn.getValue());
        }));
        whileViewAlive(viewModel.getPinCodeText().filter(new NonEmptyVisibleFilter(description)).subscribe(text -> {
            description.setVisibility(View.INVISIBLE);
            description.startAnimation((Animation) fadeOut.getValue());
        }));

        KeypadLayout keypad = fragmentRoot.findViewById(R.id.keypad);
        keypad.setOnNumKeyClickListener(new ConnFifthValueSelected(viewModel));
        keypad.setOnDeleteKeyClickListener(new ConnFifthFirstAction(viewModel));
        keypad.setOnOkKeyClickListener(new ConnFifthSecondAction(viewModel));
    }
}
