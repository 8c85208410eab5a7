package com.raltetix.rs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;
import com.raltetix.rs.reverse.ToastModel;
import com.raltetix.rs.viewmodel.fragment.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseFragmentTest {
	public static class Host extends BaseActivity {
		@Override
		public BaseFragment<BaseViewModel> obtainDefaultFragment() {
			return new Screen();
		}
	}

	public static class Screen extends BaseFragment<BaseViewModel> {
		@Override
		public int obtainLayoutId() {
			return R.layout.fragment_intro;
		}

		@Override
		public Class<BaseViewModel> obtainViewModelClass() {
			return BaseViewModel.class;
		}
	}

	// The screen chrome follows the view model; a toast shows once and is not shown again when
	// the view binds anew.
	@Test
	public void chromeAndToastFollowTheViewModel() {
		// RsupApplication does this at start.
		com.raltetix.rs.app.ContextContainer.getInstance().init(RuntimeEnvironment.getApplication());
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		Screen screen = (Screen) host.getSupportFragmentManager().findFragmentById(R.id.contentsLayout);
		BaseViewModel model = screen.getViewModel();
		model.getTitle().onNext(() -> "Settings");
		model.getBackButtonEnabled().onNext(true);
		assertEquals("Settings", ((TextView) host.findViewById(R.id.actionBarTitle)).getText().toString());
		assertEquals(View.VISIBLE, host.findViewById(R.id.backButton).getVisibility());
		assertEquals(View.GONE, host.findViewById(R.id.menuButton).getVisibility());

		ToastModel toast = new ToastModel("Saved");
		model.showToast(toast);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertTrue(toast.isComplete());

		ShadowToast.reset();
		screen.onConfigurationChanged(host.getResources().getConfiguration());
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());
	}

	// A screen sent to the background keeps a dialog, its dismissal and a fragment change that
	// come meanwhile for its next start.
	@Test
	public void aStoppedScreenShowsDialogsAndChangesFragmentsOnItsNextStart() {
		com.raltetix.rs.app.ContextContainer.getInstance().init(RuntimeEnvironment.getApplication());
		ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
		Host host = controller.get();
		Screen screen = (Screen) host.getSupportFragmentManager().findFragmentById(R.id.contentsLayout);
		controller.pause().stop();
		screen.getViewModel().showDialog(new MessageDialog(() -> "t", () -> "m", new AuthErrorAction(() -> "ok", () -> kotlin.Unit.INSTANCE), null, true, 0));
		shadowOf(Looper.getMainLooper()).idle();
		controller.restart().resume();
		assertNotNull(screen.getChildFragmentManager().findFragmentByTag("dialog"));

		controller.pause().stop();
		screen.dismissDialog();
		controller.restart().resume();
		assertNull(screen.getChildFragmentManager().findFragmentByTag("dialog"));

		controller.pause().stop();
		Screen next = new Screen();
		host.replaceFragment(next);
		controller.restart().resume();
		assertSame(next, host.getSupportFragmentManager().findFragmentById(R.id.contentsLayout));
	}
}
