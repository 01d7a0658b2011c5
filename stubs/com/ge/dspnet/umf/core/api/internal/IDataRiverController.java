// Stand-in for the messaging framework's IDataRiverController: sends a river's handshakes to its peers.
package com.ge.dspnet.umf.core.api.internal;

import com.ge.dspnet.datariver.common.idl.DataRiverInfo;

import java.util.UUID;

public interface IDataRiverController {

	void setControllerCallback(IDataRiverControllerCallback callback);

	void sendDataRiverRequest(DataRiverInfo request, UUID sessionUuid);

	void sendDataRiverResponse(DataRiverInfo response, UUID sessionUuid);

	void destroy();
}
