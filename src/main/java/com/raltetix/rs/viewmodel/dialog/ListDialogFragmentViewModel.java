/*
 * Backs a list picker dialog: it reads the title, items, default index and cancelable flag from
 * the model once, then turns the UI's selection or cancel into one model outcome. The view's calls
 * feed a single-value subject, and a filter forwards in-range indices to ItemSelectConsumer. If
 * the model completes first from another source, CancelRunnable settles the subject with -1.
 */
package com.raltetix.rs.viewmodel.dialog;

import com.raltetix.rs.reverse.ListDialogModel;
import com.raltetix.rs.reverse.ResourceProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public final class ListDialogFragmentViewModel {
    private final SingleSubject<Integer> completeEvent;
    private final CompositeDisposable disposables;
    private final boolean cancelable;
    private final int defaultSelected;
    private final List<String> itemList;
    private final ResourceProvider res;
    private final ListDialogModel model;
    private final CharSequence title;

    public ListDialogFragmentViewModel(ResourceProvider res, ListDialogModel model) {
        this.res = res;
        this.model = model;
        // The title supplier is invoked once here; later changes behind it are not reflected in
        // getTitle.
        this.title = (CharSequence) this.model.getTitle().invoke();
        this.itemList = this.model.getItemList();
        this.defaultSelected = this.model.getDefaultSelected();
        this.cancelable = this.model.getCancelable();
        this.completeEvent = SingleSubject.create();
        this.disposables = new CompositeDisposable();
        // Only indices inside the item list are passed on to the model
        Predicate<Integer> predicate = new IndexInRangePredicate(this);
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        // An accepted index reaches ItemSelectConsumer. A rejected index or a cancel error
        // completes the model with no onSelected call; the error is logged.
        RxJavaPlugins.onAssembly(new MaybeFilterSingle<>(this.completeEvent, predicate)).subscribe(new ItemSelectConsumer(this), error -> {
            ErrorLogConsumer.INSTANCE.accept(error);
            this.model.getCompleteEvent().onComplete();
        }, this.model.getCompleteEvent()::onComplete);
        // Kept in disposables so that onDismiss stops listening for model completion; until then,
        // a completion from any source settles the subject with -1.
        this.disposables.add(this.model.getCompleteEvent().subscribe(new CancelRunnable(this)));
    }

    private ResourceProvider getRes() {
        return this.res;
    }

    public final ListDialogModel getModel() {
        return this.model;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final List<String> getItemList() {
        return this.itemList;
    }

    public final int getDefaultSelected() {
        return this.defaultSelected;
    }

    public final boolean getCancelable() {
        return this.cancelable;
    }

    public final SingleSubject<Integer> getCompleteEvent() {
        return this.completeEvent;
    }

    /**
     * A SingleSubject keeps only its first value, so a selection made after an earlier choice has
     * already settled it is dropped.
     */
    public final void onItemSelected(int index) {
        this.completeEvent.onSuccess(Integer.valueOf(index));
    }

    /**
     * Cancel is sent as an error rather than a value, so it never reaches IndexInRangePredicate.
     * If the subject has already settled, RxJava passes the exception to RxJavaPlugins' global
     * error handler instead.
     */
    public final void onCancel() {
        this.completeEvent.onError(new RuntimeException("Dialog is canceled"));
    }

    /**
     * Disposes only the model-completion listener: the selection subscription stays, and a later
     * model completion no longer emits -1.
     */
    public final void onDismiss() {
        this.disposables.clear();
    }
}
