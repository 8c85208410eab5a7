package com.raltetix.rs.activity.edit;

import android.content.Context;
import android.os.Bundle;

import com.raltetix.rs.activity.ActivityStack;
import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.fragment.BaseFragment;
import com.raltetix.rs.fragment.IntroFragment;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RcmpPackageValidator;
import com.raltetix.util.logging.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\t\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u000b0\nH\u0016J\b\u0010\f\u001a\u00020\rH\u0016J\u0012\u0010\u000e\u001a\u00020\r2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\b\u0010\u0011\u001a\u00020\rH\u0014J\b\u0010\u0012\u001a\u00020\rH\u0014J\b\u0010\u0013\u001a\u00020\rH\u0002J\b\u0010\u0014\u001a\u00020\rH\u0002R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0016", d2 = {"Lcom/raltetix/rs/activity/edit/IntroActivity;",
		"Lcom/raltetix/rs/activity/BaseActivity;", "()V", "validator", "Lcom/raltetix/rs/util/RcmpPackageValidator;",
		"getValidator", "()Lcom/raltetix/rs/util/RcmpPackageValidator;", "validator$delegate", "Lkotlin/Lazy;",
		"obtainDefaultFragment", "Lcom/raltetix/rs/fragment/BaseFragment;",
		"Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "onBackPressed", "", "onCreate", "savedInstanceState",
		"Landroid/os/Bundle;", "onDestroy", "onResume", "validatePackage", "validateView", "Companion",
		"app_chinaRelease"})
public final class IntroActivity
		extends BaseActivity
{
	static final KProperty[] $$delegatedProperties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IntroActivity.class), "validator", "getValidator()Lcom/raltetix/rs/util/RcmpPackageValidator;"))};
	public static final IntroActivityCompanion Companion = new IntroActivityCompanion((byte) 0);
	private final Lazy validator$delegate = LazyKt.lazy((Function0)new IntroActivityValidatorInit(this));
	private boolean skipNextResumeCheck;

	private final RcmpPackageValidator getValidator()
	{
		Lazy validatorLazy = validator$delegate;
		return (RcmpPackageValidator)validatorLazy.getValue();
	}

	@Override
	@NotNull
	public BaseFragment obtainDefaultFragment()
	{
		return (BaseFragment)new IntroFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppContext.context = (Context)this;
		checkPackage();
		routeToNextScreen();
		skipNextResumeCheck = true;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (!isFinishing() && !skipNextResumeCheck)
		{
			checkPackage();
			routeToNextScreen();
		}
		skipNextResumeCheck = false;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		getDisposables().dispose();
	}

	@Override
	public void onBackPressed()
	{
		if (!ServiceBinder.sessionActive)
		{
			super.onBackPressed();
			return;
		}
		finishSession();
	}

	private final void checkPackage()
	{
		if ((getValidator().isInvalidPackage()) && (getValidator().canStartValidPackage((Context)this)))
		{
			try
			{
				Logger.info("Start valid package :: " + getValidator().getValidPkgName());
				startActivity(getValidator().createValidPackageIntent());
				finish();
				return;
			}
			catch (Exception startException)
			{
				Logger.error("Failed to start valid package :: " + getValidator().getValidPkgName() + ", " + startException);
			}
			return;
		}
		if ((getValidator().isValidPackage()) && (getValidator().canUninstallInvalidPackage((Context)this)))
		{
			try
			{
				Logger.info("Uninstall invalid package :: " + getValidator().getInvalidPkgName());
				startActivity(getValidator().createUninstallInvalidPackageIntent());
				return;
			}
			catch (Exception uninstallException)
			{
				Logger.error("Failed to uninstall invalid package :: " + getValidator().getInvalidPkgName() + ", " + uninstallException);
			}
		}
	}

	private final void routeToNextScreen()
	{
		if (ServiceBinder.sessionActive)
		{
			ChatActivityCompanion.start((Context)this, null);
			moveTaskToBack(true);
			return;
		}
		if (ActivityStack.containsActive(CloseActivity.class)) {
			CloseActivityCompanion.startActivity((Context)this);
		}
	}
}
