package com.raltetix.rs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import org.robolectric.RuntimeEnvironment;
import com.raltetix.rs.activity.raltetix.cn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// RsupApplication is not in the build yet: the start's test takes this one's place
@Config(application = android.app.Application.class)
public class BuildResourcesTest {
	@Test
	public void manifestAndResourcesLoad() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		assertEquals("com.raltetix.rs.activity.raltetix.cn", info.packageName);
		assertEquals("Remote Support", context.getString(R.string.app_name));
	}
}
