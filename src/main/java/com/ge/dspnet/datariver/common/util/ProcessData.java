/*
 * Runs on a worker thread to hand one received object to an IDataRiverCallback. DataRiverInfo
 * messages are routed by their message type. DataRiverContent goes to processContent, and any
 * other object is logged as an error. The callback and data are fixed at construction, so each
 * instance handles exactly one message.
 */
package com.ge.dspnet.datariver.common.util;

import com.ge.dspnet.datariver.common.idl.DataRiverContent;
import com.ge.dspnet.datariver.common.idl.DataRiverInfo;
import com.ge.dspnet.datariver.common.idl.MessageType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessData implements Runnable {

	private static Logger _logger = LoggerFactory.getLogger(ProcessData.class);
	private static final DataRiverResources _resources = DataRiverResources.getInstance();
	
	private IDataRiverCallback dataRiverCallback;
	private Object data;
	
	public ProcessData(IDataRiverCallback dataRiverCallback, Object data) {
		this.dataRiverCallback = dataRiverCallback;
		this.data = data;
	}
	
	@Override
	public void run() {
		if (data instanceof DataRiverInfo) {
			
			DataRiverInfo hs = (DataRiverInfo) data;
			
			// Any other message type is only logged at debug level.
			switch (hs.messageType.value()) {
			case MessageType._TRANSFER_REQUEST : 
				dataRiverCallback.processHandshakeRequest(hs);
				break;
				
			// Transfer responses and both content-received results share one handler, which must
			// tell them apart by messageType.
			case MessageType._TRANSFER_RESPONSE:
			case MessageType._CONTENT_RECEIVED_OK:
			case MessageType._CONTENT_RECEIVED_ERROR:
					dataRiverCallback.processHandshakeResponse(hs);
					break;
				
			case MessageType._TRANSFER_PING_REQUEST :
			case MessageType._TRANSFER_PING_RESPONSE:
				dataRiverCallback.processPing(hs);
				break;
				
			default:
				if (_logger.isDebugEnabled()) _logger.debug(_resources.getString("ProcessData.messagetype.notfound", hs.messageType));
			}
		} else if (data instanceof DataRiverContent) {
			dataRiverCallback.processContent((DataRiverContent)data);
		} else {
			_logger.error(_resources.getString("ProcessData.data.received.not.content.or.handshake"));
		}

	}

}
