package com.raltetix.rs.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.fragment.BaseFragment;
import com.raltetix.rs.reverse.ResourceProvider;
import com.raltetix.rs.viewmodel.dialog.MessageDialogFragmentViewModel;
import com.raltetix.util.logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The message dialog that BaseFragment.showDialog opens: title, message, one or two buttons. Its
 * model comes from the parent fragment's messageDialogEvent; the dialog closes once the model
 * completes.
 */
public final class MessageDialogFragment extends BaseDialogFragment {
    @Nullable
    private MessageDialogFragmentViewModel viewModel;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            MessageDialogFragmentViewModel model = ((BaseFragment) getParentFragment()).obtainMessageDialogViewModel();
            return bind((View) new DialogMessageInflater(inflater, container).invoke(), model);
        } catch (Throwable e) {
            Logger.error("Failed to obtain a view model. " + e);
            dismiss();
            return null;
        }
    }

    private View bind(View view, MessageDialogFragmentViewModel model) {
        this.viewModel = model;
        ((TextView) view.findViewById(R.id.titleText)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.contentText)).setText(model.getMessage());

        int buttonTextColor = ResourceProvider.getCustomColor(R.color.pop_button_textcolor);
        TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
        positiveButton.setText(model.getPositiveButtonText());
        positiveButton.setTextColor(buttonTextColor);
        getDisposables().add(RxView.clicks(positiveButton).subscribe(it -> model.onPositiveButtonClick()));

        TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
        if (model.isNegativeButtonEnabled()) {
            negativeButton.setText(model.getNegativeButtonText());
            negativeButton.setTextColor(buttonTextColor);
            getDisposables().add(RxView.clicks(negativeButton).subscribe(it -> model.onNegativeButtonClick()));
        } else {
            positiveButton.setBackgroundResource(R.drawable.dialog_button_one);
            view.findViewById(R.id.buttonDivLine).setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        }
        setCancelable(model.getCancelable());
        getDisposables().add(model.getCompleteEvent().subscribe(it -> dismiss()));
        return view;
    }

    @Override
    public void onCancel(@Nullable DialogInterface dialog) {
        super.onCancel(dialog);
        if (viewModel != null) {
            viewModel.onCancel();
        }
    }

    @Override
    public void onDismiss(@Nullable DialogInterface dialog) {
        super.onDismiss(dialog);
        if (viewModel != null) {
            viewModel.onDismiss();
        }
        viewModel = null;
    }
}
