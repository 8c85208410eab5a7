package com.raltetix.rs.resources;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import com.raltetix.rs.activity.raltetix.cn.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The server's template design: the mapped colors and texts stand in for the app's own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomResourcesTest {
	@After
	public void reset() {
		CustomResources.INSTANCE.reset();
	}

	// A template without drawables, or with a color that doesn't parse, still gives the rest.
	@Test
	public void aMissingSectionOrABadColorLeavesTheRestOfTheTemplate() throws Exception {
		JSONObject mapping = new JSONObject("{\"color\":{\"pop_button_textcolor\":\"brand\"},"
				+ "\"string\":{\"common_app_name\":\"name\"}}");
		CustomResources.INSTANCE.load(RuntimeEnvironment.getApplication(),
				new JSONObject("{\"color\":{\"brand\":\"#ff0000\"},\"string\":{\"name\":{\"en\":\"Helpdesk\"}}}"), mapping, "");
		assertEquals(Color.RED, (int) CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
		assertEquals("Helpdesk", CustomResources.INSTANCE.getAppName());

		CustomResources.INSTANCE.load(RuntimeEnvironment.getApplication(),
				new JSONObject("{\"drawable\":{},\"integer\":{},\"color\":{\"bad\":\"reddish\",\"brand\":\"#0000ff\"},"
						+ "\"string\":{\"name\":{\"en\":\"Support\"}}}"), mapping, "");
		assertEquals(Color.BLUE, (int) CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor));
		assertEquals("Support", CustomResources.INSTANCE.getAppName());
	}
}
