package com.raltetix.rs.viewmodel.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.raltetix.rs.reverse.PermissionBlockChecker;
import com.raltetix.rs.reverse.UpdateQuery;
import com.raltetix.rs.reverse.UpdateRunner;
import com.raltetix.rs.util.AsyncTaskSerializer;
import com.raltetix.rs.util.MainHandler;
import com.raltetix.rs.util.TaskSynchronizer;
import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import com.raltetix.util.logging.Logger;
import com.raltetix.util.permission.DangerousPermission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;

import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J'\u0010\u001a\u001a!\u0012\u0013\u0012\u00110\u001c\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u000b0\u001bj\u0002` H\u0002J'\u0010!\u001a!\u0012\u0013\u0012\u00110\u001c\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u000b0\u001bj\u0002` H\u0002J\u0010\u0010\"\u001a\u00020\u000b2\u0006\u0010\u001f\u001a\u00020\u001cH\u0002J'\u0010#\u001a!\u0012\u0013\u0012\u00110\u001c\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u000b0\u001bj\u0002` H\u0002J5\u0010$\u001a!\u0012\u0013\u0012\u00110\u001c\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u000b0\u001bj\u0002` 2\f\u0010%\u001a\b\u0012\u0004\u0012\u00020'0&H\u0002J'\u0010(\u001a!\u0012\u0013\u0012\u00110\u001c\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u000b0\u001bj\u0002` H\u0002J\b\u0010)\u001a\u00020\u000bH\u0016J\u0014\u0010*\u001a\u00020\u000b2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020'0&J\u0006\u0010,\u001a\u00020\u000bJ'\u0010-\u001a!\u0012\u0013\u0012\u00110\u001c\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u000b0\u001bj\u0002` H\u0002J\u0018\u0010.\u001a\u00020\u000b2\u0006\u0010/\u001a\u0002002\u0006\u0010\u001f\u001a\u00020\u001cH\u0002J'\u00101\u001a!\u0012\u0013\u0012\u00110\u001c\u00a2\u0006\f\b\u001d\u0012\b\b\u001e\u0012\u0004\b\b(\u001f\u0012\u0004\u0012\u00020\u000b0\u001bj\u0002` H\u0002R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\rR\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\rR\u0016\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u0015X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0017X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00062\u00b2\u0006\n\u00103\u001a\u000204X\u008a\u0084\u0002", d2 = {"Lcom/raltetix/rs/viewmodel/fragment/IntroViewModel;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "completeEvent", "Lio/reactivex/subjects/CompletableSubject;", "getCompleteEvent", "()Lio/reactivex/subjects/CompletableSubject;", "getAccountsPermissionDenyEvent", "Lio/reactivex/subjects/PublishSubject;", "", "getGetAccountsPermissionDenyEvent", "()Lio/reactivex/subjects/PublishSubject;", "permissionChecker", "Lcom/raltetix/rs/model/PermissionBlockChecker;", "permissionDenyEvent", "getPermissionDenyEvent", "proxyErrorEvent", "getProxyErrorEvent", "refresh", "Lkotlin/Function0;", "taskSerializer", "Lcom/raltetix/rs/util/AsyncTaskSerializer;", "updateQuery", "Lcom/raltetix/rs/model/UpdateQuery;", "checkMobileNetworkTask", "Lkotlin/Function1;", "Lcom/raltetix/rs/util/AsyncTaskSerializer$TaskSynchronizer;", "Lkotlin/ParameterName;", "name", "synchronizer", "Lcom/raltetix/rs/util/AsyncTask;", "checkNewServerAddressTask", "checkPermission", "checkPermissionTask", "checkSonyPermissionTask", "activityReference", "Ljava/lang/ref/WeakReference;", "Landroid/app/Activity;", "checkUpdateTask", "onCleared", "onCreate", "activity", "onResume", "queryUpdateTask", "runUpdate", "runner", "Lcom/raltetix/rs/model/UpdateQuery$Runner;", "startNextViewTask", "app_chinaRelease", "isBlocked", ""})
public final class IntroViewModel
  extends BaseViewModel
{
  private Function0<Unit> refresh;
  @NotNull
  private final PublishSubject<Unit> proxyErrorEvent;
  @NotNull
  private final PublishSubject<Unit> getAccountsPermissionDenyEvent;
  @NotNull
  private final PublishSubject<Unit> permissionDenyEvent;
  @NotNull
  private final CompletableSubject completeEvent;
  private final AsyncTaskSerializer taskSerializer;
  private final UpdateQuery updateQuery;
  private final PermissionBlockChecker permissionChecker;
  private final CompositeDisposable disposables = new CompositeDisposable();

  public IntroViewModel(@NotNull Application application)
  {
    super(application);
    this.proxyErrorEvent = PublishSubject.create();
    this.getAccountsPermissionDenyEvent = PublishSubject.create();
    this.permissionDenyEvent = PublishSubject.create();
    this.completeEvent = CompletableSubject.create();
    Handler handler = MainHandler.getHandler();
    this.taskSerializer = new AsyncTaskSerializer(handler, null, null, 14);
    this.updateQuery = new UpdateQuery();
    Context context = (Context)application;
    this.permissionChecker = new PermissionBlockChecker(context);
    initialize();
  }

  // Accessors used by the task and refresh lambdas.
  public static final void setRefresh(IntroViewModel model, @Nullable Function0<Unit> refresh)
  {
    model.refresh = refresh;
  }

  @NotNull
  public static final AsyncTaskSerializer getTaskSerializer(IntroViewModel model)
  {
    return model.taskSerializer;
  }

  @NotNull
  public static final Function1 getCheckUpdateTask(IntroViewModel model)
  {
    return new CheckUpdateTask(model);
  }

  public static final void checkServerApi(IntroViewModel model, @NotNull UpdateRunner runner, @NotNull TaskSynchronizer synchronizer)
  {
    model.runUpdate(runner, synchronizer);
  }

  public static final void checkDeniedPermissions(IntroViewModel model, @NotNull TaskCompletionListener synchronizer)
  {
    model.checkPermission(synchronizer);
  }

  @NotNull
  public final PublishSubject<Unit> getProxyErrorEvent()
  {
    return this.proxyErrorEvent;
  }

  @NotNull
  public final PublishSubject<Unit> getGetAccountsPermissionDenyEvent()
  {
    return this.getAccountsPermissionDenyEvent;
  }

  @NotNull
  public final PublishSubject<Unit> getPermissionDenyEvent()
  {
    return this.permissionDenyEvent;
  }

  @NotNull
  public final CompletableSubject getCompleteEvent()
  {
    return this.completeEvent;
  }

  /** Queues the startup checks; each starts when the one before it has finished. */
  public final void registerTasks(@NotNull WeakReference<Activity> activity)
  {
    this.permissionChecker.setActivity(activity);
    AsyncTaskSerializer serializer = this.taskSerializer;
    serializer.execute("checkNewServerAddress", new IntroBundleHandler(this));
    serializer.execute("checkMobileNetwork", new IntroPermissionCheck(this));
    serializer.execute("checkUpdate", new CheckUpdateTask(this));
    serializer.execute("checkPermission", new IntroSynchronizerAction(this));
    serializer.execute("checkSonyPermissionTask", new SonyPermissionCheck(this, activity));
    serializer.execute("startNextView", new SynchronizerHandler2(this));
  }

  public final void onResume()
  {
    Function0<Unit> pendingRefresh = this.refresh;
    if (pendingRefresh != null) {
      pendingRefresh.invoke();
    }
  }

  @Override
  public final void onCleared()
  {
    super.onCleared();
    this.taskSerializer.clear();
    this.disposables.clear();
    this.refresh = null;
  }

  /** Asks the update server; an update to install runs, none goes on, a failure shows a dialog. */
  private final void queryUpdate(final TaskSynchronizer synchronizer)
  {
    final IntroViewModel model = this;
    this.disposables.add(this.updateQuery.query(getApplication())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<UpdateRunner>() {
          @Override
          public void accept(UpdateRunner runner) {
            model.runUpdate(runner, synchronizer);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable t) {
            Logger.warn(t);
            new StartupDialogAction(model, synchronizer).invoke();
          }
        }, new Action() {
          @Override
          public void run() {
            synchronizer.onFinished();
          }
        }));
  }

  private final void runUpdate(UpdateRunner runner, TaskSynchronizer synchronizer)
  {
    if (this.permissionChecker.isGranted(DangerousPermission.GET_ACCOUNTS)) {
      Logger.info("Run update");
      // Back from the update page, the check runs again.
      this.refresh = (Function0)new CheckUpdateRunnable(this, synchronizer);
      runner.run((Context)getApplication());
      return;
    }
    this.refresh = (Function0)new StartupTaskAction(this, runner, synchronizer);
    if (!this.permissionChecker.isRequestBlocked(DangerousPermission.GET_ACCOUNTS)) {
      Logger.info("Permission[" + DangerousPermission.GET_ACCOUNTS + "] is denied");
      this.getAccountsPermissionDenyEvent.onNext(Unit.INSTANCE);
      return;
    }
    Logger.info("Permission[" + DangerousPermission.GET_ACCOUNTS + "] request is blocked");
    this.permissionDenyEvent.onNext(Unit.INSTANCE);
  }

  private final void checkPermission(TaskCompletionListener synchronizer)
  {
    if (this.permissionChecker.hasDeniedPermissions()) {
      Logger.info("has denied permissions.");
      this.refresh = (Function0)new IntroSyncAction(this, synchronizer);
      this.permissionDenyEvent.onNext(Unit.INSTANCE);
      return;
    }
    this.refresh = null;
    synchronizer.onFinished();
  }

  private static final class CheckUpdateTask extends kotlin.jvm.internal.Lambda implements Function1
  {
    private final IntroViewModel model;

    CheckUpdateTask(IntroViewModel model)
    {
      super(1);
      this.model = model;
    }

    @Override
    public Object invoke(Object synchronizer)
    {
      model.queryUpdate((TaskSynchronizer) synchronizer);
      return Unit.INSTANCE;
    }
  }
}
