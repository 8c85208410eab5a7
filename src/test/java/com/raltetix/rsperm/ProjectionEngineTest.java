package com.raltetix.rsperm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.raltetix.rs.engine.EngineInfo;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rsperm engine's screen path: the engine's event 23 (stretch rate) has the engine service
 * build a virtual display of the device's real size that mirrors into the capture's ImageReader.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectionEngineTest {
	@Test
	public void screenRequestBuildsAVirtualDisplayOfTheDeviceSizeIntoTheReader() throws Exception {
		BlockingQueue<Object[]> displays = new ArrayBlockingQueue<>(4);
		// the engine service (an installed engine app, bound over IDummy)
		IDummy service = (IDummy) Proxy.newProxyInstance(IDummy.class.getClassLoader(), new Class<?>[] {IDummy.class}, (proxy, method, args) -> {
			if (method.getName().equals("createVirtualDisplay")) {
				displays.add(args);
				return true;
			}
			Class<?> type = method.getReturnType();
			return type == boolean.class ? false : type == int.class ? 0 : null;
		});
		EngineInfo sdkEngine = new EngineInfo("com.raltetix.rsperm", "com.raltetix.rsperm.i", 400, (byte) 0) {
			@Override
			public boolean isSupportSdk() {
				return true;
			}

			@Override
			public String getNativeLibPath() {
				return "";
			}
		};
		ProjectionEngine engine = new ProjectionEngine(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()), sdkEngine);
		engine.onServiceConnected(service);

		engine.onServiceEvent(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(23).putInt(50).array());

		Object[] display = displays.poll(5, TimeUnit.SECONDS);
		assertNotNull("the engine service is asked for a virtual display", display);
		// Robolectric's default display: 320x470 at 160 dpi; flag 16 auto-mirror
		assertArrayEquals(new Object[] {320, 470, 160, 16}, new Object[] {display[1], display[2], display[3], display[5]});
		assertNotNull(((Surface) display[4]));
		engine.shutdown();
	}
}
