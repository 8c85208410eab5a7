/*
 * Ties a view model to a layout and wires the view model's streams into the hosting activity's
 * shared chrome (action bar, title, back and menu buttons, progress view) and into the fragment's
 * own views. onCreate binds fragment-lifetime subscriptions through onBindLifecycle, and
 * onCreateView inflates the layout and binds view-lifetime subscriptions through onBindView.
 * onConfigurationChanged clears the view subscriptions, then re-inflates the layout and binds it
 * again. Each subscription goes into one of two CompositeDisposables through whileViewAlive or
 * whileFragmentAlive: the view set is cleared on view destruction and configuration change, and
 * the fragment set is disposed on ON_DESTROY. Dialog display, dialog removal and child
 * transactions wait for a suitable lifecycle state, and the Consumer classes at the end are the
 * subscribers handed to these streams.
 */
package com.raltetix.rs.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.res.Configuration
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChanges
import com.raltetix.rs.activity.BaseActivity
import com.raltetix.rs.activity.raltetix.cn.R
import com.raltetix.rs.activity.view.RCToggleButton
import com.raltetix.rs.dialog.MessageDialogFragment
import com.raltetix.rs.reverse.ResourceProvider
import com.raltetix.rs.reverse.ToastModel
import com.raltetix.rs.util.Analytics
import com.raltetix.rs.util.AppContext
import com.raltetix.rs.util.rx.CheckedChangeConsumer
import com.raltetix.rs.util.rx.CheckedChangedPredicate
import com.raltetix.rs.util.rx.CheckedSetter
import com.raltetix.rs.util.rx.LifecycleEventListener
import com.raltetix.rs.util.rx.TextChangeSubjectNotifier
import com.raltetix.rs.util.rx.TextChangedPredicate
import com.raltetix.rs.util.rx.TextSetter
import com.raltetix.rs.util.rx.ToggleChangeEventObservable
import com.raltetix.rs.util.rx.ToggleCheckedPredicate
import com.raltetix.rs.util.rx.ToggleCheckedSetter
import com.raltetix.rs.util.rx.ToggleModelUpdater
import com.raltetix.rs.view.MenuLayoutContainer
import com.raltetix.rs.view.ProgressView
import com.raltetix.rs.viewmodel.dialog.MessageDialogFragmentViewModel
import com.raltetix.rs.viewmodel.fragment.BaseViewModel
import com.raltetix.util.logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

abstract class BaseFragment<VM : BaseViewModel> : RCFragment() {

    companion object {
        /**
         * Lets Java code reach the private obtainActivity and throws the same
         * IllegalStateException in the same cases.
         */
        @JvmStatic
        fun getBaseActivity(fragment: BaseFragment<*>): BaseActivity = fragment.obtainActivity()
    }

    abstract fun obtainLayoutId(): Int

    abstract fun obtainViewModelClass(): Class<VM>

    /**
     * Built on first read by ViewModelLazyInitializer, usually in onCreate; the unchecked cast
     * treats that initializer as a function returning VM.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy(ViewModelLazyInitializer(this) as () -> VM)

    val lifecycleEvent: LifecycleEventListener by lazy(LifecycleListenerFactory(this))

    /**
     * Cleared rather than disposed, so the same set stays usable when onBindView runs again after
     * onDestroyView or a configuration change.
     */
    val disposablesWhenViewDestroyed: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The factory adds the ON_DESTROY observer only when this set is first read, so a fragment
     * that never binds anything registers no observer.
     */
    val disposablesWhenFragmentDestroyed: CompositeDisposable by lazy(CompositeDisposableFactory(this))

    /**
     * A BaseActivity that is finishing skips the first branch and reports "already finishing"; any
     * other finishing activity also reports that rather than "Invalid activity".
     */
    private fun obtainActivity(): BaseActivity {
        val activity = activity

        if (activity == null) {
            throw IllegalStateException("Cannot find a activity")
        } else if (activity is BaseActivity && !activity.isFinishing) {
            return activity
        } else if (activity.isFinishing) {
            throw IllegalStateException("Activity is already finishing")
        } else {
            throw IllegalStateException(
                "Invalid activity [${activity.javaClass.canonicalName}]")
        }
    }

    /**
     * Shared chrome such as the action bar is looked up under this activity root, not under the
     * fragment's own view.
     */
    private fun obtainActivityView(activity: BaseActivity): View {
        return activity.findViewById<View>(R.id.activityLayout)
                ?: throw IllegalStateException("Cannot find a activity root view")
    }

    @CallSuper
    open fun onBindLifecycle(activity: BaseActivity, viewModel: VM) {
        activity.intentData.subscribe(ModelEventConsumer(viewModel)).whileFragmentAlive()
    }

    @CallSuper
    open fun onBindView(activity: BaseActivity, activityRoot: View, fragmentRoot: View, viewModel: VM) {
        viewModel.activityRootVisible.subscribe(ActivityRootVisibilityConsumer(activityRoot)).whileViewAlive()

        val actionBar = activityRoot.findViewById<View>(R.id.actionBar)
        viewModel.actionBarVisible.subscribe(ActionBarConsumer(actionBar)).whileViewAlive()

        val titleText = activityRoot.findViewById<TextView>(R.id.actionBarTitle)

        viewModel.title.subscribe(TitleTextConsumer(titleText)).whileViewAlive()
        viewModel.subtitle.subscribe(SubtitleTextConsumer(titleText)).whileViewAlive()

        val backButton = activityRoot.findViewById<Button>(R.id.backButton)

        // true maps to VISIBLE and false to GONE; GONE also removes the button from the layout.
        viewModel.backButtonEnabled.map { if (it) View.VISIBLE else View.GONE }.subscribe(BackButtonVisibilityConsumer(backButton)).whileViewAlive()

        // clicks are only handled while the button is shown
        backButton.clicks().filter { backButton.visibility == View.VISIBLE }.subscribe(BackButtonClickConsumer(this, viewModel)).whileViewAlive()

        val menuButton = activityRoot.findViewById<Button>(R.id.menuButton)
        viewModel.menuButtonEnabled.map { if (it) View.VISIBLE else View.GONE }.subscribe(MenuButtonVisibilityConsumer(menuButton)).whileViewAlive()

        // As with the back button, clicks pass only while the menu button is VISIBLE.
        menuButton.clicks().filter { menuButton.visibility == View.VISIBLE }.subscribe(MenuButtonClickConsumer(this, viewModel)).whileViewAlive()

        val menuContainer: MenuLayoutContainer = activityRoot.findViewById(R.id.menu_layout)
        // Reset on every bind, so a rebind after a configuration change starts with the menu
        // closed.
        menuContainer.visibility = View.GONE

        activityRoot.findViewById<ProgressView>(R.id.progressView)
            .let {progress ->
                viewModel.progressingEvent
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { if (it) View.VISIBLE else View.GONE }
                    .subscribe(ProgressVisibilityConsumer(progress))
                    .whileViewAlive()
            }

        // Toast models that pass ToastFilter are shown through showToast on the main thread.
        viewModel.toastEvent
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ToastFilter.INSTANCE)
            .subscribe(DialogMessageConsumer(this))
            .whileViewAlive()

        // Each accepted dialog event only triggers showDialog; the dialog's content comes from
        // obtainMessageDialogViewModel, which reads the latest value of this same subject.
        viewModel.messageDialogEvent
            .observeOn(AndroidSchedulers.mainThread())
            .filter(MessageDialogFilter.INSTANCE)
            .subscribe(ShowDialogConsumer(this))
            .whileViewAlive()
    }

    fun showToast(model: ToastModel) {
        // With no context the method returns early, and completeEvent is left incomplete.
        val context = this.context ?: return

        AppContext.showToast(context, model.message.toString())
        model.completeEvent.onComplete()
    }

    fun showDialog() {
        val state = lifecycle.currentState
        // Only STARTED and RESUMED show the dialog at once, since a stopped fragment may already
        // have saved its state; in other states it is deferred to an observer.
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            // The "dialog" tag is also how dismissDialog finds this fragment.
            MessageDialogFragment().show(childFragmentManager, "dialog")
        } else {
            lifecycle.addObserver(ShowDialogRunOnStateObserver(this))
        }
    }

    fun dismissDialog() {
        // Does nothing when no dialog with the "dialog" tag is attached.
        val fragment = childFragmentManager.findFragmentByTag("dialog") ?: return

        val state = lifecycle.currentState
        // As in showDialog: a stopped fragment may have saved its state, so the removal waits
        // for its next start.
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        } else {
            lifecycle.addObserver(FragmentTransactObserver(childFragmentManager, fragment))
        }
    }

    fun obtainMessageDialogViewModel(): MessageDialogFragmentViewModel {
        // Uses the subject's current value, so calling this before any messageDialogEvent has been
        // emitted throws.
        val model = viewModel.messageDialogEvent.value
            ?: throw IllegalStateException("Failed to find a model")

        val resourceProvider = ResourceProvider(resources)
        return MessageDialogFragmentViewModel(resourceProvider, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Failures are logged and swallowed, so the fragment keeps running without its lifecycle
        // bindings.
        try {
            val activity = obtainActivity()
            val model = viewModel
            onBindLifecycle(activity, model)
        } catch (t: Throwable) {
            Logger.error("Failed to bind a lifecycle. $t")
            Logger.warn(t)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        try {
            val activity = obtainActivity()
            val activityRoot = obtainActivityView(activity)

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            val view = inflater.inflate(obtainLayoutId(), container, false)
            val model = viewModel
            onBindView(activity, activityRoot, view, model)
            return view
        } catch (t: Throwable) {
            Logger.error("Failed to bind a view. $t")
            Logger.warn(t)
        }

        // Reached only after a failure, leaving the fragment without a view.
        return null
    }

    override fun onResume() {
        super.onResume()
        // Records this fragment as the current screen each time it resumes.
        Analytics.setCurrentScreen(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes all view-bound subscriptions while keeping the set ready for the next
        // onCreateView.
        disposablesWhenViewDestroyed.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            val model = viewModel
            // Failures while clearing are logged and do not stop destruction.
            model.clear()
        } catch (t: Throwable) {
            Logger.error("Failed to clear view model. $t")
            Logger.warn(t)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Cleared first so the bindings made by the rebind below do not stack on the old ones.
        disposablesWhenViewDestroyed.clear()

        try {
            val activity = obtainActivity()
            val activityRoot = obtainActivityView(activity)

            // Throws if there is no view or it is not a ViewGroup; the catch below logs that.
            val view = this.view as ViewGroup
            view.removeAllViews()

            // With a non-null root, inflate attaches the new layout into the fragment's existing
            // view and returns that root, so fragmentRoot is the old container, not a new view.
            val fragmentRoot = LayoutInflater.from(activity).inflate(obtainLayoutId(), view)

            val model = viewModel
            onBindView(activity, activityRoot, fragmentRoot, model)
        } catch (t: Throwable) {
            Logger.error("Failed to rebind a view. $t")
            Logger.warn(t)
        }
    }

    /**
     * crossinline is required because onNext is called from inside the lambda passed to subscribe,
     * not directly in this body.
     */
    inline fun <T> Observable<T>.subscribeWhileFragmentAlive(crossinline onNext: (T) -> Unit) {
        this.subscribe { onNext(it) }.whileFragmentAlive()
    }

    inline fun <T> Single<T>.subscribeWhileFragmentAlive(crossinline onNext: (T) -> Unit) {
        this.subscribe { t -> onNext(t) }.whileFragmentAlive()
    }

    inline fun Completable.subscribeWhileFragmentAlive(crossinline onComplete: () -> Unit) {
        this.subscribe { onComplete() }.whileFragmentAlive()
    }

    inline fun Disposable.whileFragmentAlive() {
        // Once the set has been disposed on ON_DESTROY, a Disposable added here is disposed at
        // once instead of kept.
        disposablesWhenFragmentDestroyed.add(this)
    }

    inline fun <T> Observable<T>.subscribeWhileViewAlive(crossinline onNext: (T) -> Unit) {
        this.subscribe { onNext(it) }.whileViewAlive()
    }

    inline fun <T> Single<T>.subscribeWhileViewAlive(crossinline onNext: (T) -> Unit) {
        this.subscribe { t -> onNext(t) }.whileViewAlive()
    }

    inline fun Completable.subscribeWhileViewAlive(crossinline onComplete: () -> Unit) {
        this.subscribe { onComplete() }.whileViewAlive()
    }

    inline fun Disposable.whileViewAlive() {
        disposablesWhenViewDestroyed.add(this)
    }

    inline fun EditText.bindTextWhileViewAlive(subject: BehaviorSubject<CharSequence>) {
        // Two-way binding: model values reach the field only when TextChangedPredicate lets them
        // through, and edits in the field flow back into the subject.
        val edit = this
        subject.filter(TextChangedPredicate(edit)).subscribe(TextSetter(edit)).whileViewAlive()
        edit.textChanges().subscribe(TextChangeSubjectNotifier(subject)).whileViewAlive()
    }

    inline fun RCToggleButton.bindTogglesWhileViewAlive(subject: BehaviorSubject<Boolean>) {
        // Same two-way pattern for the toggle, with the predicate guarding model-to-view updates
        // and ToggleModelUpdater pushing view changes into the subject.
        val toggle = this
        subject.filter(ToggleCheckedPredicate(toggle)).subscribe(ToggleCheckedSetter(toggle)).whileViewAlive()
        ToggleChangeEventObservable(toggle).subscribe(ToggleModelUpdater(subject)).whileViewAlive()
    }

    inline fun CompoundButton.bindCheckedWhileViewAlive(subject: BehaviorSubject<Boolean>) = this.run {
        // Inside run, this is the CompoundButton, which both the predicate and the setter receive.
        subject.filter(CheckedChangedPredicate(this)).subscribe(CheckedSetter(this)).whileViewAlive()
        checkedChanges().subscribe(CheckedChangeConsumer(subject)).whileViewAlive()
    }

    inline fun FragmentManager.transact(crossinline function: FragmentTransaction.() -> Unit) {
        val state = lifecycle.currentState
        // The else branch covers INITIALIZED and DESTROYED, the only states below CREATED.
        if (state == Lifecycle.State.CREATED || state.isAtLeast(Lifecycle.State.STARTED)) {
            beginTransaction().apply(function).commit()
        } else {
            // run the transaction once the lifecycle reaches a usable state
            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
                fun onStateChanged(owner: LifecycleOwner) {
                    val current = owner.lifecycle.currentState
                    // The observer removes itself before committing, so the deferred transaction
                    // runs at most once.
                    if (current == Lifecycle.State.CREATED || current.isAtLeast(Lifecycle.State.STARTED)) {
                        owner.lifecycle.removeObserver(this)
                        this@transact.beginTransaction().apply(function).commit()
                    }
                }
            })
        }
    }
}

// The lambdas that BaseFragment hands to its streams.

class LifecycleListenerFactory(private val fragment: Fragment) : () -> LifecycleEventListener {
    /**
     * Builds the lazily created lifecycleEvent listener for the given fragment.
     */
    override fun invoke() = LifecycleEventListener(fragment)
}

/** The fragment-lifetime disposables, disposed when the fragment is destroyed. */
class CompositeDisposableFactory(private val fragment: BaseFragment<*>) : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        // Disposed on ON_DESTROY; any Disposable added after that is disposed immediately instead
        // of being kept.
        val disposables = CompositeDisposable()
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = disposables.dispose()
        })
        return disposables
    }
}

class ModelEventConsumer(private val viewModel: BaseViewModel) : Consumer<Bundle> {
    /**
     * Each Bundle from the activity is pushed into the view model's bundleState subject.
     */
    override fun accept(bundle: Bundle) = viewModel.bundleState.onNext(bundle)
}

class ActivityRootVisibilityConsumer(private val view: View) : Consumer<Boolean> {
    /**
     * true shows the activity root, and false hides it and removes it from the layout.
     */
    override fun accept(visible: Boolean) { view.visibility = if (visible) View.VISIBLE else View.GONE }
}

class ActionBarConsumer(private val view: View) : Consumer<Boolean> {
    /**
     * Same mapping as the root consumer, applied to the action bar view.
     */
    override fun accept(visible: Boolean) { view.visibility = if (visible) View.VISIBLE else View.GONE }
}

class TitleTextConsumer(private val text: TextView) : Consumer<() -> CharSequence> {
    /**
     * The supplier is called only when a value arrives, so the text is produced at that point.
     */
    override fun accept(supplier: () -> CharSequence) { text.text = supplier() }
}

/** The subtitle shares the title's view; an empty subtitle leaves the title shown. */
class SubtitleTextConsumer(private val text: TextView) : Consumer<() -> CharSequence> {
    /**
     * The supplier is called exactly once per event, and its result is reused for both the
     * emptiness check and the assignment.
     */
    override fun accept(supplier: () -> CharSequence) { supplier().let { if (it.isNotEmpty()) text.text = it } }
}

class BackButtonVisibilityConsumer(private val button: View) : Consumer<Int> {
    override fun accept(visibility: Int) { button.visibility = visibility }
}

class MenuButtonVisibilityConsumer(private val button: View) : Consumer<Int> {
    override fun accept(visibility: Int) { button.visibility = visibility }
}

class ProgressVisibilityConsumer(private val progress: View) : Consumer<Int> {
    override fun accept(visibility: Int) { progress.visibility = visibility }
}

/** A back click goes to the view model; with nobody listening there it is a plain back press. */
class BackButtonClickConsumer(private val fragment: Fragment, private val viewModel: BaseViewModel) : Consumer<Any> {
    override fun accept(click: Any) {
        // The hasObservers check runs on each click, so whether the view model or the activity
        // handles it can change over time.
        if (viewModel.backButtonClickEvent.hasObservers()) viewModel.backButtonClickEvent.onNext(Unit)
        else fragment.activity?.onBackPressed()
    }
}

class MenuButtonClickConsumer(private val fragment: Fragment, private val viewModel: BaseViewModel) : Consumer<Any> {
    /**
     * Menu clicks are always sent to the view model, even when nothing observes the subject.
     */
    override fun accept(click: Any) = viewModel.menuButtonClickEvent.onNext(Unit)
}

class DialogMessageConsumer(private val fragment: BaseFragment<*>) : Consumer<ToastModel> {
    /**
     * Passes each ToastModel on to showToast.
     */
    override fun accept(model: ToastModel) = fragment.showToast(model)
}

class ShowDialogConsumer(private val fragment: BaseFragment<*>) : Consumer<Any> {
    /**
     * The emitted value is ignored; only the arrival of an event matters.
     */
    override fun accept(model: Any) = fragment.showDialog()
}

