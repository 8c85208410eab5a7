package com.raltetix.rs.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;
import com.raltetix.rs.viewmodel.fragment.TermsViewModel;

import java.util.HashMap;

/**
 * This fragment explains the terms of this product to the user.
 */
@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\u0006\u0010\u0006\u001a\u00020\u0007J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u0002H\u0016J(\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u0002H\u0016J\u0006\u0010\u0013\u001a\u00020\u000b\u00a8\u0006\u0014", d2 = {"Lcom/raltetix/rs/fragment/TermsFragment;", "Lcom/raltetix/rs/fragment/BaseFragment;", "Lcom/raltetix/rs/viewmodel/fragment/TermsViewModel;", "()V", "obtainLayoutId", "", "obtainListDialogFragmentViewModel", "Lcom/raltetix/rs/viewmodel/dialog/ListDialogFragmentViewModel;", "obtainViewModelClass", "Ljava/lang/Class;", "onBindLifecycle", "", "activity", "Lcom/raltetix/rs/activity/BaseActivity;", "viewModel", "onBindView", "activityRoot", "Landroid/view/View;", "fragmentRoot", "showListDialog", "app_chinaRelease"})
public final class TermsFragment extends BaseFragment {
    private HashMap viewCache11;

    @Override
    public final void onBindView(BaseActivity activity, View activityRoot, View fragmentRoot, BaseViewModel model) {
        TermsViewModel viewModel = (TermsViewModel)model;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activityRoot, "activityRoot");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fragmentRoot, "fragmentRoot");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        super.onBindView(activity, activityRoot, fragmentRoot, (BaseViewModel)viewModel);
        RelativeLayout layout = (RelativeLayout)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.termsLayout);
        io.reactivex.Observable termsLayoutVisibility = viewModel.getTermsText().map((io.reactivex.functions.Function)com.raltetix.rs.fragment.TextEmptyMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(termsLayoutVisibility, "viewModel.termsText.map \u2026BLE else View.INVISIBLE }");
        io.reactivex.disposables.Disposable termsLayoutDisposable = termsLayoutVisibility.subscribe((io.reactivex.functions.Consumer)new TermsTextVisibilityConsumer(layout));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(termsLayoutDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(termsLayoutDisposable);
        View selectLanguageLayout = fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.selectLanguageLayout);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(selectLanguageLayout, "fragmentRoot.selectLanguageLayout");
        io.reactivex.Observable selectLanguageClicks = com.jakewharton.rxbinding2.view.RxView.clicks(selectLanguageLayout).map((io.reactivex.functions.Function)com.jakewharton.rxbinding2.internal.VoidToUnit.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(selectLanguageClicks, "RxView.clicks(this).map(VoidToUnit)");
        io.reactivex.disposables.Disposable selectLanguageDisposable = selectLanguageClicks.subscribe((io.reactivex.functions.Consumer)new SelectLanguageClickConsumer(viewModel));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(selectLanguageDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(selectLanguageDisposable);
        TextView termsTitleView = (TextView)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.termsTitleTextView);
        io.reactivex.disposables.Disposable termsTitleDisposable = ((io.reactivex.Observable)viewModel.getTermsTitle()).subscribe((io.reactivex.functions.Consumer)new TermsTitleConsumer(termsTitleView));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(termsTitleDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(termsTitleDisposable);
        TextView termsDescriptionView = (TextView)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.termsDescriptionTextView);
        io.reactivex.disposables.Disposable termsDescriptionDisposable = ((io.reactivex.Observable)viewModel.getLanguageTitle()).subscribe((io.reactivex.functions.Consumer)new TermsDescriptionConsumer(termsDescriptionView));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(termsDescriptionDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(termsDescriptionDisposable);
        TextView termsSubtitleView = (TextView)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.termsSubtitleTextView);
        io.reactivex.disposables.Disposable termsSubtitleDisposable = ((io.reactivex.Observable)viewModel.getLanguageText()).subscribe((io.reactivex.functions.Consumer)new TermsSubtitleConsumer(termsSubtitleView));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(termsSubtitleDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(termsSubtitleDisposable);
        TextView termsTextView = (TextView)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.termsTextView);
        io.reactivex.disposables.Disposable termsTextDisposable = ((io.reactivex.Observable)viewModel.getTermsText()).subscribe((io.reactivex.functions.Consumer)new TermsTextConsumer(termsTextView));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(termsTextDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(termsTextDisposable);
        CheckBox box = (CheckBox)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.agreeCheckBox);
        io.reactivex.disposables.Disposable agreeCheckBoxDisposable = ((io.reactivex.Observable)viewModel.getAgreeCheckBoxText()).subscribe((io.reactivex.functions.Consumer)new AgreeCheckBoxConsumer(box));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(agreeCheckBoxDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(agreeCheckBoxDisposable);
        // Two-way binding between the check box and the view model's checked state
        CompoundButton button = (CompoundButton)box;
        io.reactivex.subjects.BehaviorSubject checkedSubject = viewModel.getAgreeCheckBoxChecked();
        io.reactivex.internal.disposables.DisposableContainer container = this.getDisposablesWhenViewDestroyed();
        io.reactivex.subjects.Subject checkedState = checkedSubject;
        io.reactivex.disposables.Disposable stateToButtonDisposable = checkedState.filter((io.reactivex.functions.Predicate)new com.raltetix.rs.util.rx.CheckedChangedPredicate(button)).subscribe((io.reactivex.functions.Consumer)new com.raltetix.rs.util.rx.CheckedSetter(button));
        if (container != null)
            container.add(stateToButtonDisposable);
        InitialValueObservable checkedChanges = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(button);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(checkedChanges, "RxCompoundButton.checkedChanges(this)");
        io.reactivex.disposables.Disposable buttonToStateDisposable = checkedChanges.subscribe((io.reactivex.functions.Consumer)new com.raltetix.rs.util.rx.CheckedChangeConsumer(checkedState));
        if (container != null)
            container.add(buttonToStateDisposable);
        Button acceptButton = (Button)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.acceptButton);
        io.reactivex.disposables.Disposable acceptEnabledDisposable = ((io.reactivex.Observable)viewModel.getAgreeCheckBoxChecked()).subscribe((io.reactivex.functions.Consumer)new AcceptButtonEnabledConsumer(acceptButton));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(acceptEnabledDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(acceptEnabledDisposable);
        io.reactivex.disposables.Disposable acceptStateDisposable = ((io.reactivex.Observable)viewModel.getNextButtonText()).subscribe((io.reactivex.functions.Consumer)new AcceptButtonStateConsumer(acceptButton));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(acceptStateDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(acceptStateDisposable);
        io.reactivex.Observable acceptClicks = com.jakewharton.rxbinding2.view.RxView.clicks((View)acceptButton).map((io.reactivex.functions.Function)com.jakewharton.rxbinding2.internal.VoidToUnit.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(acceptClicks, "RxView.clicks(this).map(VoidToUnit)");
        io.reactivex.disposables.Disposable acceptClickDisposable = acceptClicks.subscribe((io.reactivex.functions.Consumer)new AcceptClickConsumer(this, viewModel));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(acceptClickDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(acceptClickDisposable);
        Button cancelButton = (Button)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.cancelButton);
        io.reactivex.disposables.Disposable cancelButtonDisposable = ((io.reactivex.Observable)viewModel.getCancelButtonText()).subscribe((io.reactivex.functions.Consumer)new CancelButtonConsumer(cancelButton));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cancelButtonDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(cancelButtonDisposable);
        io.reactivex.Observable cancelClicks = com.jakewharton.rxbinding2.view.RxView.clicks((View)cancelButton).map((io.reactivex.functions.Function)com.jakewharton.rxbinding2.internal.VoidToUnit.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cancelClicks, "RxView.clicks(this).map(VoidToUnit)");
        io.reactivex.disposables.Disposable cancelClickDisposable = cancelClicks.subscribe((io.reactivex.functions.Consumer)new CancelClickConsumer(this, viewModel));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(cancelClickDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(cancelClickDisposable);
        if(com.raltetix.rs.util.AppContext.isAgreeCheckBoxHidden()) {
            CheckBox agreeBox = (CheckBox)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.agreeCheckBox);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(agreeBox, "fragmentRoot.agreeCheckBox");
            agreeBox.setVisibility(8);
            ((Button)fragmentRoot.findViewById(com.raltetix.rs.activity.raltetix.cn.R.id.acceptButton)).requestFocus();
        }

        io.reactivex.disposables.Disposable errorDialogDisposable = ((io.reactivex.Observable)viewModel.getFinishEvent()).subscribe((io.reactivex.functions.Consumer)new ErrorDialogConsumer(activity));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(errorDialogDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(errorDialogDisposable);
        io.reactivex.Observable listDialogEvents = viewModel.getListDialogEvent().filter((io.reactivex.functions.Predicate)InactiveModelFilter.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(listDialogEvents, "viewModel.listDialogEven\u2026lter { !it.isComplete() }");
        io.reactivex.disposables.Disposable listDialogDisposable = listDialogEvents.subscribe((io.reactivex.functions.Consumer)new ShowListDialogConsumer(this));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(listDialogDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenViewDestroyed().add(listDialogDisposable);
    }

    @Override
    public final void onBindLifecycle(BaseActivity activity, BaseViewModel model) {
        TermsViewModel viewModel = (TermsViewModel)model;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        super.onBindLifecycle(activity, (BaseViewModel)viewModel);
        viewModel.initialize();
        io.reactivex.Observable resumeEvents = this.getLifecycleEvent().filter((io.reactivex.functions.Predicate)OnResumeFilter.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resumeEvents, "lifecycleEvent.filter { \u2026fecycle.Event.ON_RESUME }");
        io.reactivex.disposables.Disposable resumeDisposable = resumeEvents.subscribe((io.reactivex.functions.Consumer)new ResumeDialogConsumer(this, activity, viewModel));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resumeDisposable, "subscribe { onNext(it) }");
        getDisposablesWhenFragmentDestroyed().add(resumeDisposable);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Class obtainViewModelClass() {
        return TermsViewModel.class;
    }

    @org.jetbrains.annotations.NotNull
    private final com.raltetix.rs.viewmodel.dialog.ListDialogFragmentViewModel obtainListDialogFragmentViewModel() {
        com.raltetix.rs.reverse.ListDialogModel model = (com.raltetix.rs.reverse.ListDialogModel)((TermsViewModel)this.getViewModel()).getListDialogEvent().getValue();
        if(model == null)
            throw new IllegalStateException("Failed to find a model");
        Resources resources = this.getResources();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        com.raltetix.rs.reverse.ResourceProvider resourceProvider = new com.raltetix.rs.reverse.ResourceProvider(resources);
        return new com.raltetix.rs.viewmodel.dialog.ListDialogFragmentViewModel(resourceProvider, model);
    }

    private final void showListDialog() {
        android.arch.lifecycle.Lifecycle lifecycle = this.getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        android.arch.lifecycle.Lifecycle.State state = lifecycle.getCurrentState();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(state, "lifecycle.currentState");
        // Show the dialog now if the state allows it, otherwise once the lifecycle gets there
        if(state.isAtLeast(android.arch.lifecycle.Lifecycle.State.STARTED)) {
            new com.raltetix.rs.dialog.ListDialogFragment().show(this.getChildFragmentManager(), "dialog");
        } else
        {
            this.getLifecycle().addObserver(new ShowListDialogRunOnStateObserver(this));
        }
    }

    @Override
    public final int obtainLayoutId() {
        return com.raltetix.rs.activity.raltetix.cn.R.layout.fragment_terms;
    }

    @Override
    public final View findViewById(int id) {
        if(viewCache11 == null)
            viewCache11 = new HashMap();
        View view = (View)viewCache11.get(id);
        if(view == null) {
            View root = getView();
            if(root == null)
                return null;
            view = root.findViewById(id);
            viewCache11.put(id, view);
        }
        return view;
    }

    @Override
    public final void clearViewCache() {
        if(viewCache11 != null)
            viewCache11.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
