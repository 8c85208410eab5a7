package com.raltetix.rs.activity.edit;

import com.raltetix.rs.util.AppContext;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
		"", "run"})
final class CloseActivityDelayedRunnable
		implements Runnable
{
	final CloseActivity closeActivity;

	CloseActivityDelayedRunnable(CloseActivity closeActivity)
	{
		this.closeActivity = closeActivity;
	}

	@Override
	public final void run()
	{
		if (!this.closeActivity.isFinishing())
		{
			this.closeActivity.onBackPressed();
			AppContext.init(this.closeActivity.getApplicationContext());
		}
	}
}
