// Stand-in for the messaging framework's IDataRiverControllerCallback: receives what reaches a controller.
package com.ge.dspnet.umf.core.api.internal;

public interface IDataRiverControllerCallback {

	void onDataReceived(Object data);
}
