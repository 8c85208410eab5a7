package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.HiddenCommandStore;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.reverse.PermissionDenyChecker;
import com.raltetix.rs.reverse.PinCodeText;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.AsyncTaskSerializer;
import com.raltetix.rs.util.ErrorLogReport;
import com.raltetix.rs.util.TaskCompletionListener;
import com.raltetix.rs.util.TaskSynchronizer;
import com.raltetix.rs.reverse.BundleConnectKt;
import com.raltetix.rs.reverse.ToastModel;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.util.MainHandler;
import com.raltetix.util.logging.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0003\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u00103\u001a\u00020\u00072\u0006\u0010&\u001a\u00020'2\u0006\u00104\u001a\u000205H\u0002J\u0018\u00106\u001a\u00020\u00072\u0006\u00107\u001a\u00020'2\u0006\u00104\u001a\u000205H\u0002J\u0019\u00108\u001a\u00020\u00072\u000e\b\u0004\u00109\u001a\b\u0012\u0004\u0012\u00020\u00070:H\u0082\bJ\u0019\u0010;\u001a\u00020\u00072\u000e\b\u0004\u00109\u001a\b\u0012\u0004\u0012\u00020\u00070:H\u0082\bJ'\u0010<\u001a\u00020\u00072\u0006\u0010=\u001a\u00020'2\u0014\b\u0004\u00109\u001a\u000e\u0012\u0004\u0012\u000205\u0012\u0004\u0012\u00020\u00070>H\u0082\bJ'\u0010?\u001a\u00020\u00072\u0006\u0010=\u001a\u00020'2\u0014\b\u0004\u00109\u001a\u000e\u0012\u0004\u0012\u000205\u0012\u0004\u0012\u00020\u00070>H\u0082\bJ\b\u0010@\u001a\u00020\u0007H\u0016J\u0018\u0010A\u001a\u00020\u00072\u0006\u0010B\u001a\u00020C2\u0006\u00104\u001a\u000205H\u0002J\u0010\u0010D\u001a\u00020\u00072\u0006\u00104\u001a\u000205H\u0002J\u0006\u0010E\u001a\u00020\u0007J\u0006\u0010F\u001a\u00020\u0007J\u0006\u0010G\u001a\u00020\u0007R\u001f\u0010\u0005\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001f\u0010\u000b\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\nR\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001f\u0010\u000f\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\nR\u001f\u0010\u0011\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\nR\u001f\u0010\u0013\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\nR\u001f\u0010\u0015\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\nR\u001c\u0010\u0017\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00190\u00190\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001f\u0010\u001a\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00190\u00190\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u001f\u0010\u001d\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u001e0\u001e0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\nR\u001f\u0010 \u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\nR\u000e\u0010\"\u001a\u00020#X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001f\u0010$\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010\nR\u0010\u0010&\u001a\u0004\u0018\u00010'X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010(\u001a\u00020)\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+R\u001f\u0010,\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010\nR\u001c\u0010.\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001f\u0010/\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00070\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b0\u0010\nR\u000e\u00101\u001a\u000202X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006H", d2 = {"Lcom/raltetix/rs/viewmodel/fragment/ConnViewModel;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "aboutMenuEvent", "Lio/reactivex/subjects/PublishSubject;", "", "kotlin.jvm.PlatformType", "getAboutMenuEvent", "()Lio/reactivex/subjects/PublishSubject;", "clearKeyClickEvent", "getClearKeyClickEvent", "commandStore", "Lcom/raltetix/rs/model/HiddenCommandStore;", "connectedEvent", "getConnectedEvent", "deleteKeyClickEvent", "getDeleteKeyClickEvent", "exitMenuEvent", "getExitMenuEvent", "hiddenSettingEvent", "getHiddenSettingEvent", "isForeground", "Lio/reactivex/subjects/BehaviorSubject;", "", "menuShown", "getMenuShown", "()Lio/reactivex/subjects/BehaviorSubject;", "numKeyClickEvent", "", "getNumKeyClickEvent", "okKeyClickEvent", "getOkKeyClickEvent", "permissionChecker", "Lcom/raltetix/rs/model/PermissionDenyChecker;", "permissionDenyEvent", "getPermissionDenyEvent", "phoneNumber", "", "pinCodeText", "Lcom/raltetix/rs/model/PinCodeText;", "getPinCodeText", "()Lcom/raltetix/rs/model/PinCodeText;", "proxyErrorEvent", "getProxyErrorEvent", "refreshEvent", "settingMenuEvent", "getSettingMenuEvent", "taskSerializer", "Lcom/raltetix/rs/util/AsyncTaskSerializer;", "connectByPhoneNumber", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "connectByPinCode", "pinCode", "doOnForeground", "action", "Lkotlin/Function0;", "doOnNextForeground", "doTask", "taskId", "Lkotlin/Function1;", "doTaskOnForeground", "onCleared", "onConnectError", "t", "", "onConnected", "onForegroundViewChanged", "onResume", "onStop", "app_chinaRelease"})
public final class ConnViewModel extends BaseViewModel {
    private String phoneNumber;
    @org.jetbrains.annotations.NotNull
    private final PinCodeText pinCodeText = new PinCodeText();
    @org.jetbrains.annotations.NotNull
    private final BehaviorSubject menuShown = BehaviorSubject.createDefault(Boolean.FALSE);
    @org.jetbrains.annotations.NotNull
    private final PublishSubject aboutMenuEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject settingMenuEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject exitMenuEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject deleteKeyClickEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject okKeyClickEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject clearKeyClickEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject numKeyClickEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject hiddenSettingEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject permissionDenyEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject proxyErrorEvent = PublishSubject.create();
    @org.jetbrains.annotations.NotNull
    private final PublishSubject connectedEvent = PublishSubject.create();
    private final AsyncTaskSerializer taskSerializer;
    private final HiddenCommandStore commandStore;
    private final PermissionDenyChecker permissionChecker;
    private final BehaviorSubject isForeground;
    private final PublishSubject refreshEvent;
    
    @org.jetbrains.annotations.NotNull
    public final PinCodeText getPinCodeText() {
        return pinCodeText;
    }
    
    @org.jetbrains.annotations.NotNull
    public final BehaviorSubject getMenuShown() {
        return menuShown;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getAboutMenuEvent() {
        return aboutMenuEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getSettingMenuEvent() {
        return settingMenuEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getExitMenuEvent() {
        return exitMenuEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getDeleteKeyClickEvent() {
        return deleteKeyClickEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getOkKeyClickEvent() {
        return okKeyClickEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getClearKeyClickEvent() {
        return clearKeyClickEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getNumKeyClickEvent() {
        return numKeyClickEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getHiddenSettingEvent() {
        return hiddenSettingEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getPermissionDenyEvent() {
        return permissionDenyEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getProxyErrorEvent() {
        return proxyErrorEvent;
    }
    
    @org.jetbrains.annotations.NotNull
    public final PublishSubject getConnectedEvent() {
        return connectedEvent;
    }
    
    public final void onResume() {
        if (Boolean.FALSE.equals(isForeground.getValue())) {
            isForeground.onNext(Boolean.TRUE);
        }
        commandStore.clear();
        refreshEvent.onNext(Unit.INSTANCE);
        if (permissionChecker.hasDeniedPermission()) {
            permissionDenyEvent.onNext(Unit.INSTANCE);
        } else if (phoneNumber == null || kotlin.text.StringsKt.isBlank(phoneNumber)) {
            phoneNumber = AppContext.getPhoneNumber(getApplication());
        }
        if (DeviceRegister.isUnregistering()) {
            taskSerializer.execute("unregisterDevice", new ResumeSyncFunction(this));
        }
    }

    public final void onStop() {
        if (Boolean.TRUE.equals(isForeground.getValue())) {
            isForeground.onNext(Boolean.FALSE);
        }
    }

    @java.lang.Override()
    public final void onCleared() {
        super.onCleared();
        taskSerializer.clear();
        isForeground.onComplete();
        refreshEvent.onComplete();
    }

    public final void onForegroundViewChanged() {
        if (Boolean.TRUE.equals(isForeground.getValue())) {
            isForeground.onNext(Boolean.FALSE);
        }
        commandStore.clear();
        pinCodeText.clear();
    }

    private final void connectByPinCode(String pinCode, TaskCompletionListener synchronizer) {
        Observable.fromCallable(new ShowAltMessageCallable(this, pinCode)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnStartConsumer(this, synchronizer), new ConnErrorConsumer(this, synchronizer));
    }

    private final void connectByPhoneNumber(String phoneNumber, TaskCompletionListener synchronizer) {
        Observable.fromCallable(new ShowMessageCallable(this, phoneNumber)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConnStartConsumer(this, synchronizer), new ConnErrorConsumer(this, synchronizer));
    }

    private final void onConnected(final TaskCompletionListener synchronizer) {
        connectedEvent.onNext(Unit.INSTANCE);
        // The task ends when this screen shows again.
        refreshEvent.firstElement().subscribe(unit -> synchronizer.onFinished());
    }

    private final void onConnectError(Throwable t, final TaskCompletionListener synchronizer) {
        Logger.error("Failed to connect auth server :: " + t);
        Logger.warn(t);
        int errorCode;
        if (t instanceof RCException) {
            errorCode = ((RCException) t).getErrorCode();
        } else {
            errorCode = 0;
        }
        String code = String.valueOf(errorCode);
        String message = "Auth Server Error : " + t.getMessage();
        String stackTraceString = Log.getStackTraceString(t);
        ErrorLogReport.reportDetailError(code, message, stackTraceString);
        // Error code 63805 gets its own dialog
        if (errorCode != 63805) {
            showDialog(new MessageDialog(new SystemErrorTextProvider(this), new StringResourceProvider(this, errorCode),
                    new AuthErrorAction(new ConfirmTextProvider(this), () -> { synchronizer.onFinished(); return Unit.INSTANCE; }),
                    null, false, 24));
            return;
        }
        showDialog(new MessageDialog(new ProxySettingTitleProvider(this), new StringResourceProviderAlt(this, errorCode),
                new AuthErrorAction(new ConfirmTextProviderAlt(this), () -> {
                    proxyErrorEvent.onNext(Unit.INSTANCE);
                    synchronizer.onFinished();
                    return Unit.INSTANCE;
                }),
                null, false, 24));
    }

    public ConnViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application application) {
        super(application);
        Handler handler = MainHandler.getHandler();
        taskSerializer = new AsyncTaskSerializer(handler, new StartProgressingReference(this), new StopProgressingReference(this), 4);
        commandStore = new HiddenCommandStore();
        permissionChecker = new PermissionDenyChecker(application);
        isForeground = BehaviorSubject.createDefault(Boolean.FALSE);
        refreshEvent = PublishSubject.create();
        getMenuButtonEnabled().onNext(Boolean.TRUE);
        getMenuButtonClickEvent().subscribe(new ConnStateForwarder(this));
        Observable.merge(aboutMenuEvent, settingMenuEvent, exitMenuEvent)
                .subscribe(new ConnFalseConsumer(this));
        deleteKeyClickEvent.subscribe(unit -> {
            commandStore.appendDelete();
            pinCodeText.removeLast();
        });
        okKeyClickEvent.subscribe(new ConnectFlowConsumer(this));
        numKeyClickEvent.subscribe(new ConnNumberConsumer(this));
        clearKeyClickEvent.subscribe(new ConnResetConsumer(this));
        getBundleState().filter(BundleValidPredicate.instance).subscribe(new BundleConnectConsumer(this));
        isForeground.onNext(Boolean.TRUE);
    }

    // Static access to the private state and members of a view model.
    @org.jetbrains.annotations.NotNull
    public static final BehaviorSubject getForegroundState(ConnViewModel model) {
        return model.isForeground;
    }

    public static final AsyncTaskSerializer getTaskSerializer(ConnViewModel model) {
        return model.taskSerializer;
    }

    public static final HiddenCommandStore getHiddenCommandStore(ConnViewModel model) {
        return model.commandStore;
    }

    public static final String getSavedCode(ConnViewModel model) {
        return model.phoneNumber;
    }

    public static final void onTaskSuccess(ConnViewModel model, TaskCompletionListener synchronizer) {
        model.onConnected(synchronizer);
    }

    public static final void onTaskError(ConnViewModel model, Throwable t, TaskCompletionListener synchronizer) {
        model.onConnectError(t, synchronizer);
    }

    public static final void connectWithCode(ConnViewModel model, String pinCode, TaskCompletionListener synchronizer) {
        model.connectByPinCode(pinCode, synchronizer);
    }

    public static final void connectWithSavedCode(ConnViewModel model, String phoneNumber, TaskCompletionListener synchronizer) {
        model.connectByPhoneNumber(phoneNumber, synchronizer);
    }
}
