/*
 * Exercises DataRiverCommon through a controller and a callback that record into the shared heard
 * list, plus one round trip between two endpoints on a LocalEntityFactory. init comes first in
 * every case: it gets the controller from the factory, hands over the river settings and registers
 * a callback. That callback's onDataReceived is dispatched by message type on the endpoint's
 * processing executor. The tests also cover teardown in destroy, the routing of transfer statuses
 * to listeners by content category, and how values are read from a content disposition.
 */
package com.ge.dspnet.datariver.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ge.dspmicro.river.api.IRiverStatusCallback;
import com.ge.dspmicro.river.api.IRiverStatusCallback.ContentCategory;
import com.ge.dspmicro.river.api.TransferStatus;
import com.ge.dspnet.datariver.common.api.IDataRiverStatusCallback;
import com.ge.dspnet.datariver.common.idl.DataRiverContent;
import com.ge.dspnet.datariver.common.idl.DataRiverInfo;
import com.ge.dspnet.datariver.common.idl.MessageType;
import com.ge.dspnet.datariver.common.idl.StatusCode;
import com.ge.dspnet.umf.core.api.IEntityFactory;
import com.ge.dspnet.umf.core.api.LocalEntityFactory;
import com.ge.dspnet.umf.core.api.internal.DataRiverControllerParameters;
import com.ge.dspnet.umf.core.api.internal.IDataRiverController;
import com.ge.dspnet.umf.core.api.internal.IDataRiverControllerCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DataRiverCommonTest {

	/**
	 * JUnit builds a new test instance for each test, so the endpoint, heard and handshakes all
	 * start fresh.
	 */
	private final DataRiverCommon common = new DataRiverCommon();
	private final List<String> heard = new ArrayList<String>();
	/**
	 * A blocking queue, so the round-trip test can wait with a timeout for handshakes that the
	 * endpoint's executor delivers.
	 */
	private final BlockingQueue<DataRiverInfo> handshakes = new LinkedBlockingQueue<DataRiverInfo>();

	/**
	 * A factory whose one controller keeps its parameters and callback, and records its calls.
	 */
	private class RecordingController implements IEntityFactory, IDataRiverController {
		/**
		 * Filled in by getDataRiverController, so tests can check what init handed over.
		 */
		DataRiverControllerParameters parameters;
		/**
		 * The callback the endpoint registers; tests call its onDataReceived to feed messages in.
		 */
		IDataRiverControllerCallback callback;

		/**
		 * Always returns itself, so the endpoint's controller is this recorder.
		 */
		public IDataRiverController getDataRiverController(DataRiverControllerParameters parameters) {
			this.parameters = parameters;
			return this;
		}

		public void setControllerCallback(IDataRiverControllerCallback callback) {
			this.callback = callback;
		}

		/**
		 * The send methods only record their kind, so no message is delivered anywhere.
		 */
		public void sendDataRiverRequest(DataRiverInfo request, UUID sessionUuid) {
			heard.add("request");
		}

		public void sendDataRiverResponse(DataRiverInfo response, UUID sessionUuid) {
			heard.add("response");
		}

		/**
		 * Records "destroyed", which lets a test count how often the endpoint tore down its
		 * controller.
		 */
		public void destroy() {
			heard.add("destroyed");
		}
	}

	/**
	 * Records what reaches the endpoint; handshakes also go to the queue.
	 */
	private class RecordingCallback implements IDataRiverCallback {
		public void processHandshakeRequest(DataRiverInfo handshake) {
			heard.add("request:" + handshake.messageType);
			handshakes.add(handshake);
		}

		public void processHandshakeResponse(DataRiverInfo handshake) {
			heard.add("response:" + handshake.messageType);
			handshakes.add(handshake);
		}

		public void processPing(DataRiverInfo handshake) {
			heard.add("ping:" + handshake.messageType);
		}

		public void processContent(DataRiverContent content) {
			heard.add("content:" + content.contentLength);
		}
	}

	/**
	 * An otherwise empty DataRiverInfo whose messageType is the constant for this ordinal; the
	 * test below uses 0 to 5.
	 */
	private static DataRiverInfo ofType(int messageType) {
		DataRiverInfo info = new DataRiverInfo();
		info.messageType = MessageType.valueOf(messageType);
		return info;
	}

	/**
	 * Starts the endpoint on river "riverA", domain 9, with a recording controller and callback.
	 */
	private RecordingController startRecorded(boolean isSender) {
		RecordingController controller = new RecordingController();
		// The river name in these settings is padded with spaces, so getRiverName must return it
		// trimmed.
		common.init(DataRiverConfigManagerTest.settings(DataRiverConfigManagerTest.SENDER, "riverA", "9"),
				DataRiverConfigManagerTest.SENDER, new RecordingCallback(), controller, isSender);
		return controller;
	}

	@Test
	public void initHandsTheSettingsToTheController() {
		RecordingController controller = startRecorded(true);

		// Domain 9 and port 7400 come from the settings text, and isContentSender mirrors the
		// isSender argument.
		assertEquals(9, controller.parameters.getDomainId());
		assertEquals(7400, controller.parameters.getBindServerPort());
		assertTrue(controller.parameters.isContentSender());
		assertEquals("tcpv4_lan://peer.example:7400", controller.parameters.getInitialPeer());
		assertEquals("lan", controller.parameters.getNetworkType());
		// The controller receives the same filter expression the config manager computed for this
		// role and UUID.
		assertEquals(common.getConfigManager().getDataRiverConfig().getFilteredExpression(), controller.parameters.getFilterExpression());
		assertNotNull(controller.callback);
		assertEquals("riverA", common.getRiverName());
		common.destroy();
	}

	@Test
	public void receivedDataGoesToTheCallbackByTypeInOrder() throws Exception {
		RecordingController controller = startRecorded(false);
		DataRiverContent content = new DataRiverContent();
		content.contentLength = 4;
		// Ordinals 0 to 5, then a content sample, then a plain string and null; the last two must
		// be dropped without reaching the callback.
		for (Object data : new Object[] {ofType(0), ofType(1), ofType(2), ofType(3), ofType(4), ofType(5), content, "text", null}) {
			controller.callback.onDataReceived(data);
		}
		// Waits up to 5 seconds for an empty task on the same executor, relying on it to finish
		// only after the nine messages already queued.
		common.getProcessDataReceived().submit(new Runnable() {
			public void run() {
			}
		}).get(5, TimeUnit.SECONDS);

		// Ordinal 0 goes to the request handler, 1, 4 and 5 to the response handler, and 2 and 3
		// to ping; content reaches processContent, and the string and null leave no entry.
		assertEquals("[request:TRANSFER_REQUEST, response:TRANSFER_RESPONSE, ping:TRANSFER_PING_REQUEST, "
				+ "ping:TRANSFER_PING_RESPONSE, response:CONTENT_RECEIVED_OK, response:CONTENT_RECEIVED_ERROR, content:4]",
				heard.toString());
		common.destroy();
	}

	@Test
	public void requestIsAnsweredByThePeerEndpoint() throws Exception {
		// Both endpoints share this factory and domain 5, which is how the sender's request
		// reaches the receiver's callback here.
		LocalEntityFactory factory = new LocalEntityFactory();
		final DataRiverCommon receiver = new DataRiverCommon();
		String receiverPid = "com.example.river.receiver";
		Hashtable<String, String> receiverSettings = DataRiverConfigManagerTest.settings(receiverPid, "riverB", "5");
		// The receiver gets a river UUID of its own, distinct from the sender's UUID_TEXT, which
		// the sender's filter excludes as a sourceId.
		receiverSettings.put(receiverPid + DataRiverConfigManager.PROPKEY_RIVER_UUID, "00000000-0000-0000-0000-00000000000b");
		receiver.init(receiverSettings, receiverPid, new RecordingCallback() {
			public void processHandshakeRequest(DataRiverInfo request) {
				super.processHandshakeRequest(request);
				// Content type and description are passed as null; the response then arrives with
				// an empty contentType, as checked below.
				receiver.handshakeDataRiverResponse(receiver.createHandshake(request.sourceId, UUID.fromString(request.transferUuid),
						UUID.fromString(request.sessionUuid), null, request.contentDisposition, null,
						StatusCode.TRANSFER_OK, "accepted", MessageType.TRANSFER_RESPONSE), UUID.fromString(request.sessionUuid));
			}
		}, factory, false);
		common.init(DataRiverConfigManagerTest.settings(DataRiverConfigManagerTest.SENDER, "riverA", "5"),
				DataRiverConfigManagerTest.SENDER, new RecordingCallback(), factory, true);

		DataRiverRequest request = new DataRiverRequest("text/plain", "ContentCategory=TEST");
		request.setDestinationRiverName("riverB");
		request.setTransferUuid(UUID.randomUUID());
		request.setSessionUuid(UUID.randomUUID());
		// A null status message arrives as an empty string, while TRANSFER_CONTINUE arrives
		// unchanged.
		common.handshakeDataRiverRequest(common.createHandshake(request, StatusCode.TRANSFER_CONTINUE, null, MessageType.TRANSFER_REQUEST),
				request.getSessionUuid());

		// The first handshake is the request as the receiver saw it: riverService "send", sourceId
		// the sender's river UUID, and destinationId the name set on the request.
		DataRiverInfo received = handshakes.poll(5, TimeUnit.SECONDS);
		assertEquals(MessageType.TRANSFER_REQUEST, received.messageType);
		assertEquals("send", received.riverService);
		assertEquals(DataRiverConfigManagerTest.UUID_TEXT, received.sourceId);
		assertEquals("riverB", received.destinationId);
		assertEquals(request.getTransferUuid().toString(), received.transferUuid);
		assertEquals("text/plain", received.contentType);
		assertEquals(StatusCode.TRANSFER_CONTINUE, received.statusCode);
		assertEquals("", received.statusMessage);

		// The second is the answer arriving back at the sender: riverService "receive", addressed
		// to the sender's UUID, with ContentCategory still TEST in the echoed disposition.
		DataRiverInfo answer = handshakes.poll(5, TimeUnit.SECONDS);
		assertEquals(MessageType.TRANSFER_RESPONSE, answer.messageType);
		assertEquals("receive", answer.riverService);
		assertEquals(DataRiverConfigManagerTest.UUID_TEXT, answer.destinationId);
		assertEquals("", answer.contentType);
		assertEquals("TEST", common.getDispositionValue(answer.contentDisposition, DataRiverCommon.CONTENT_CATEGORY_DISPOSITION_KEY));
		receiver.destroy();
		common.destroy();
	}

	@Test
	public void destroyStopsEverythingAndCanBeRepeated() {
		RecordingController controller = startRecorded(true);
		// Taken before destroy, so the executor can still be checked afterwards.
		ExecutorService worker = common.getProcessDataReceived();
		common.addRiverStatusCallback(listener("all", ContentCategory.ALL));

		common.destroy();
		// A second destroy must neither fail nor reach the controller again, so heard holds a
		// single "destroyed".
		common.destroy();
		assertTrue(worker.isShutdown());
		assertNull(common.getDataRiverController());
		// Listeners added before destroy are no longer told: the "all" listener leaves nothing in
		// heard.
		common.notifyCallbacks(UUID.randomUUID(), "riverA", DataRiverCommon.SendStatusCodes.OK.code, "", ContentCategory.ALL);
		assertEquals("[destroyed]", heard.toString());
	}

	/**
	 * A listener that records name:State in heard and reports the given category.
	 */
	private IRiverStatusCallback listener(final String name, final ContentCategory category) {
		return new IRiverStatusCallback() {
			public void transferStatusChange(TransferStatus status) {
				heard.add(name + ":" + status.getState());
			}

			public ContentCategory getContentCategory() {
				return category;
			}
		};
	}

	@SuppressWarnings("deprecation")
	private IDataRiverStatusCallback deprecatedListener(final String name, final IDataRiverStatusCallback.ContentCategory category) {
		return new IDataRiverStatusCallback() {
			public void transferStatusChange(com.ge.dspnet.datariver.common.api.TransferStatus status) {
				heard.add(name + ":" + status.getState());
			}

			public ContentCategory getContentCategory() {
				return category;
			}
		};
	}

	@Test
	@SuppressWarnings("deprecation")
	public void statusReachesListenersOfAllAndOfTheSameCategory() {
		IRiverStatusCallback all = listener("all", ContentCategory.ALL);
		IRiverStatusCallback test = listener("test", ContentCategory.TEST);
		IDataRiverStatusCallback oldAll = deprecatedListener("oldAll", IDataRiverStatusCallback.ContentCategory.ALL);
		IDataRiverStatusCallback oldTest = deprecatedListener("oldTest", IDataRiverStatusCallback.ContentCategory.TEST);
		common.addRiverStatusCallback(all);
		common.addRiverStatusCallback(test);
		// The REAL and PING listeners match neither ALL nor TEST, so they never show up in heard.
		common.addRiverStatusCallback(listener("real", ContentCategory.REAL));
		common.addDataRiverStatusCallback(oldAll);
		common.addDataRiverStatusCallback(oldTest);
		common.addDataRiverStatusCallback(deprecatedListener("oldPing", IDataRiverStatusCallback.ContentCategory.PING));

		// A TEST status reaches the ALL and TEST listeners of both interfaces; heard is sorted so
		// the check does not depend on notification order.
		common.notifyCallbacks(UUID.randomUUID(), "riverA", DataRiverCommon.SendStatusCodes.OK.code, "done", ContentCategory.TEST);
		heard.sort(null);
		assertEquals("[all:SUCCESSFUL, oldAll:SUCCESSFUL, oldTest:SUCCESSFUL, test:SUCCESSFUL]", heard.toString());

		heard.clear();
		common.removeRiverStatusCallback(test);
		common.removeDataRiverStatusCallback(oldTest);
		// TIMEOUT maps to FAILED, and removed listeners hear nothing.
		common.notifyCallbacks(UUID.randomUUID(), "riverA", DataRiverCommon.SendStatusCodes.TIMEOUT.code, "late", ContentCategory.TEST);
		heard.sort(null);
		assertEquals("[all:FAILED, oldAll:FAILED]", heard.toString());
	}

	@Test
	public void dispositionValuesAndPaths() {
		// Entries may be split by ';' or '|', and spaces around an entry are dropped.
		assertEquals("TEST", common.getDispositionValue("attachment; ContentCategory=TEST|name=a.txt", DataRiverCommon.CONTENT_CATEGORY_DISPOSITION_KEY));
		assertEquals("a.txt", common.getDispositionValue("ContentCategory=TEST| name=a.txt", "name"));
		// A missing key, or a disposition with no entries, gives null; a key with nothing after
		// '=' gives an empty string.
		assertNull(common.getDispositionValue("attachment; name=a.txt", DataRiverCommon.CONTENT_CATEGORY_DISPOSITION_KEY));
		assertNull(common.getDispositionValue(";|", "name"));
		assertEquals("", common.getDispositionValue("ContentCategory=TEST; name=", "name"));

		// isAbsolutePath accepts what File.getAbsolutePath produces, rejects a relative name, and
		// returns false for null rather than throwing.
		assertTrue(DataRiverCommon.isAbsolutePath(new File("x").getAbsolutePath()));
		assertFalse(DataRiverCommon.isAbsolutePath("x"));
		assertFalse(DataRiverCommon.isAbsolutePath(null));
		// TRANSFER_DIRECTORY ends in appdata then transfers, joined by the platform's separator.
		assertTrue(DataRiverCommon.TRANSFER_DIRECTORY.endsWith(File.separator + "appdata" + File.separator + "transfers"));
	}
}
