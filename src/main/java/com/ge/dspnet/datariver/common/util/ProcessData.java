package com.ge.dspnet.datariver.common.util;

import com.ge.dspnet.datariver.common.idl.DataRiverContent;
import com.ge.dspnet.datariver.common.idl.DataRiverInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Routes one received object to the callback, so it can be handed to an executor or thread.
 */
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
			
			// Type 0 goes to the request handler; 1, 4 and 5 to the response handler; 2 and 3 to
			// ping. Any other value is only logged at debug level.
			switch (hs.messageType.value()) {
			case 0 : 
				dataRiverCallback.processHandshakeRequest(hs);
				break;
				
			case 1:
			case 4:
			case 5:
					dataRiverCallback.processHandshakeResponse(hs);
					break;
				
			case 2 :
			case 3:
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
