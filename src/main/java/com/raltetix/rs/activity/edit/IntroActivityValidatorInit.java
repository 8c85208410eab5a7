package com.raltetix.rs.activity.edit;

import android.content.Context;

import com.raltetix.rs.util.RcmpPackageValidator;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
		"Lcom/raltetix/rs/util/RcmpPackageValidator;", "invoke"})
final class IntroActivityValidatorInit
		extends Lambda
		implements Function0
{
	final IntroActivity activity;

	IntroActivityValidatorInit(IntroActivity activity)
	{
		super(0);
		this.activity = activity;
	}

	@NotNull
	private RcmpPackageValidator createValidator()
	{
		return new RcmpPackageValidator((Context)this.activity);
	}

	@Override
	public final Object invoke()
	{
		return new RcmpPackageValidator((Context)this.activity);
	}
}
