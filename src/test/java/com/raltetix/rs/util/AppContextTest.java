package com.raltetix.rs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppContextTest {
	@Test
	public void readsTheGatewaysTaggedReply() {
		String reply = "<RETCODE>100</RETCODE><CONNECTIONINFO>" + AppContext.formatParam("VHUBADDR", "host")
				+ AppContext.formatParam("VHUBPORT", 5000) + "</CONNECTIONINFO>";
		assertEquals(100, AppContext.getResultCode(reply, "RETCODE"));
		int block = AppContext.findTag(reply, "CONNECTIONINFO");
		assertTrue(block > 0);
		assertEquals("host", AppContext.getTagValue(reply, "VHUBADDR", block));
		assertEquals(5000, AppContext.getIntTag(reply, "VHUBPORT"));
		// a missing tag reads as "" and -1, and a missing block as not found
		assertEquals("", AppContext.getTagValue(reply, "VIEWERIP", block));
		assertEquals(-1, AppContext.getIntTag(reply, "CTRLCODE"));
		assertEquals(-1, AppContext.findTag("<RETCODE>991</RETCODE>", "CONNECTIONINFO"));
		assertEquals(-1, AppContext.parseIntValue(null, "RETCODE"));
	}
}
