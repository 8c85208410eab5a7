/*
 * An abstract Android activity base that shows one fragment at a time in a contents container,
 * publishes incoming intent extras to subscribers and forwards permission results. onCreate
 * publishes the launch extras, inflates the base layout, then adds the subclass's default fragment
 * only when no fragment is found in the container, so a recreated activity keeps the fragment the
 * framework restored. replaceFragment and addFragment both run their work through transact. Back
 * navigation pops the back stack, or finishes the activity when the stack is empty.
 */
package com.raltetix.rs.activity

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.view.View
import com.raltetix.rs.activity.raltetix.cn.R
import com.raltetix.rs.fragment.BaseFragment
import com.raltetix.rs.reverse.PermissionRequester
import com.raltetix.rs.viewmodel.fragment.BaseViewModel
import io.reactivex.subjects.BehaviorSubject

abstract class BaseActivity: RCActivity() {

    companion object {
        /**
         * Picks the slide direction in replaceFragment; any other value matches no branch and adds
         * no animation.
         */
        const val ANIM_BACK = -1
        const val ANIM_NONE = 0
        const val ANIM_FORWARD = 1
    }

    val activityLayout: View?
        get() {
            return findViewById<View>(R.id.activityLayout) as View
        }

    @JvmOverloads
    fun replaceFragment(fragment: BaseFragment<out BaseViewModel>, addToBackStack: Boolean = true, animationType: Int = ANIM_FORWARD) {
        val rootView by lazy { this@BaseActivity.activityLayout }
        val fm = supportFragmentManager
        // A finishing activity gets no new fragment.
        if (isFinishing || rootView == null) return
        transact(fm)  {
            when (animationType) {
                ANIM_NONE -> {
                    /*do nothing*/
                }
                ANIM_FORWARD -> {
                    // The first pair plays for this replace and the second pair plays when it is
                    // popped, so popping slides the other way.
                    it.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                }
                ANIM_BACK -> {
                    it.setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
            if (addToBackStack) {
                // This unnamed entry is what popBackStackFragment later undoes.
                it.addToBackStack(null)
            }
            it.replace(R.id.contentsLayout, fragment)
        }
    }

    var fragment: BaseFragment<out BaseViewModel>?
        get() {
            // The safe cast gives null both when the container is empty and when it holds a
            // fragment of another type.
            return supportFragmentManager.findFragmentById(R.id.contentsLayout) as? BaseFragment<out BaseViewModel>
        }
        set(value) {
            // Assigning uses the defaults of replaceFragment: forward animation and a back stack
            // entry. Assigning null throws.
            replaceFragment(value!!)
        }

    /**
     * Replays the latest extras bundle to a subscriber that arrives later, for example a fragment
     * that subscribes after onCreate has already published the launch extras.
     */
    val intentData: BehaviorSubject<Bundle> by lazy {
        BehaviorSubject.create<Bundle>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        intent.extras?.run {
            intentData.onNext(this)
        }
        setContentView(R.layout.activity_base)
        if (fragment == null) {
            // obtainDefaultFragment is called only on this path.
            val defaultFragment = obtainDefaultFragment()
            if (activityLayout != null) {
                addFragment(defaultFragment)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isFinishing) return
        intent.extras?.run {
            intentData.onNext(this)
        }
    }

    /**
     * Added without a back stack entry, so the default fragment stays as the root when later
     * replaces are popped.
     */
    private fun addFragment(fragment: BaseFragment<out BaseViewModel>?) {
        val container = this.activityLayout
        if(container == null || fragment == null) return

        val fm = supportFragmentManager
        transact(fm)  {
            it.add(R.id.contentsLayout, fragment)
        }
    }

    fun popBackStackFragment() {
        val fm = supportFragmentManager
        // With one entry the last replace is undone; with zero entries there is nothing to pop, so
        // the activity closes.
        if (fm.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    fun clearBackStackFragment() {
        val fm = supportFragmentManager
        val backStackCount = fm.backStackEntryCount
        // popBackStack is asynchronous, so the count is read once and one pop is queued per entry.
        // With three entries, three pops are queued, leaving the root fragment.
        for (i in 0 until backStackCount) {
            supportFragmentManager.popBackStack()
        }
    }

    abstract fun obtainDefaultFragment(): BaseFragment<out BaseViewModel>

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The request code is not passed on; only the permissions and their grant results are.
        PermissionRequester(this).onRequestPermissionsResult(permissions, grantResults)
    }

    // Commits right away while the lifecycle allows it, otherwise waits for such a state
    // and drops the pending transaction once the lifecycle is destroyed.
    private fun transact(fragmentManager: FragmentManager, function: (FragmentTransaction) -> Unit) {
        val lifecycle = lifecycle

        // Only STARTED and RESUMED pass, since CREATED after onStop may already have saved state.
        // Other states make the transaction wait for a later state change.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val ft = fragmentManager.beginTransaction()
            function(ft)
            ft.commit()
        } else {
            lifecycle.addObserver(object :GenericLifecycleObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    val sourceLifecycle = source.lifecycle
                    if (sourceLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        val ft = fragmentManager.beginTransaction()
                        function(ft)
                        ft.commit()
                        // Removing the observer here makes the deferred transaction commit only
                        // once.
                        sourceLifecycle.removeObserver(this)
                    } else if (sourceLifecycle.currentState === Lifecycle.State.DESTROYED) {
                        // A destroyed lifecycle never reaches STARTED again, so the pending
                        // transaction is dropped.
                        sourceLifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
