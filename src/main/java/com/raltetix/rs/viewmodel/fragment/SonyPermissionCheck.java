package com.raltetix.rs.viewmodel.fragment;

import android.app.Activity;
import android.content.Context;

import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.util.SignatureVerifier;
import com.raltetix.rs.util.TaskCompletionListener;
import com.raltetix.sonyperm.control.SonyInjector;
import com.raltetix.sonyperm.control.SonyPerm;
import com.raltetix.sonyperm.enterprise.SonyDeviceAdmin;
import com.raltetix.sonyperm.enterprise.SonyServiceChecker;
import com.raltetix.util.RsupApplication;
import com.raltetix.util.logging.Logger;

import java.lang.ref.WeakReference;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n¢\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "synchronizer", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "invoke"})
final class SonyPermissionCheck extends Lambda implements Function1 {
    final WeakReference activityReference;
    final IntroViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        SonyDeviceAdmin sonyDeviceAdmin;
        TaskCompletionListener synchronizer = (TaskCompletionListener) obj;
        Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
        Context context = RsupApplication.appContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        if (SonyServiceChecker.isServiceAvailable(context)) {
            sonyDeviceAdmin = new SonyDeviceAdmin();
            Logger.info("SonyDeviceControl serviceAvailable true");
            Activity activity = (Activity) this.activityReference.get();
            if (activity == null) {
                throw new RuntimeException("Failed to find a activity");
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activityReference.get() \u2026iled to find a activity\")");
            Context context2 = activity;
            if (SonyDeviceAdmin.isActiveAdmin(context2)) {
                Logger.info("SonyDeviceControl isActiveAdmin true");
                SonyDeviceAdmin.activateAdmin(context2);
                synchronizer.onFinished();
            } else {
                Logger.info("SonyDeviceControl isActiveAdmin false");
                this.viewModel.showDialog(new MessageDialog(new SonyAdminAgreeTitleSupplier(this), new SonyAdminAgreeMessageSupplier(this), new AuthErrorAction(new SonyAdminAgreeOkSupplier(this), new PermissionCheckAction(this, sonyDeviceAdmin, activity, synchronizer)), new AuthErrorAction(new CloseLabelProvider(this), new SynchronizerCompleteAction(synchronizer)), false, 16));
            }
        } else {
            Context context3 = RsupApplication.appContext;
            Intrinsics.checkExpressionValueIsNotNull(context3, "context");
            if (SignatureVerifier.isSignedByPrimary(context3.getApplicationContext()) && SonyPerm.hasPermission(RsupApplication.appContext)) {
                Context context4 = RsupApplication.appContext;
                Intrinsics.checkExpressionValueIsNotNull(context4, "context");
                SonyInjector.connect(context4);
                synchronizer.onFinished();
            } else {
                Logger.info("checkSonyPermission false");
                synchronizer.onFinished();
            }
        }
        return Unit.INSTANCE;
    }

    SonyPermissionCheck(IntroViewModel introViewModel, WeakReference weakReference) {
        super(1);
        this.viewModel = introViewModel;
        this.activityReference = weakReference;
    }

    private final void runPermissionCheck(@NotNull TaskCompletionListener synchronizer) {
        SonyDeviceAdmin sonyDeviceAdmin;
        Intrinsics.checkParameterIsNotNull(synchronizer, "synchronizer");
        Context context = RsupApplication.appContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        if (SonyServiceChecker.isServiceAvailable(context)) {
            sonyDeviceAdmin = new SonyDeviceAdmin();
            Logger.info("SonyDeviceControl serviceAvailable true");
            Activity activity = (Activity) this.activityReference.get();
            if (activity == null) {
                throw new RuntimeException("Failed to find a activity");
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activityReference.get() \u2026iled to find a activity\")");
            Context context2 = activity;
            if (SonyDeviceAdmin.isActiveAdmin(context2)) {
                Logger.info("SonyDeviceControl isActiveAdmin true");
                SonyDeviceAdmin.activateAdmin(context2);
                synchronizer.onFinished();
                return;
            }
            Logger.info("SonyDeviceControl isActiveAdmin false");
            this.viewModel.showDialog(new MessageDialog(new SonyAdminAgreeTitleSupplier(this), new SonyAdminAgreeMessageSupplier(this), new AuthErrorAction(new SonyAdminAgreeOkSupplier(this), new PermissionCheckAction(this, sonyDeviceAdmin, activity, synchronizer)), new AuthErrorAction(new CloseLabelProvider(this), new SynchronizerCompleteAction(synchronizer)), false, 16));
            return;
        }
        Context context3 = RsupApplication.appContext;
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        if (SignatureVerifier.isSignedByPrimary(context3.getApplicationContext()) && SonyPerm.hasPermission(RsupApplication.appContext)) {
            Context context4 = RsupApplication.appContext;
            Intrinsics.checkExpressionValueIsNotNull(context4, "context");
            SonyInjector.connect(context4);
            synchronizer.onFinished();
            return;
        }
        Logger.info("checkSonyPermission false");
        synchronizer.onFinished();
    }
}
