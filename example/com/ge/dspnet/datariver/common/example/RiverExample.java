/*
 * Runs a receiver endpoint and a sender endpoint of DataRiverCommon in one process, both built
 * from one LocalEntityFactory, and walks one handshake round trip between them. The sender's
 * request reaches the receiver's callback, which at once answers with a TRANSFER_OK response on
 * the same session. The sender's callback turns that response into a transfer status through
 * notifyCallbacks, and the status reaches the listener added in main. That listener counts down a
 * latch, and main waits on it for up to 10 seconds before it destroys both endpoints and picks the
 * exit code.
 */
package com.ge.dspnet.datariver.common.example;

import com.ge.dspmicro.river.api.IRiverStatusCallback;
import com.ge.dspmicro.river.api.TransferStatus;
import com.ge.dspnet.datariver.common.idl.DataRiverContent;
import com.ge.dspnet.datariver.common.idl.DataRiverInfo;
import com.ge.dspnet.datariver.common.idl.MessageType;
import com.ge.dspnet.datariver.common.idl.StatusCode;
import com.ge.dspnet.datariver.common.util.DataRiverCommon;
import com.ge.dspnet.datariver.common.util.DataRiverConfigManager;
import com.ge.dspnet.datariver.common.util.DataRiverException;
import com.ge.dspnet.datariver.common.util.DataRiverRequest;
import com.ge.dspnet.datariver.common.util.IDataRiverCallback;
import com.ge.dspnet.umf.core.api.LocalEntityFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Does a host's part for two endpoints of one river on the stand-in messaging framework: the
 * sender asks the receiver for a transfer, the receiver answers, and the sender reports the
 * transfer's status. Its one argument is the settings file, example/river.properties by default.
 */
public class RiverExample {

	public static void main(String[] args) throws IOException, InterruptedException {
		Properties settings = new Properties();
		// With no argument the settings come from example/river.properties, relative to the
		// working directory; a missing file ends main with the IOException.
		try (InputStream in = new FileInputStream(args.length > 0 ? args[0] : "example/river.properties")) {
			settings.load(in);
		}
		// Each PID prefixes that endpoint's keys, so both endpoints read their river settings from
		// the same Properties object.
		String senderPid = settings.getProperty("sender.pid");
		String receiverPid = settings.getProperty("receiver.pid");

		LocalEntityFactory factory = new LocalEntityFactory();
		final DataRiverCommon receiver = new DataRiverCommon();
		final DataRiverCommon sender = new DataRiverCommon();
		// Only the status listener counts this down, so main does not destroy the endpoints before
		// the response's status has come back.
		final CountDownLatch statusReported = new CountDownLatch(1);
		try {
			// The last init argument makes this endpoint a receiver (false); the sender below
			// passes true.
			receiver.init(settings, receiverPid, new PrintingCallback("receiver") {
				@Override
				public void processHandshakeRequest(DataRiverInfo handshake) {
					// Calling super first keeps the printout ahead of the reply.
					super.processHandshakeRequest(handshake);
					// The handshake carries its UUIDs as strings, and they are parsed back here; a
					// malformed one makes UUID.fromString throw IllegalArgumentException out of
					// this callback.
					UUID sessionUuid = UUID.fromString(handshake.sessionUuid);
					// The reply copies the request's transfer UUID and content fields and reuses
					// its session UUID, both inside the handshake and as the session argument, so
					// the sender can tie it to its request.
					receiver.handshakeDataRiverResponse(receiver.createHandshake(handshake.sourceId,
							UUID.fromString(handshake.transferUuid), sessionUuid, handshake.contentType,
							handshake.contentDisposition, handshake.contentDescription, StatusCode.TRANSFER_OK,
							"accepted", MessageType.TRANSFER_RESPONSE), sessionUuid);
				}
			}, factory, false);
			sender.init(settings, senderPid, new PrintingCallback("sender") {
				@Override
				public void processHandshakeResponse(DataRiverInfo handshake) {
					super.processHandshakeResponse(handshake);
					// The category is the ContentCategory entry of the disposition the receiver
					// echoed back; for the request below that entry is TEST, and it is trimmed
					// before valueOf looks up the constant.
					String category = sender.getDispositionValue(handshake.contentDisposition,
							DataRiverCommon.CONTENT_CATEGORY_DISPOSITION_KEY);
					// SendStatusCodes.OK yields a SUCCESSFUL state, and the status goes to
					// listeners of category ALL or of the category just read.
					sender.notifyCallbacks(UUID.fromString(handshake.transferUuid), sender.getRiverName(),
							DataRiverCommon.SendStatusCodes.OK.code, handshake.statusMessage,
							IRiverStatusCallback.ContentCategory.valueOf(category.trim()));
				}
			}, factory, true);
		} catch (DataRiverException e) {
			System.err.println(e.getMessage());
			receiver.destroy();
			// Exiting here keeps main from sending a request through endpoints that failed to
			// start.
			System.exit(1);
		}

		// The listener is added to the sender after both inits and before the request goes out, so
		// it is in place when the response produces a status.
		sender.addRiverStatusCallback(new IRiverStatusCallback() {
			@Override
			public void transferStatusChange(TransferStatus transferStatus) {
				System.out.println("status: transfer " + transferStatus.getTransferId() + " " + transferStatus.getState());
				statusReported.countDown();
			}

			@Override
			public ContentCategory getContentCategory() {
				// ALL makes this listener hear a status whatever category the response's
				// disposition names.
				return ContentCategory.ALL;
			}
		});

		// The disposition carries ContentCategory=TEST, and the receiver copies it into its
		// response; that copy is where the sender's callback finds the category.
		DataRiverRequest request = new DataRiverRequest("text/plain", "attachment; ContentCategory=TEST; filename=hello.txt");
		// The destination is the receiver's river name from the same file, trimmed because
		// property values may carry spaces.
		request.setDestinationRiverName(settings.getProperty(receiverPid + DataRiverConfigManager.PROPKEY_RIVER_NAME).trim());
		// Fresh transfer and session UUIDs are made on each run, and the session UUID goes both
		// into the handshake and into the send call.
		request.setTransferUuid(UUID.randomUUID());
		request.setSessionUuid(UUID.randomUUID());
		request.setContentDescription("a greeting");
		sender.handshakeDataRiverRequest(sender.createHandshake(request, StatusCode.TRANSFER_OK, "request",
				MessageType.TRANSFER_REQUEST), request.getSessionUuid());

		// await returns false on timeout instead of throwing.
		boolean reported = statusReported.await(10, TimeUnit.SECONDS);
		// Both endpoints are destroyed whether or not a status arrived, and only then is the exit
		// code decided.
		sender.destroy();
		receiver.destroy();
		if (!reported) {
			System.err.println("no transfer status within 10 seconds");
			System.exit(1);
		}
	}

	/**
	 * Prints each message that reaches an endpoint.
	 */
	private static class PrintingCallback implements IDataRiverCallback {

		/**
		 * Label put in front of every printed line, so the output of the two endpoints can be told
		 * apart.
		 */
		private final String endpoint;

		PrintingCallback(String endpoint) {
			this.endpoint = endpoint;
		}

		private void print(String what, Object data) {
			// The data's own toString supplies the body; for example, "receiver got a handshake
			// request:" is followed by the DataRiverInfo on the next line.
			System.out.println(endpoint + " got " + what + ":\n" + data);
		}

		@Override
		public void processHandshakeRequest(DataRiverInfo handshake) {
			print("a handshake request", handshake);
		}

		@Override
		public void processHandshakeResponse(DataRiverInfo handshake) {
			print("a handshake response", handshake);
		}

		@Override
		public void processContent(DataRiverContent content) {
			print("content", content);
		}

		@Override
		public void processPing(DataRiverInfo handshake) {
			print("a ping", handshake);
		}
	}
}
