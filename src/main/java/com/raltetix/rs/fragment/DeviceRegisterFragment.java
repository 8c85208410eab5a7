package com.raltetix.rs.fragment;

import android.arch.lifecycle.Lifecycle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.util.rx.FragmentManagerObservable;
import com.raltetix.rs.view.MenuLayoutContainer;
import com.raltetix.rs.viewmodel.fragment.DeviceRegisterViewModel;
import com.raltetix.rs.viewmodel.layout.MenuItemViewModel;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Device registration: shows the device number that the server gave while the app waits for the
 * supporter to approve it; retry after a failure; the menu leads to the settings, About and exit.
 */
public final class DeviceRegisterFragment extends BaseFragment<DeviceRegisterViewModel> {
    private static final int[] CODE_IMAGES = {R.id.device_register_code_image1, R.id.device_register_code_image2,
            R.id.device_register_code_image3, R.id.device_register_code_image4, R.id.device_register_code_image5,
            R.id.device_register_code_image6};
    private static final int[] DIGITS = {R.drawable.icon_num_light_0, R.drawable.icon_num_light_1, R.drawable.icon_num_light_2,
            R.drawable.icon_num_light_3, R.drawable.icon_num_light_4, R.drawable.icon_num_light_5, R.drawable.icon_num_light_6,
            R.drawable.icon_num_light_7, R.drawable.icon_num_light_8, R.drawable.icon_num_light_9};

    /** The digit image of the device number's character at index, 0 where there is none. */
    static int mapInputText(String text, int index) {
        if (text.length() <= index || !Character.isDigit(text.charAt(index))) {
            return 0;
        }
        return DIGITS[text.charAt(index) - '0'];
    }

    @Override
    public int obtainLayoutId() {
        return R.layout.fragment_device_register;
    }

    @Override
    public Class<DeviceRegisterViewModel> obtainViewModelClass() {
        return DeviceRegisterViewModel.class;
    }

    @Override
    public void onBindLifecycle(BaseActivity activity, DeviceRegisterViewModel viewModel) {
        super.onBindLifecycle(activity, viewModel);
        whileFragmentAlive(getLifecycleEvent().filter(OnStartFilter.INSTANCE).subscribe(event -> viewModel.onForeground()));
        whileFragmentAlive(getLifecycleEvent().filter(OnStopFilter.INSTANCE).subscribe(event -> viewModel.onBackground()));
        // back from the settings: the screen that the settings now call for
        whileFragmentAlive(new FragmentManagerObservable(activity.getSupportFragmentManager())
                .flatMap((io.reactivex.functions.Function) FragmentGateMapper.INSTANCE, false)
                .subscribe(new PinCodeFragmentConsumer(activity)));
    }

    @Override
    public void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, DeviceRegisterViewModel viewModel) {
        super.onBindView(activity, activityRoot, fragmentRoot, viewModel);

        MenuLayoutContainer menuLayout = activityRoot.findViewById(R.id.menu_layout);
        menuLayout.setMenu(Arrays.asList(
                new MenuItemViewModel(R.id.menuItemSetting, R.drawable.menu_balloonicon_setting, R.string.setting_title,
                        new DeviceRegisterFirstAction(this, viewModel)),
                new MenuItemViewModel(R.id.menuItemAbout, R.drawable.menu_balloonicon_about, R.string.menu_about,
                        new DeviceRegisterSecondAction(this, viewModel)),
                new MenuItemViewModel(R.id.menuItemExit, R.drawable.menu_balloonicon_exit, R.string.close_request_title,
                        new DeviceRegisterThirdAction(this, viewModel))));
        whileViewAlive(((Observable) viewModel.getMenuShown()).map(TrueVisibleOrGoneMapper.INSTANCE)
                .subscribe(new MenuVisibilityConsumer(menuLayout)));
        whileViewAlive(viewModel.getSettingMenuEvent()
                .subscribe(it -> activity.replaceFragment(new SettingFragment(), true, BaseActivity.ANIM_FORWARD)));
        whileViewAlive(viewModel.getAboutMenuEvent()
                .subscribe(it -> activity.replaceFragment(new AboutFragment(), true, BaseActivity.ANIM_FORWARD)));
        whileViewAlive(viewModel.getExitMenuEvent().subscribe(it -> activity.finish()));
        whileViewAlive(viewModel.getPermissionDenyEvent().subscribe(new PermissionDenyHandler(activity)));
        // registered: on to the screen that waits for the supporter, or the code entry
        whileViewAlive(viewModel.getRegisteredEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(it ->
                activity.replaceFragment(ReverseConnector.isEnabled() ? new ReverseConnFragment() : new ConnFragment(),
                        false, BaseActivity.ANIM_NONE)));

        Observable<String> deviceCode = ((Observable<String>) viewModel.getDeviceCode()).observeOn(AndroidSchedulers.mainThread());
        Observable prepared = ((Observable) viewModel.getPrepared()).map(VisibleOrHiddenMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
        for (int i = 0; i < CODE_IMAGES.length; i++) {
            ImageView image = fragmentRoot.findViewById(CODE_IMAGES[i]);
            image.setVisibility(View.INVISIBLE);
            whileViewAlive(prepared.subscribe(visibility -> image.setVisibility((Integer) visibility)));
            whileViewAlive(deviceCode.map(new DeviceRegisterStringMapper(i, this, viewModel))
                    .subscribe(resId -> image.setImageResource((Integer) resId)));
        }
        TextView deviceNumber = fragmentRoot.findViewById(R.id.device_register_number);
        whileViewAlive(deviceCode.subscribe(deviceNumber::setText));

        View retryLayout = fragmentRoot.findViewById(R.id.device_register_retry_layout);
        whileViewAlive(((Observable) viewModel.getRetryModeEnabled()).map(TrueVisibleOrGoneMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visibility -> retryLayout.setVisibility((Integer) visibility)));
        whileViewAlive(RxView.clicks(fragmentRoot.findViewById(R.id.device_register_retry_button))
                .subscribe(click -> viewModel.onRetryButtonClick()));
    }
}
