package com.raltetix.rs.activity.edit;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.fragment.BaseFragment;
import com.raltetix.rs.fragment.CloseFragment;
import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.viewmodel.fragment.CloseViewModel;
import com.raltetix.util.logging.Logger;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00050\u0004H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u0012\u0010\b\u001a\u00020\u00072\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0014J\b\u0010\u000b\u001a\u00020\u0007H\u0014J\b\u0010\f\u001a\u00020\u0007H\u0002\u00a8\u0006\u000e", d2 = {"Lcom/raltetix/rs/activity/edit/CloseActivity;",
		"Lcom/raltetix/rs/activity/BaseActivity;", "()V", "obtainDefaultFragment",
		"Lcom/raltetix/rs/fragment/BaseFragment;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;",
		"onBackPressed", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "validateView",
		"Companion", "app_chinaRelease"})
public final class CloseActivity
		extends BaseActivity
{
	public static final CloseActivityCompanion Companion = new CloseActivityCompanion((byte) 0);

	@JvmStatic
	public static final void start(@NotNull Context context)
	{
		CloseActivityCompanion.startActivity(context);
	}

	@Override
	@NotNull
	public BaseFragment obtainDefaultFragment()
	{
		return (BaseFragment)new CloseFragment();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (ServiceBinder.sessionActive)
		{
			Logger.warn("Already reconnected :: start chat page");
			ChatActivityCompanion.start((Context)this, null);
			finish();
			return;
		}
		BehaviorSubject state = ReconnectManager.stateSubject;
		Integer stateValue = (Integer)state.getValue();
		if (stateValue == null) {
			return;
		}
		if (stateValue.intValue() == 9)
		{
			Logger.warn("Reconnection is quited :: start intro page");
			IntroActivityCompanion.start((Context)this, null);
			finish();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Build flavor check: the delayed auto-close only runs in the bouygues_bbox build
		if ("china".equals("bouygues_bbox")) {
			new Handler().postDelayed((Runnable)new CloseActivityDelayedRunnable(this), 5000L);
		}
	}

	private final void validateView()
	{
		if (ServiceBinder.sessionActive)
		{
			Logger.warn("Already reconnected :: start chat page");
			ChatActivityCompanion.start((Context)this, null);
			finish();
			return;
		}
		BehaviorSubject state = ReconnectManager.stateSubject;
		Integer stateValue = (Integer)state.getValue();
		if (stateValue == null) {
			return;
		}
		if (stateValue.intValue() == 9)
		{
			Logger.warn("Reconnection is quited :: start intro page");
			IntroActivityCompanion.start((Context)this, null);
			finish();
		}
	}

	@Override
	public void onBackPressed()
	{
		Object current = getFragment();
		if (current != null) {
			current = ((BaseFragment)current).getViewModel();
		} else {
			current = null;
		}
		if (!(current instanceof CloseViewModel)) {
			current = null;
		}
		CloseViewModel closeViewModel = (CloseViewModel)current;
		if (closeViewModel != null)
		{
			closeViewModel.handleBackPressed();
			return;
		}
		super.onBackPressed();
	}
}
