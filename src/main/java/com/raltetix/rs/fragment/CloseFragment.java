/*
 * Fragment screen bound to a CloseViewModel that shows start and end times, a reconnection status
 * message and the reconnect, cancel and quit buttons. onBindLifecycle subscribes once per fragment
 * to the reconnection state and hands the states StateFilter accepts to an ActivityStateConsumer
 * for the host activity. onBindView wires the view-bound subscriptions: button clicks go to the
 * view model through per-button consumers, and one state stream drives the text, layout, progress
 * and button mappers. A lazily built id-to-view cache is emptied in onDestroyView.
 */
package com.raltetix.rs.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.internal.VoidToUnit;
import com.jakewharton.rxbinding2.view.RxView;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.util.rx.RxExtensionsKt;
import com.raltetix.rs.view.ProgressView;
import com.raltetix.rs.viewmodel.fragment.CloseViewModel;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class CloseFragment extends BaseFragment<CloseViewModel> {
    /**
     * Map from view id to the view found under getView(); it stays null until findCachedView first
     * runs, and clearViewCache empties it but keeps the map.
     */
    private HashMap viewCache;

    @Override
    public final int obtainLayoutId() {
        return R.layout.fragment_close;
    }

    @Override
    public final Class<CloseViewModel> obtainViewModelClass() {
        return CloseViewModel.class;
    }

    @Override
    public final void onBindLifecycle(BaseActivity activity, CloseViewModel viewModel) {
        super.onBindLifecycle(activity, viewModel);
        // Only states StateFilter accepts (3 or 9) get through, and they are delivered on the main
        // thread.
        Observable endState = viewModel.getReconnectionState().filter(StateFilter.INSTANCE)
                .compose(RxExtensionsKt.observeOnMainThread());
        Disposable endStateSubscription = endState.subscribe(new ActivityStateConsumer(activity));
        // This goes into the fragment-destroyed set, unlike every subscription in onBindView,
        // which goes into the view-destroyed set.
        getDisposablesWhenFragmentDestroyed().add(endStateSubscription);
    }

    @Override
    public final void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, CloseViewModel viewModel) {
        super.onBindView(activity, activityRoot, fragmentRoot, viewModel);
        TextView startedTimeView = (TextView) fragmentRoot.findViewById(R.id.startedTimeText);
        // Both time streams are observed on the main thread because their consumers write into
        // TextViews.
        Observable startedTime = viewModel.getStartedTime().compose(RxExtensionsKt.observeOnMainThread());
        Disposable startedTimeSubscription = startedTime.subscribe(new StartedTimeConsumer(startedTimeView));
        getDisposablesWhenViewDestroyed().add(startedTimeSubscription);
        TextView endedTimeView = (TextView) fragmentRoot.findViewById(R.id.endedTimeText);
        Observable endedTime = viewModel.getEndedTime().compose(RxExtensionsKt.observeOnMainThread());
        Disposable endedTimeSubscription = endedTime.subscribe(new EndedTimeConsumer(endedTimeView));
        getDisposablesWhenViewDestroyed().add(endedTimeSubscription);
        Button reconnectButton = (Button) fragmentRoot.findViewById(R.id.reconnectButton);
        // VoidToUnit maps each click to a unit value, and a consumer holding the view model
        // forwards it; the cancel and quit buttons follow the same pattern.
        Observable reconnectClicks = RxView.clicks(reconnectButton).map(VoidToUnit.INSTANCE);
        Disposable reconnectClickSubscription = reconnectClicks.subscribe(new ReconnectClickConsumer(viewModel));
        getDisposablesWhenViewDestroyed().add(reconnectClickSubscription);
        Button cancelButton = (Button) fragmentRoot.findViewById(R.id.cancelButton);
        Observable cancelClicks = RxView.clicks(cancelButton).map(VoidToUnit.INSTANCE);
        Disposable cancelClickSubscription = cancelClicks.subscribe(new CancelClickConsumer(viewModel));
        getDisposablesWhenViewDestroyed().add(cancelClickSubscription);
        Button quitButton = (Button) fragmentRoot.findViewById(R.id.quitButton);
        Observable quitClicks = RxView.clicks(quitButton).map(VoidToUnit.INSTANCE);
        Disposable quitClickSubscription = quitClicks.subscribe(new QuitClickConsumer(viewModel));
        getDisposablesWhenViewDestroyed().add(quitClickSubscription);
        // This stream is not shared, so each map below subscribes to getReconnectionState
        // separately with its own chain. takeWhile completes it at the first state
        // TransientStateFilter rejects, and IdleStateFilter then drops the states it rejects.
        final Observable state = viewModel.getReconnectionState()
                .takeWhile(TransientStateFilter.INSTANCE)
                .filter(IdleStateFilter.INSTANCE)
                .compose(RxExtensionsKt.observeOnMainThread());
        TextView reconnectionStateView = (TextView) fragmentRoot.findViewById(R.id.reconnectionStateText);
        // StateMessageMapper gets both the fragment and this stream; results NonEmptyStringFilter
        // rejects never reach the TextView, so the TextView keeps its last text.
        Observable nonEmptyReconnectionState = state.map(new StateMessageMapper(this, state))
                .filter(NonEmptyStringFilter.INSTANCE);
        Disposable reconnectionStateSubscription = nonEmptyReconnectionState
                .subscribe(new ReconnectionStateTextConsumer(reconnectionStateView));
        getDisposablesWhenViewDestroyed().add(reconnectionStateSubscription);
        LinearLayout layout = (LinearLayout) fragmentRoot.findViewById(R.id.reconnectionLayout);
        // The layout visibility, the progress view and each button state are derived from the same
        // state by a separate mapper and consumer.
        Observable layoutVisibility = state.map(CloseStateVisibility.INSTANCE);
        Disposable layoutSubscription = layoutVisibility.subscribe(new ReconnectionLayoutConsumer(layout));
        getDisposablesWhenViewDestroyed().add(layoutSubscription);
        ProgressView progressView = (ProgressView) fragmentRoot.findViewById(R.id.reconnectionProgress);
        Observable progressState = state.map(ProgressStateVisibility.INSTANCE);
        Disposable progressSubscription = progressState.subscribe(new ReconnectionProgressConsumer(progressView));
        getDisposablesWhenViewDestroyed().add(progressSubscription);
        // This is the same id as reconnectButton above, so it is the same button that already
        // forwards clicks; here only its state is driven.
        Button reconnectStateButton = (Button) fragmentRoot.findViewById(R.id.reconnectButton);
        Observable failState = state.map(FailStateVisibility.INSTANCE);
        Disposable failSubscription = failState.subscribe(new ReconnectButtonStateConsumer(reconnectStateButton));
        getDisposablesWhenViewDestroyed().add(failSubscription);
        // This is a second mapper on the same button, so for every state both this consumer and
        // the FailStateVisibility consumer update it.
        Observable expiredState = state.map(NotClosedFilter.INSTANCE);
        Disposable expiredSubscription = expiredState
                .subscribe(new ReconnectButtonExpiredConsumer(reconnectStateButton));
        getDisposablesWhenViewDestroyed().add(expiredSubscription);
        // This looks up the cancel button again by the same id; two mappers, visibility and
        // canceling, each drive its state.
        Button cancelStateButton = (Button) fragmentRoot.findViewById(R.id.cancelButton);
        Observable cancelVisibility = state.map(CancelVisibilityMapper.INSTANCE);
        Disposable cancelVisibilitySubscription = cancelVisibility
                .subscribe(new CancelButtonStateConsumer(cancelStateButton));
        getDisposablesWhenViewDestroyed().add(cancelVisibilitySubscription);
        Observable cancelingState = state.map(NotCancelingFilter.INSTANCE);
        Disposable cancelingSubscription = cancelingState
                .subscribe(new CancelButtonCancelingConsumer(cancelStateButton));
        getDisposablesWhenViewDestroyed().add(cancelingSubscription);
        // The quit button is found again by the same id as the click binding above.
        Button quitStateButton = (Button) fragmentRoot.findViewById(R.id.quitButton);
        Observable closableState = state.map(ClosableStateVisibility.INSTANCE);
        Disposable closableSubscription = closableState.subscribe(new QuitButtonStateConsumer(quitStateButton));
        getDisposablesWhenViewDestroyed().add(closableSubscription);
    }

    // Looks views up under the fragment's root view once and caches them by id.
    @Override
    public final View findCachedView(int id) {
        // The map is created on first lookup, even when no view exists yet.
        if (this.viewCache == null) {
            this.viewCache = (HashMap) new HashMap<Integer, Object>();
        }
        // A cached null counts as a miss, so an id not found under the root is searched again on
        // every call.
        Object viewById = this.viewCache.get(id);
        if (viewById == null) {
            final View view = this.getView();
            // When getView() returns null, nothing is cached and null is returned.
            if (view == null) {
                return null;
            }
            viewById = view.findViewById(id);
            this.viewCache.put(id, viewById);
        }
        return (View) viewById;
    }

    @Override
    public final void clearViewCache() {
        // This does nothing when the cache was never created.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after super.onDestroyView() keeps views from the destroyed hierarchy
        // from being returned once a new view is created.
        this.clearViewCache();
    }
}
