/*
 * Holds the gateway server address and SSL flag for a settings screen, reading both from
 * SettingPreferences at construction and passing the model to GatewaySettingSaver on each save
 * event.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import com.raltetix.rs.pref.SettingPreferences;
import io.reactivex.subjects.BehaviorSubject;

public final class GatewaySettingViewModel extends BaseSettingViewModel {
    private final BehaviorSubject serverAddress;
    private final BehaviorSubject serverSslEnabled;

    public final BehaviorSubject getServerAddress() {
        return serverAddress;
    }

    public final BehaviorSubject getServerSslEnabled() {
        return serverSslEnabled;
    }

    public GatewaySettingViewModel(Application application) {
        super(application);
        // Preferences are read only here, so afterwards these subjects change only through onNext
        // calls.
        this.serverAddress = BehaviorSubject.createDefault(SettingPreferences.getGatewayServerAddress());
        this.serverSslEnabled = BehaviorSubject.createDefault(Boolean.valueOf(SettingPreferences.getGatewayServerSslEnabled()));
        getSaveEvent().subscribe(new GatewaySettingSaver(this));
    }
}
