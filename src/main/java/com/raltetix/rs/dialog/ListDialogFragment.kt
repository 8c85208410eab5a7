/*
 * Shows a titled single-choice list as a dialog inside a TermsFragment. onCreateView takes the
 * pending ListDialogModel from the parent's TermsViewModel, wraps it in a
 * ListDialogFragmentViewModel and passes it to bind. bind fills the title, sizes the scroll area,
 * and adds one row per item. It wires row clicks, dialog cancel and the view model's completeEvent
 * into the inherited disposables. One local variable, shared by every click handler and the cancel
 * handler, tracks the highlighted row. Cancel and dismiss callbacks reach the view model only
 * while bind has stored it.
 */
package com.raltetix.rs.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.raltetix.rs.activity.raltetix.cn.R
import com.raltetix.rs.fragment.TermsFragment
import com.raltetix.rs.reverse.ListDialogModel
import com.raltetix.rs.reverse.ResourceProvider
import com.raltetix.rs.util.isTablet
import com.raltetix.rs.util.rx.DialogCancelEventObservable
import com.raltetix.rs.viewmodel.dialog.ListDialogFragmentViewModel
import com.raltetix.rs.viewmodel.fragment.TermsViewModel
import com.raltetix.util.logging.Logger
import kotlin.math.min

class ListDialogFragment : BaseDialogFragment() {

    /**
     * Set by bind and cleared in onDismiss, so onCancel and onDismiss forward to a model only
     * while one is bound.
     */
    private var viewModel : ListDialogFragmentViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view by lazy { inflater.inflate(R.layout.dialog_view_list_menu, container, false) }

        return try {
            // Any failure here, including the parent not being a TermsFragment or its view model
            // having another type, reaches the catch. The catch logs, dismisses and returns null,
            // so no dialog view is built.
            val termsFragment = parentFragment as TermsFragment
            val termsViewModel = termsFragment.viewModel as TermsViewModel
            // A missing model throws here, and the catch below handles it.
            val listDialogModel = termsViewModel.listDialogEvent.value as ListDialogModel? ?: throw IllegalStateException("Failed to find a model")
            val resourceProvider = ResourceProvider(termsFragment.resources)

            val dialogFragmentViewModel = ListDialogFragmentViewModel(resourceProvider, listDialogModel)

            bind(inflater, view, dialogFragmentViewModel)

        } catch (e: Throwable) {
            Logger.error("Failed to obtain a view model. $e")
            dismiss()
            null
        }
    }

    private fun bind(inflater: LayoutInflater, container: View, viewModel: ListDialogFragmentViewModel) : View{
        this.viewModel = viewModel
        val tvMenuTitle = container.findViewById<TextView>(R.id.titleText)
        tvMenuTitle.text = viewModel.title

        val scrollView = container.findViewById<ScrollView>(R.id.sv_list_container)
        val pickerLp = scrollView.layoutParams
        // Tablets show at most 5 rows before scrolling and phones 6.
        val maxLines = when (scrollView.context.isTablet()) {
            true -> 5
            false -> 6
        }
        // With 3 items on a phone the height is 3 × dp_40 pixels. With 10 items it caps at 6 ×
        // dp_40 and the rest scroll.
        pickerLp.height = min(viewModel.itemList.size, maxLines) * scrollView.context.resources.getDimension(R.dimen.dp_40).toInt()
        scrollView.layoutParams = pickerLp

        val container2 = container.findViewById<LinearLayout>(R.id.container2)
        // Holds the row currently marked selected. Each click handler reads and replaces it, so
        // only one row is highlighted at a time.
        var selectedView: View? = null
        viewModel.itemList.forEachIndexed { position, model ->
            val item = inflateItemView(inflater, container2, false)
            val itemView = item.findViewById<RelativeLayout>(R.id.item_list)
            // Only the row whose index equals defaultSelected starts highlighted. If no index
            // matches, none does.
            when (viewModel.defaultSelected == position) {
                true -> {
                    itemView.isSelected = true
                    selectedView = itemView
                }
                else -> {
                }
            }
            val disposable = RxView.clicks(itemView)
                .map(VoidToUnit)
                .subscribe {
                    // A click on the already-highlighted row only logs, so onItemSelected runs
                    // only when the choice changes.
                    if (selectedView != itemView) {
                        itemView.isSelected = true
                        selectedView?.isSelected = false
                        selectedView = itemView

                        // The view model's completeEvent then closes the dialog.
                        viewModel.onItemSelected(position)

                    } else {
                        Logger.info("Selected view was selected")
                    }
                }
            disposables.add(disposable)

            val itemTv = item.findViewById<TextView>(R.id.itemNameText)
            itemTv.text = model
            container2.addView(item)
        }

        // Cancelling the dialog removes the highlight from whichever row was selected.
        val disposable = DialogCancelEventObservable(dialog).subscribe {
            selectedView?.isSelected = false
        }

        disposables.add(disposable)

        isCancelable = viewModel.cancelable

        // Both a completion value and an error from completeEvent close the dialog.
        val completeEvent = viewModel.completeEvent
            .subscribe({ dismiss() }, { dismiss() })
        disposables.add(completeEvent)

        return container

    }

    private fun inflateItemView(inflater: LayoutInflater, root: ViewGroup, attachToRoot: Boolean) : View {
        return inflater.inflate(R.layout.dialog_list_item, root, attachToRoot)
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        viewModel?.onCancel()
    }

    /**
     * Clearing viewModel after forwarding keeps a later onCancel or onDismiss from reaching a
     * model that has already been told to dismiss.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        viewModel?.onDismiss()
        viewModel = null
    }
}
