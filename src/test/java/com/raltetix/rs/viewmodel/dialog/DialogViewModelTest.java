package com.raltetix.rs.viewmodel.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltetix.rs.model.InputDialogModel;
import com.raltetix.rs.reverse.ActionCallbacks;
import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.reverse.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dialog view models run each button's action once and then close their model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogViewModelTest {
	private final List<String> clicks = new ArrayList<>();

	private ResourceProvider res() {
		return new ResourceProvider(RuntimeEnvironment.getApplication().getResources());
	}

	private AuthErrorAction button(final String name) {
		return new AuthErrorAction(() -> name, () -> { clicks.add(name); return Unit.INSTANCE; });
	}

	@Test
	public void messageDialogRunsOneActionAndCompletesItsModel() {
		MessageDialog model = new MessageDialog(() -> "t", () -> "m", button("ok"), button("no"), true, 0);
		MessageDialogFragmentViewModel viewModel = new MessageDialogFragmentViewModel(res(), model);
		viewModel.onPositiveButtonClick();
		viewModel.onCancel();
		assertEquals(List.of("ok"), clicks);
		assertTrue(model.isComplete());

		// Cancelling runs the negative button's action.
		clicks.clear();
		model = new MessageDialog(() -> "t", () -> "m", button("ok"), button("no"), true, 0);
		new MessageDialogFragmentViewModel(res(), model).onCancel();
		assertEquals(List.of("no"), clicks);
	}

	@Test
	public void inputDialogButtonsHandTheTextToTheirOwnHandlers() {
		List<String> seen = new ArrayList<>();
		ActionCallbacks positive = new ActionCallbacks(() -> "ok", text -> { seen.add("ok:" + text); return Boolean.FALSE; });
		ActionCallbacks negative = new ActionCallbacks(() -> "no", text -> { seen.add("no:" + text); return Boolean.TRUE; });
		InputDialogModel model = new InputDialogModel(() -> "t", () -> "010", positive, negative, (byte) 0);
		InputDialogFragmentViewModel viewModel = new InputDialogFragmentViewModel(res(), model);

		// The positive handler refuses the text, so the dialog stays open.
		viewModel.getPositiveButtonClickEvent().onNext(Unit.INSTANCE);
		assertEquals(false, model.isComplete());
		viewModel.getInputText().onNext("0101234");
		viewModel.getNegativeButtonClickEvent().onNext(Unit.INSTANCE);
		viewModel.getNegativeButtonClickEvent().onNext(Unit.INSTANCE);
		assertEquals(List.of("ok:010", "no:0101234"), seen);
		assertTrue(model.isComplete());
	}
}
