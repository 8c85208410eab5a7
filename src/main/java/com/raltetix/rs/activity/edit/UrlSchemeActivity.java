package com.raltetix.rs.activity.edit;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry from a link carrying an access code: opens the intro screen with the code as its
 * connection code, then closes.
 */
public final class UrlSchemeActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		IntroActivityCompanion.start(this, new UrlSchemeIntentInitializer(this));
		finish();
	}
}
