package com.raltetix.rs.fragment;

import android.arch.lifecycle.Lifecycle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.dialog.InputDialogFragment;
import com.raltetix.rs.util.rx.TextChangeSubjectNotifier;
import com.raltetix.rs.util.rx.TextChangedPredicate;
import com.raltetix.rs.util.rx.TextSetter;
import com.raltetix.rs.view.MenuLayoutContainer;
import com.raltetix.rs.viewmodel.fragment.ChatViewModel;
import com.raltetix.rs.viewmodel.layout.MenuItemViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The chat during a session: the messages, the input and send button, and the menu to request a
 * call, lock or unlock the screen and end the support.
 */
public final class ChatFragment extends BaseFragment<ChatViewModel> {

    @Override
    public int obtainLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public Class<ChatViewModel> obtainViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    public void onBindLifecycle(BaseActivity activity, ChatViewModel viewModel) {
        super.onBindLifecycle(activity, viewModel);
        whileFragmentAlive(getLifecycleEvent().filter(OnResumeFilter.INSTANCE).subscribe(event -> ChatViewModel.onResume()));
        whileFragmentAlive(getLifecycleEvent().filter(OnStopFilter.INSTANCE).subscribe(event -> viewModel.onStop()));
    }

    @Override
    public void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, ChatViewModel viewModel) {
        super.onBindView(activity, activityRoot, fragmentRoot, viewModel);

        MenuLayoutContainer menuLayout = activityRoot.findViewById(R.id.menu_layout);
        List<MenuItemViewModel> items = new ArrayList<>();
        items.add(new MenuItemViewModel(R.id.menuItemRequestCall, R.drawable.menu_balloonicon_call, R.string.requestcall_title,
                new ChatFifthBindAction(this, viewModel)));
        if (viewModel.getScreenLockEnabled()) {
            items.add(new MenuItemViewModel(R.id.menuItemScreenLock, R.drawable.menu_balloon_lock, R.string.screenlock_lock,
                    new ChatSixthBindAction(this, viewModel)));
            items.add(new MenuItemViewModel(R.id.menuItemScreenUnlock, R.drawable.menu_balloon_unlock, R.string.screenlock_unlock,
                    new ChatSeventhBindAction(this, viewModel)));
        }
        items.add(new MenuItemViewModel(R.id.menuItemExit, R.drawable.menu_balloonicon_exit, R.string.close_request_title,
                new ChatFourthBindAction(this, viewModel)));
        menuLayout.setMenu(items);
        whileViewAlive(((Observable) viewModel.getMenuShown()).map(TrueVisibleOrGoneMapper.INSTANCE)
                .subscribe(new MenuVisibilityConsumer(menuLayout)));
        if (viewModel.getScreenLockEnabled()) {
            // a locked screen offers unlock, an unlocked one lock
            Lazy lockItem = LazyKt.lazy(new ScreenLockMenuItemLambda(menuLayout));
            Lazy unlockItem = LazyKt.lazy(new ScreenUnlockMenuItemLambda(menuLayout));
            Observable<Boolean> locked = ((Observable<Boolean>) viewModel.getScreenLocked()).observeOn(AndroidSchedulers.mainThread());
            whileViewAlive(locked.filter(it -> it).subscribe(new ShowUnlockMenuConsumer(lockItem, null, unlockItem, null)));
            whileViewAlive(locked.filter(it -> !it).subscribe(new ShowLockMenuConsumer(lockItem, null, unlockItem, null)));
        }

        ListView chatList = fragmentRoot.findViewById(R.id.chatListView);
        chatList.setAdapter((ListAdapter) viewModel.getChatDataAdapter());

        EditText input = fragmentRoot.findViewById(R.id.messageInputText);
        whileViewAlive(viewModel.getMessage().filter(new TextChangedPredicate(input)).subscribe(new TextSetter(input)));
        whileViewAlive(RxTextView.textChanges(input).subscribe(new TextChangeSubjectNotifier(viewModel.getMessage())));
        whileViewAlive(RxView.clicks(fragmentRoot.findViewById(R.id.sendButton))
                .subscribe(click -> viewModel.getSendButtonClickEvent().onNext(Unit.INSTANCE)));

        whileViewAlive(viewModel.getInputDialogEvent().observeOn(AndroidSchedulers.mainThread())
                .filter(NotEnabledInputDialogPredicate.INSTANCE).subscribe(model -> showInputDialog()));
    }

    private void showInputDialog() {
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            new InputDialogFragment().show(getChildFragmentManager(), "dialog");
        } else {
            getLifecycle().addObserver(new ShowInputDialogRunOnStateObserver(this));
        }
    }
}
