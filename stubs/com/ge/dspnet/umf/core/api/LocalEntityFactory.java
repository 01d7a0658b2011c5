// Stand-in for the messaging framework's entity factory: its controllers join an in-process river
// per domain id, kept by this factory, and hand each handshake sent to the other controllers on the
// same domain. No sockets, no filter evaluation.
package com.ge.dspnet.umf.core.api;

import com.ge.dspnet.datariver.common.idl.DataRiverInfo;
import com.ge.dspnet.umf.core.api.internal.DataRiverControllerParameters;
import com.ge.dspnet.umf.core.api.internal.IDataRiverController;
import com.ge.dspnet.umf.core.api.internal.IDataRiverControllerCallback;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalEntityFactory implements IEntityFactory {

	private final Map<Integer, List<Controller>> rivers = new ConcurrentHashMap<Integer, List<Controller>>();

	@Override
	public IDataRiverController getDataRiverController(DataRiverControllerParameters parameters) {
		Integer domainId = parameters.getDomainId();
		rivers.putIfAbsent(domainId, new CopyOnWriteArrayList<Controller>());
		Controller controller = new Controller(rivers.get(domainId));
		controller.river.add(controller);
		return controller;
	}

	private static class Controller implements IDataRiverController {

		private final List<Controller> river;
		private volatile IDataRiverControllerCallback callback;

		Controller(List<Controller> river) {
			this.river = river;
		}

		@Override
		public void setControllerCallback(IDataRiverControllerCallback callback) {
			this.callback = callback;
		}

		@Override
		public void sendDataRiverRequest(DataRiverInfo request, UUID sessionUuid) {
			send(request);
		}

		@Override
		public void sendDataRiverResponse(DataRiverInfo response, UUID sessionUuid) {
			send(response);
		}

		private void send(DataRiverInfo handshake) {
			for (Controller peer : river) {
				IDataRiverControllerCallback peerCallback = peer.callback;
				if (peer != this && peerCallback != null) {
					peerCallback.onDataReceived(new DataRiverInfo(handshake));
				}
			}
		}

		@Override
		public void destroy() {
			river.remove(this);
		}
	}
}
