package com.raltetix.rs.activity.edit;

import android.content.Context;
import android.content.Intent;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.fragment.BaseFragment;
import com.raltetix.rs.fragment.ChatFragment;
import com.raltetix.util.logging.Logger;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \b2\u00020\u0001:\u0001\bB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00050\u0004H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\t", d2 = {"Lcom/raltetix/rs/activity/edit/ChatActivity;",
		"Lcom/raltetix/rs/activity/BaseActivity;", "()V", "obtainDefaultFragment",
		"Lcom/raltetix/rs/fragment/BaseFragment;", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;",
		"onBackPressed", "", "Companion", "app_chinaRelease"})
public final class ChatActivity
		extends BaseActivity
{
	public static final ChatActivityCompanion Companion = new ChatActivityCompanion((byte) 0);

	@JvmStatic
	@JvmOverloads
	public static final void start(@NotNull Context context)
	{
		ChatActivityCompanion.start(context, null);
	}

	@JvmStatic
	@JvmOverloads
	public static final void start(@NotNull Context context, @Nullable Function1<? super Intent, Unit> block)
	{
		ChatActivityCompanion.start(context, block);
	}

	@Override
	@NotNull
	public BaseFragment obtainDefaultFragment()
	{
		return (BaseFragment)new ChatFragment();
	}

	@Override
	public void onBackPressed()
	{
		Logger.verbose(getTagName() + "#onBackPressed()");
		moveTaskToBack(true);
	}
}
