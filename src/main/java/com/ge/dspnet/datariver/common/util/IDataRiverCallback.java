package com.ge.dspnet.datariver.common.util;

import com.ge.dspnet.datariver.common.idl.DataRiverContent;
import com.ge.dspnet.datariver.common.idl.DataRiverInfo;

/**
 * Receives the messages ProcessData dispatches by message type. processPing serves both the ping
 * request and the ping response.
 */
public interface IDataRiverCallback  {
	
	 void processHandshakeResponse(DataRiverInfo handshake) ;
	 void processHandshakeRequest(DataRiverInfo handshake) ;
	 void processContent(DataRiverContent content) ;
	 void processPing(DataRiverInfo handshake);
}
