package com.raltetix.rs.reverse;

import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The supporter's pushes as the app reads them: only the action that a wait is for counts, and a
 * message that does not parse ends the wait with nothing (no code to connect with, no registration).
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
	private static final String CONNECT_OK = "{\"action\":\"REVERSE_ZVIEWER_WAIT_CONNECT_OK\",\"body\":{\"accessCode\":\"123456\"}}";
	private static final String REGISTER_OK = "{\"action\":\"REVERSE_DEVICE_NUMBER_REGISTER_OK\"}";

	@Test
	public void theCodeComesFromItsActionAndAMessageThatDoesNotParseEndsTheWait() throws Exception {
		PushServerConnection connection = new PushServerConnection("ssl://localhost:8883", "topic");
		TestObserver<Object> codes = ReverseConnector.observePinCodeMessage(connection).test();
		connection.getArrivedMessage().onNext(REGISTER_OK);
		connection.getArrivedMessage().onNext(CONNECT_OK);
		codes.assertValues("123456").assertNotComplete();
		connection.getArrivedMessage().onNext("{\"action\":\"REVERSE_ZVIEWER_WAIT_CONNECT_OK\"}");
		connection.getArrivedMessage().onNext(CONNECT_OK);
		codes.assertValues("123456").assertComplete();
	}

	@Test
	public void onlyTheApprovalRegistersAndAMessageThatDoesNotParseDoesNot() throws Exception {
		PushServerConnection approved = new PushServerConnection("ssl://localhost:8883", "topic");
		TestObserver<Object> registered = DeviceRegister.observeDeviceRegisteredMessage(approved).test();
		approved.getArrivedMessage().onNext(CONNECT_OK);
		registered.assertNoValues();
		approved.getArrivedMessage().onNext(REGISTER_OK);
		registered.assertValueCount(1);

		PushServerConnection broken = new PushServerConnection("ssl://localhost:8883", "topic");
		TestObserver<Object> notRegistered = DeviceRegister.observeDeviceRegisteredMessage(broken).test();
		broken.getArrivedMessage().onNext("not json");
		broken.getArrivedMessage().onNext(REGISTER_OK);
		notRegistered.assertNoValues().assertComplete();
	}
}
