/*
 * Runs the reverse-remote waiting screen. It shows a six-digit request code as digit images, the
 * remaining time with its time part coloured, an optional device code, and a retry control. Data
 * flows from the ViewModel's Rx streams through map and filter steps onto the main thread, and
 * into small Consumer classes that set a view's visibility, image or text. Subscriptions made in
 * onBindView are added to disposablesWhenViewDestroyed, so they end with the view. Those made in
 * onBindLifecycle go to disposablesWhenFragmentDestroyed, so they outlive a recreated view. Menu,
 * retry, lifecycle and intent events flow the other way, into the ViewModel or the activity.
 */
package com.raltetix.rs.fragment

import android.arch.lifecycle.Lifecycle
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.raltetix.rs.activity.BaseActivity
import com.raltetix.rs.activity.raltetix.cn.R
import com.raltetix.rs.util.NotificationUtil
import com.raltetix.rs.util.rx.FragmentManagerObservable
import com.raltetix.rs.view.MenuLayoutContainer
import com.raltetix.rs.viewmodel.fragment.ReverseConnViewModel
import com.raltetix.rs.viewmodel.layout.MenuItemViewModel
import com.raltetix.rs.reverse.BundleConnectKt
import com.raltetix.rs.util.AppContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 역리모트 fragment
 * 연결 요청코드와 남은 시간을 표시한다.
 */
class ReverseConnFragment : BaseFragment<ReverseConnViewModel>() {

    /**
     * 메뉴, 요청코드, 남은 시간, 디바이스 코드, retry 버튼을 ViewModel 과 바인딩한다.
     * @param activity 상위 activity
     * @param activityRoot activity 의 root view
     * @param fragmentRoot fragment 의 root view
     * @param viewModel 이 fragment 의 ViewModel
     */
    override fun onBindView(
        activity: BaseActivity, activityRoot: View, fragmentRoot: View, viewModel: ReverseConnViewModel
    ) {
        // Base binding runs first, before any of this fragment's subscriptions are added.
        super.onBindView(activity, activityRoot, fragmentRoot, viewModel)

        val menuLayout = activityRoot.findViewById<MenuLayoutContainer>(R.id.menu_layout)
        // true becomes VISIBLE and false becomes GONE, so a hidden menu takes no layout space;
        // observeOn moves the visibility change onto the UI thread.
        var disposable = viewModel.menuShown
            .map { if (it) View.VISIBLE else View.GONE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MenuVisibilityConsumer(menuLayout))

        // Every subscription below is added to this container right after it is made; otherwise it
        // would keep writing to views of a destroyed layout.
        disposablesWhenViewDestroyed.add(disposable)

        // menu layout click
        disposable = menuLayout.clicks()
            .subscribe(MenuClickConsumer(this, viewModel))

        disposablesWhenViewDestroyed.add(disposable)

        // Each entry carries an id, an icon, a title and the click action passed to setMenu; the
        // actions get both this fragment and the ViewModel.
        val list = arrayOf(
            MenuItemViewModel(
                R.id.menuItemSetting, R.drawable.menu_balloonicon_setting, R.string.setting_title,
                SettingMenuClickAction(this, viewModel)
            ),
            MenuItemViewModel(
                R.id.menuItemAbout, R.drawable.menu_balloonicon_about, R.string.menu_about,
                AboutMenuClickAction(this, viewModel)
            ),
            MenuItemViewModel(
                R.id.menuItemExit, R.drawable.menu_balloonicon_exit, R.string.close_request_title,
                ExitMenuClickAction(this, viewModel)
            )
        )

        menuLayout.setMenu(list.asList())

        // These four pairs have no observeOn, so replaceFragment, finish and clearAll run on
        // whichever thread the ViewModel emits on; Setting and About each get a new fragment
        // instance per event.
        disposable = viewModel.settingMenuEvent.subscribe { activity.replaceFragment(SettingFragment(), true, BaseActivity.ANIM_FORWARD) }
        disposablesWhenViewDestroyed.add(disposable)
        disposable = viewModel.aboutMenuEvent.subscribe { activity.replaceFragment(AboutFragment(), true, BaseActivity.ANIM_FORWARD) }
        disposablesWhenViewDestroyed.add(disposable)
        disposable = viewModel.closeRequest.subscribe(CloseRequestConsumer(activity))
        disposablesWhenViewDestroyed.add(disposable)
        disposable = viewModel.finishRequest.subscribe(FinishConsumer(activity))
        disposablesWhenViewDestroyed.add(disposable)
        disposable = viewModel.dismissRequest.subscribe(DismissConsumer(activity))
        disposablesWhenViewDestroyed.add(disposable)

        val retryLayout = fragmentRoot.findViewById<View>(R.id.reverse_conn_retry_layout)
        // INVISIBLE rather than GONE keeps the retry area's space, so the code and time above it
        // do not shift when retry mode toggles.
        disposable = viewModel.retryModeEnabled
            .map { if (it) View.VISIBLE else View.INVISIBLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetryLayoutConsumer(retryLayout))

        disposablesWhenViewDestroyed.add(disposable)

        // 요청코드 6자리를 숫자 이미지로 표시한다.
        val images = listOf(
            fragmentRoot.findViewById<ImageView>(R.id.reverse_conn_code_image1),
            fragmentRoot.findViewById<ImageView>(R.id.reverse_conn_code_image2),
            fragmentRoot.findViewById<ImageView>(R.id.reverse_conn_code_image3),
            fragmentRoot.findViewById<ImageView>(R.id.reverse_conn_code_image4),
            fragmentRoot.findViewById<ImageView>(R.id.reverse_conn_code_image5),
            fragmentRoot.findViewById<ImageView>(R.id.reverse_conn_code_image6)
        )

        // Each of the six images starts hidden and gets two subscriptions: one showing it once
        // prepared is true, one setting its digit; the shared disposable variable is added right
        // after each assignment, so no subscription is lost.
        images.forEachIndexed { idx, image ->
            image.visibility = View.INVISIBLE

            disposable = viewModel.prepared
                .map { if (it) View.VISIBLE else View.INVISIBLE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CodeViewVisibilityConsumer(image))

            disposablesWhenViewDestroyed.add(disposable)

            // Digit selection for a code "482913" at idx 2: parse returns "2", which maps to
            // icon_num_light_2; a character that is not 0–9 maps to 0.
            disposable = viewModel.reverseCode
                .filter(LongerThanPredicate(idx))
                .map { getReverseCodeImage(it, idx) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReverseCodeTextConsumer(image))

            disposablesWhenViewDestroyed.add(disposable)
        }

        val timeLayout = fragmentRoot.findViewById<LinearLayout>(R.id.reverse_conn_timeout_layout)
        // Hidden until prepared emits, the same signal that reveals the digit images, so code and
        // timer appear together.
        timeLayout.visibility = View.INVISIBLE
        disposable = viewModel.prepared
            .map { if (it) View.VISIBLE else View.INVISIBLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LayoutVisibilityConsumer(timeLayout));
        disposablesWhenViewDestroyed.add(disposable)


        val timeout = fragmentRoot.findViewById<TextView>(R.id.reverse_conn_timeout)
        // remainingTime is in milliseconds; for example 125000 becomes the text "2:05" with that
        // part coloured.
        disposable = viewModel.remainingTime
            .map { getReverseCodeTimeoutText(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RemainingTimeConsumer(timeout))
        disposablesWhenViewDestroyed.add(disposable)

        // 디바이스 코드
        val deviceCodeLayout = fragmentRoot.findViewById<LinearLayout>(R.id.layer_device_code)
        deviceCodeLayout.visibility = View.INVISIBLE
        // subscribeOn moves the subscription to an io thread; a blank device code hides the layout
        // and any other value shows it.
        disposable = viewModel.deviceCode
            .subscribeOn(Schedulers.io())
            .map { if (it.isNotBlank()) View.VISIBLE else View.INVISIBLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeviceCodeLayoutConsumer(deviceCodeLayout))
        disposablesWhenViewDestroyed.add(disposable)

        val deviceCode = fragmentRoot.findViewById<TextView>(R.id.reverse_conn_device_code)
        // This second subscription to deviceCode only sets the text, wrapping the code in
        // brackets: "AB12" becomes "(AB12)".
        disposable = viewModel.deviceCode
            .subscribeOn(Schedulers.io())
            .filter(NonBlankStringPredicate.INSTANCE)
            .map { "($it)" }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeviceCodeTextConsumer(deviceCode))
        disposablesWhenViewDestroyed.add(disposable)


        val retryButton = fragmentRoot.findViewById<View>(R.id.reverse_conn_retry_btn)
        // retryModeEnabled drives both the retry layout and this separate retry view, each with
        // INVISIBLE for false.
        disposable = viewModel.retryModeEnabled
            .map { if (it) View.VISIBLE else View.INVISIBLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetryButtonConsumer(retryButton))
        disposablesWhenViewDestroyed.add(disposable)


        val button = fragmentRoot.findViewById<Button>(R.id.retryButton)
        // Clicks on the retryButton view, a different id from reverse_conn_retry_btn, call
        // onRetryButtonClick.
        disposable = button.clicks()
            .subscribe(RetryClickConsumer(viewModel))

        disposablesWhenViewDestroyed.add(disposable)

        // Error text is shown as a toast; there is no observeOn here, so it appears from the
        // emitting thread.
        disposable = viewModel.errorMessage.subscribe(ErrorConsumer(activity))
        disposablesWhenViewDestroyed.add(disposable)
    }

    /**
     * Fragment 의 LifeCycle, activity 의 intent 정보 및 fragment manager 와 ViewModel 을 연결한다.
     * @param activity 상위 activity
     * @param viewModel 이 fragment 의 ViewModel
     */
    override fun onBindLifecycle(activity: BaseActivity, viewModel: ReverseConnViewModel) {
        super.onBindLifecycle(activity, viewModel)

        // ON_START and ON_STOP are forwarded to the ViewModel's onStart and onStop; these live
        // until the fragment is destroyed, not the view.
        var disposable = lifecycleEvent
            .filter { it == Lifecycle.Event.ON_START }
            .subscribe(FragmentStartConsumer(viewModel))

        disposablesWhenFragmentDestroyed.add(disposable)

        disposable = lifecycleEvent
            .filter { it == Lifecycle.Event.ON_STOP }
            .subscribe(FragmentStopConsumer(viewModel))

        disposablesWhenFragmentDestroyed.add(disposable)

        // Intent data reaches PinCodeConsumer only after SessionMissingFilter passes it and
        // BundleConnectKt.hasPinCode returns true.
        disposable = activity.intentData.filter(SessionMissingFilter.INSTANCE)
            .filter { BundleConnectKt.hasPinCode(it) }
            .subscribe(PinCodeConsumer(activity))

        disposablesWhenFragmentDestroyed.add(disposable)


        // With delayErrors false, an error from any inner Observable ends the whole stream at once
        // instead of waiting for the others.
        disposable = FragmentManagerObservable(activity.supportFragmentManager)
            .flatMap(PermissionObservableMapper.INSTANCE as io.reactivex.functions.Function<Any, io.reactivex.Observable<BaseFragment<*>>>, false)
            .subscribe(PinCodeFragmentConsumer(activity))

        disposablesWhenFragmentDestroyed.add(disposable)

        // A pin-code request moves on to the terms screen through PinConsumer.
        disposable = viewModel.pinCodeRequest.subscribe(PinConsumer(activity))
        disposablesWhenFragmentDestroyed.add(disposable)
    }

    /**
     * 연동할 ViewModel class 를 리턴한다.
     */
    override fun obtainViewModelClass(): Class<ReverseConnViewModel> = ReverseConnViewModel::class.java

    /**
     * Fragment와 매칭되는 xml 리소스파일 id 를 리턴한다.
     */
    override fun obtainLayoutId(): Int {
        return R.layout.fragment_reverse_conn
    }

    /**
     * 생성 시 알림을 표시한다.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the notification appears as soon as the
        // fragment is created.
        showNotification()
    }

    /**
     * 현재 activity 로 연결되는 알림을 만들어 표시한다.
     */
    private fun showNotification() {
        // If the fragment is not yet attached, activity is null and no notification is posted; the
        // notification points back to the current activity's class.
        activity?.also { activity ->
            val notification = NotificationUtil.createNotification(activity, activity::class.java, true)
            NotificationUtil.notify(activity, NotificationUtil.NOTI_ID_REMOTE_SERVICE, notification)
        }
    }

    /**
     * 남은 시간 메시지를 조합하고, 시간 부분에 색을 입힌다.
     */
    private fun getReverseCodeTimeoutText(remainingTime: Long): Spannable {
        // The string resource is expected to contain the placeholder "00:00", which is replaced by
        // the formatted time before the colour span is applied.
        val remainingTimeFormatText = formatReverseCodeTimeoutText(remainingTime)

        val s = resources
            .getColor(R.color.c14)
        val value = ForegroundColorSpan(s)
        val pattern = resources
            .getString(R.string.msg_reverse_conn_timeout_format)

        val target = "00:00"

        val text = pattern.replace(target, remainingTimeFormatText)

        val sb = SpannableStringBuilder(text)
        // For a pattern without "00:00" the text stays unchanged, indexOf returns -1, and the
        // branch below leaves it uncoloured.
        val start = text.indexOf(remainingTimeFormatText)

        // 시간 문자열을 찾지 못하면 색 없이 그대로 표시한다.
        if (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps the colour to exactly the time characters.
            sb.setSpan(value, start, start + remainingTimeFormatText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        }

        return sb
    }

    /**
     * 요청 대기시간(ms)을 분:초 형태로 만든다.
     */
    private fun formatReverseCodeTimeoutText(remainingTime: Long): String {
        // Zero and negative times both show "0:00".
        if (remainingTime <= 0) {
            return "0:00"
        } else {
            // Integer division truncates, so 59999 ms gives 59 s and "0:59"; minutes are not
            // capped, so 3700000 ms gives "61:40".
            val second = remainingTime / 1000
            val minute = second / 60
            val seconds = second % 60


            return String.format("%d:%02d", minute, seconds)
        }
    }

    /**
     * 요청코드의 index 번째 숫자에 해당하는 이미지 리소스를 리턴한다. 숫자가 아니면 0 을 리턴한다.
     */
    private fun getReverseCodeImage(reverseCode: String, index: Int): Int {
        // parse returns null when index is past the end of the code, which also falls through to
        // 0.
        val digitAt = parse(reverseCode, index)
        if (digitAt != null) {
            when (digitAt) {
                "0" -> return R.drawable.icon_num_light_0
                "1" -> return R.drawable.icon_num_light_1
                "2" -> return R.drawable.icon_num_light_2
                "3" -> return R.drawable.icon_num_light_3
                "4" -> return R.drawable.icon_num_light_4
                "5" -> return R.drawable.icon_num_light_5
                "6" -> return R.drawable.icon_num_light_6
                "7" -> return R.drawable.icon_num_light_7
                "8" -> return R.drawable.icon_num_light_8
                "9" -> return R.drawable.icon_num_light_9
            }
        }

        return 0
    }

    /**
     * Returns the single character at index as a string, or null when the string is too short;
     * index comes from forEachIndexed, so it is 0 to 5 and never negative. Example: "4829" with
     * index 5 gives null.
     */
    private fun parse(digit: String, index: Int): String? {
        return if (digit.length > index) {
            digit.substring(index, index + 1)
        } else null

    }
}

// The consumers that the reverse connection screen hands its streams to.

class CloseRequestConsumer(private val activity: BaseActivity) : Consumer<Any> {
    /**
     * A close request and a finish request both end the activity the same way.
     */
    override fun accept(t: Any) = activity.finish()
}

class FinishConsumer(private val activity: BaseActivity) : Consumer<Any> {
    override fun accept(t: Any) = activity.finish()
}

/** Leaving the app takes its notification away. */
class DismissConsumer(private val activity: BaseActivity) : Consumer<Any> {
    override fun accept(t: Any) = NotificationUtil.clearAll(activity)
}

/** Shows, hides or keeps the space of a view. */
open class ViewVisibilityConsumer(private val view: View) : Consumer<Int> {
    /**
     * Receives the View.VISIBLE, INVISIBLE or GONE constant produced by the map steps above; the
     * subclasses below add no behaviour and only name each target view.
     */
    override fun accept(visibility: Int) { view.visibility = visibility }
}

class RetryLayoutConsumer(view: View) : ViewVisibilityConsumer(view)
class CodeViewVisibilityConsumer(view: View) : ViewVisibilityConsumer(view)
class LayoutVisibilityConsumer(view: View) : ViewVisibilityConsumer(view)
class DeviceCodeLayoutConsumer(view: View) : ViewVisibilityConsumer(view)
class RetryButtonConsumer(view: View) : ViewVisibilityConsumer(view)

class ReverseCodeTextConsumer(private val image: ImageView) : Consumer<Int> {
    /**
     * resId comes from getReverseCodeImage and can be 0 for a non-digit.
     */
    override fun accept(resId: Int) = image.setImageResource(resId)
}

class RemainingTimeConsumer(private val text: TextView) : Consumer<CharSequence> {
    override fun accept(value: CharSequence) { text.text = value }
}

class DeviceCodeTextConsumer(private val text: TextView) : Consumer<CharSequence> {
    override fun accept(value: CharSequence) { text.text = value }
}

/** A tap beside the open menu closes it. */
class MenuClickConsumer(private val fragment: ReverseConnFragment, private val viewModel: ReverseConnViewModel) : Consumer<Any> {
    /**
     * Pushing false into menuShown feeds back into the subscription at the top of onBindView,
     * which turns the menu layout GONE.
     */
    override fun accept(t: Any) = viewModel.menuShown.onNext(false)
}

class RetryClickConsumer(private val viewModel: ReverseConnViewModel) : Consumer<Any> {
    /**
     * The ViewModel decides what a retry does.
     */
    override fun accept(t: Any) = viewModel.onRetryButtonClick()
}

class ErrorConsumer(private val activity: BaseActivity) : Consumer<CharSequence> {
    /**
     * The message is converted to a plain String for the toast, so any styling is dropped.
     */
    override fun accept(message: CharSequence) = AppContext.showToast(activity, message.toString())
}

class FragmentStartConsumer(private val viewModel: ReverseConnViewModel) : Consumer<Any> {
    /**
     * Tied to the fragment's ON_START by onBindLifecycle.
     */
    override fun accept(t: Any) = viewModel.onStart()
}

class FragmentStopConsumer(private val viewModel: ReverseConnViewModel) : Consumer<Any> {
    /**
     * Tied to the fragment's ON_STOP by onBindLifecycle.
     */
    override fun accept(t: Any) = viewModel.onStop()
}

/** The auth server accepted the supporter's code: the terms come next (they connect the engine), as after a typed code. */
class PinConsumer(private val activity: BaseActivity) : Consumer<Any> {
    /**
     * TermsFragment replaces this fragment with the forward animation, as the Setting and About
     * menu entries do.
     */
    override fun accept(t: Any) = activity.replaceFragment(TermsFragment(), true, BaseActivity.ANIM_FORWARD)
}

