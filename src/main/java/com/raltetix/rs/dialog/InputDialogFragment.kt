/*
 * Shows a text-input dialog whose content comes from the model held in the parent ChatFragment's
 * input dialog event. onCreateView fetches that model, wraps it in a dialog view model, and then
 * binds the inflated layout to it: the title, a two-way link between the edit field and inputText,
 * the buttons, cancel handling and dismissal. Every Rx subscription goes into the fragment's
 * disposables. The bound view model is kept in a field so the cancel and dismiss callbacks can
 * reach it, and it is cleared on dismiss.
 */
package com.raltetix.rs.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.raltetix.rs.activity.raltetix.cn.R
import com.raltetix.rs.fragment.ChatFragment
import com.raltetix.rs.model.InputDialogModel
import com.raltetix.rs.reverse.ResourceProvider
import com.raltetix.rs.util.AppContext
import com.raltetix.rs.util.rx.DialogCancelEventObservable
import com.raltetix.rs.util.rx.TextChangeSubjectNotifier
import com.raltetix.rs.util.rx.TextChangedPredicate
import com.raltetix.rs.util.rx.TextSetter
import com.raltetix.rs.viewmodel.dialog.InputDialogFragmentViewModel
import com.raltetix.rs.viewmodel.fragment.ChatViewModel
import com.raltetix.util.logging.Logger
import io.reactivex.disposables.CompositeDisposable

class InputDialogFragment : BaseDialogFragment() {

    /**
     * Set only by bind. It is null before binding and after dismiss, so the lifecycle callbacks
     * skip it then.
     */
    private var viewModel: InputDialogFragmentViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // 뷰는 모델을 얻은 뒤에 처음 쓰일 때 만들어진다.
        val inputView by lazy(DialogInputInflater(inflater, container))

        // Any failure dismisses the dialog and returns no view, including a parent that is not a
        // ChatFragment or a missing model. Because the view is lazy, nothing is inflated when
        // obtainViewModel throws.
        return try {
            val model = obtainViewModel()
            bind(inputView as View, model)
        } catch (e: Throwable) {
            Logger.error("Failed to obtain a view model. $e")
            dismiss()
            return null
        }
    }

    private fun obtainViewModel(): InputDialogFragmentViewModel {
        // 부모 Fragment 의 InputDialogEvent 에서 모델을 가져오면 된다.

        val parentFragment = parentFragment as ChatFragment
        // These casts throw if the parent fragment or its view model has another type, and
        // onCreateView catches that.
        val parentFragmentViewModel = parentFragment.viewModel as ChatViewModel
        val inputDialogEvent = parentFragmentViewModel.getInputDialogEvent()
        // The event must already hold a model when the dialog is created. A null value becomes an
        // IllegalStateException.
        val model = inputDialogEvent.value as InputDialogModel?
                ?: throw IllegalStateException("Failed to find a model")
        val resources = parentFragment.resources
        val resourceProvider = ResourceProvider(resources)
        return InputDialogFragmentViewModel(resourceProvider, model)
    }

    private fun bind(view: View, model: InputDialogFragmentViewModel): View {
        // Stored first so that onCancel and onDismiss forward to this model.
        this.viewModel = model

        // 타이틀
        run {
            val titleView = view.findViewById<TextView>(R.id.titleText)
            titleView.setText(model.title)
        }


        // 입력 컨트롤
        run {
            val contentView = view.findViewById<EditText>(R.id.contentText)
            val inputText = model.inputText
            // Collected into one CompositeDisposable so the subscriptions can be disposed
            // together.
            val disposableContainer: CompositeDisposable? = getDisposables()

            // inputText 에 값이 입력되면 그 값을 contentView 에 할당
            val inputTextDisposable = inputText
                    // TextChangedPredicate 를 통과한 값만 받는다.
                    .filter(TextChangedPredicate(contentView))
                    // 그리고 주어진 텍스트를 contentView 에 설정한다.
                    .subscribe(TextSetter(contentView))
            disposableContainer?.add(inputTextDisposable)

            // contentView 에서 텍스트가 변경될 때마다, 그 텍스트를 inputText 에 반영시킨다.
            val textChangesDisposable = RxTextView.textChanges(contentView)
                    .subscribe(TextChangeSubjectNotifier(inputText))
            // RxTextView.textChanges also emits the field's current text on subscribe, so
            // inputText receives it immediately.
            disposableContainer?.add(textChangesDisposable)

            contentView.inputType = model.inputType
        }

        // 버튼
        val positiveButtonView = view.findViewById<TextView>(R.id.positiveButton)
        val negativeButtonView = view.findViewById<TextView>(R.id.negativeButton)

        // [확인], [취소] 버튼에 가한 스타일들을 적용시킨다.
        val buttonTextColor = ResourceProvider.getCustomColor(R.color.pop_button_textcolor)

        // Positive 버튼 처리
        positiveButtonView.setText(model.positiveButtonText)
        positiveButtonView.setTextColor(buttonTextColor)
        // Each click is mapped to Unit and handed to PositiveButtonAction, together with this
        // fragment, the model and the button.
        val positiveClicks = RxView.clicks(positiveButtonView)
                .map(VoidToUnit)
        val positiveDisposable = positiveClicks.subscribe(PositiveButtonAction(this, model, positiveButtonView))
        getDisposables().add(positiveDisposable)

        // Negative 버튼 처리
        if (model.isNegativeButtonEnabled) {
            negativeButtonView.setText(model.negativeButtonText)
            negativeButtonView.setTextColor(buttonTextColor)
            val negativeClicks = RxView.clicks(negativeButtonView)
                    .map(VoidToUnit)
            val negativeDisposable = negativeClicks.subscribe(NegativeButtonAction(this, model, negativeButtonView))
            getDisposables().add(negativeDisposable)
        } else {
            // With only one button, the positive button takes the single-button background, and
            // the divider and the negative button are hidden.
            positiveButtonView.setBackgroundResource(R.drawable.dialog_button_one)
            view.findViewById<View>(R.id.buttonDivLine).visibility = View.GONE
            view.findViewById<TextView>(R.id.negativeButton).visibility = View.GONE
        }

        // 대화상자 닫힘 이벤트 처리
        // 닫힘 = 부정 버튼으로 간주한다.
        if (model.isNegativeButtonEnabled && AppContext.isDialogCloseAsNegative()) {
            // 대화상자 닫힘 이벤트가 오면 부정 버튼 동작을 수행한다.
            val dialogCancelDisposable = dialog
                    .let(::DialogCancelEventObservable)
                    .subscribe(DialogCancelAction(negativeButtonView))
            // Runs only when both conditions hold. For example, a model with the negative button
            // disabled never maps closing to the negative action, whatever the app setting is.
            getDisposables().add(dialogCancelDisposable)
        }

        // 대화상자 cancel 설정
        isCancelable = model.cancelable


        // 대화상자 Dismiss 이벤트 처리
        val dismissable = model.completeEvent.subscribe(DismissAction(this))
        // Each emission of the model's complete event is handled by DismissAction with this
        // fragment.
        getDisposables().add(dismissable)


        // 바인딩한 뷰를 반환한다.
        return view
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        // Null-safe, so a cancel before binding or after dismiss does nothing.
        viewModel?.onCancel()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        viewModel?.onDismiss()
        // Cleared after forwarding, so the fragment no longer holds the model and later callbacks
        // do nothing.
        viewModel = null
    }




    companion object {
        @JvmStatic
        private fun hideKeyboardFromView(view: View) {
            // 키보드를 숨긴다.
            val manager = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            val mask = InputMethodManager.HIDE_NOT_ALWAYS
            manager.hideSoftInputFromWindow(view.windowToken, mask)
        }

        @JvmStatic
        fun hideKeyboard(view: View) {
            // Same steps as hideKeyboardFromView, but callable from outside the class.
            val manager = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val mask = InputMethodManager.HIDE_NOT_ALWAYS

            manager.hideSoftInputFromWindow(view.windowToken, mask)
        }

    }
}
