/*
 * Holds the shared runtime state of one data river endpoint, whether it sends or receives. init
 * builds a config manager from the service dictionary, starts a single-thread executor and gets a
 * controller from the entity factory. Data the controller receives is passed to the service
 * callback on that executor. Handshake messages are built from a request or from explicit fields
 * and sent through the controller, so init must run before them and before any config getter;
 * destroy releases the controller and executor. Transfer status goes to two callback sets,
 * filtered by content category, and helpers parse key=value content dispositions and test paths.
 */
package com.ge.dspnet.datariver.common.util;

import com.ge.dspmicro.river.api.IRiverStatusCallback;
import com.ge.dspnet.datariver.common.api.IDataRiverStatusCallback;
import com.ge.dspnet.datariver.common.api.TransferStatus;
import com.ge.dspnet.datariver.common.idl.DataRiverInfo;
import com.ge.dspnet.datariver.common.idl.MessageType;
import com.ge.dspnet.datariver.common.idl.StatusCode;
import com.ge.dspnet.umf.core.api.IEndpointConfig;
import com.ge.dspnet.umf.core.api.IEntityFactory;
import com.ge.dspnet.umf.core.api.internal.DataRiverControllerParameters;
import com.ge.dspnet.umf.core.api.internal.IDataRiverController;
import com.ge.dspnet.umf.core.api.internal.IDataRiverControllerCallback;

import java.io.File;
import java.util.Dictionary;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataRiverCommon  {
	
	/**
	 * The base is the predix.home.dir system property when it is set, otherwise user.dir; for
	 * example a home of "/opt/p" on a '/' separator system gives "/opt/p/appdata/transfers".
	 */
	public static final String TRANSFER_DIRECTORY = (System.getProperty("predix.home.dir") == null ? System.getProperty("user.dir"): System.getProperty("predix.home.dir")) + File.separator + "appdata" + File.separator + "transfers";
	
	final static Logger _logger = LoggerFactory.getLogger(DataRiverCommon.class); 
	private static final DataRiverResources _resources = DataRiverResources.getInstance();
	public static final String CONTENT_CATEGORY_DISPOSITION_KEY = "ContentCategory";
	/**
	 * A ConcurrentHashMap, so reads and writes from several threads need no outside lock; it is
	 * protected so subclasses reach it directly.
	 */
	protected Map<UUID, DataRiverRequest> requests = new ConcurrentHashMap<UUID, DataRiverRequest>();
	/**
	 * These two sets are plain HashSets, so every access to callbacks and drCallbacks below is
	 * wrapped in synchronized on the set itself.
	 */
	private Set<IRiverStatusCallback> callbacks = new HashSet<IRiverStatusCallback>();
	private Set<IDataRiverStatusCallback> drCallbacks = new HashSet<IDataRiverStatusCallback>();
	
	/**
	 * Status codes for the sending side, all in the -1xxx range, which keeps them apart from the
	 * -2xxx receive codes.
	 */
	public enum SendStatusCodes {
		CONTINUE(-1100),OK(-1200), ACCEPTED(-1202), FOUND(-1209), BADREQUEST(-1400),TRANSFERNOTFOUND(-1501), TRANSFERFAILED(-1500),TIMERSHUTDOWN(-1103),FILENOTFOUND(-1404),
		CANTACCESSFILE(-1405),VERIFYFILE(-1107),SAVEFILE(-1108),REQUESTREC(-1101),CLOSEERROR(-1401),STARTTRANSFER(-1102),TIMEOUT(-1408),OPENFAIL(-1409);
		
		public int code;
		
		SendStatusCodes(int code) {
			this.code = code;
		}
	}
	
	/**
	 * Status codes for the receiving side, all in the -2xxx range.
	 */
	public enum RecStatusCodes {
		CONTINUE(-2100),FILENOTFOUND(-2404),TRANSFERFAILED(-2500), TRANSFERNOTFOUND(-2501),VERIFYFILE(-2199),TIMEOUT(-2408),OPENSESSION(-2107),SUCCESS(-2200);
		
		public int code;
		
		RecStatusCodes(int code) {
			this.code = code;
		}
	}
	
	private IDataRiverController dataRiverController;
	private IDataRiverCallback dataRiverCallback;
	private IEntityFactory entityFactory;
	private ExecutorService processDataReceived;
	private DataRiverConfigManager configManager;
	private IEndpointConfig endpointConfig;
	
	/**
	 * Call setEndpointConfig before this method, because endpointConfig is copied into the
	 * controller parameters here; if it was not set, null is passed. isSender sets the
	 * controller's content-sender flag.
	 */
	public void init(Dictionary<?, ?> configs, String servicePID,IDataRiverCallback serviceCallback,IEntityFactory factory,boolean isSender) {
		
		configManager = new DataRiverConfigManager(servicePID);
		configManager.setDataRiverConfig(configs);
		dataRiverCallback = serviceCallback;
		entityFactory = factory;
		
		// With a single thread, received data items are handled one at a time and in the order
		// they were submitted.
		processDataReceived = Executors.newSingleThreadExecutor();
		
		DataRiverControllerParameters controllerParameters = new DataRiverControllerParameters();
		controllerParameters.setBindServerPort(configManager.getDataRiverConfig().getBindPort());
		controllerParameters.setDomainId(configManager.getDataRiverConfig().getDomainID());
		controllerParameters.setContentSender(isSender);
		controllerParameters.setInitialPeer(configManager.getDataRiverConfig().getInitialPeer());
		controllerParameters.setEndpointConfig(endpointConfig);
		controllerParameters.setTimeOut(configManager.getDataRiverConfig().getTimeOutPeriod());
		controllerParameters.setSecureTransfer(configManager.getDataRiverConfig().isSecureTransfer());
		controllerParameters.setPublicAddress(configManager.getDataRiverConfig().getPublicAddress());
		controllerParameters.setNetworkType(configManager.getDataRiverConfig().getNetworkType());
		controllerParameters.setFilterExpression(configManager.getDataRiverConfig().getFilteredExpression());
		controllerParameters.setFilterParamaters(configManager.getDataRiverConfig().getFilteredParameter());
        
        dataRiverController = entityFactory.getDataRiverController(controllerParameters);
		
		dataRiverController.setControllerCallback(new IDataRiverControllerCallback() {
			@Override
			public void onDataReceived(Object data) {
				// Null data is dropped without notice, so the service callback never sees null.
				if (data != null) {
					/* Hand the received data to the DR callback on a separate
					 * thread so the controller callback returns right away. */
					ProcessData dataReceived = new ProcessData(getDataRiverCallback(),data);
					getProcessDataReceived().execute(dataReceived);
				}
			}
		});
	}
	
	/**
	 * The controller is destroyed first so no new data is queued, then shutdownNow interrupts the
	 * running task and discards queued items. After this configManager is null, so the config
	 * getters and createHandshake must not be called.
	 */
	public void destroy() {
		if(dataRiverController != null) {
			dataRiverController.destroy();
			dataRiverController = null;
		}
		if(processDataReceived != null) {
			processDataReceived.shutdownNow();
			processDataReceived = null;
		}
		if(callbacks != null) {
			synchronized (callbacks) {
				callbacks.clear();
			}
		}
		if(drCallbacks != null) {
			synchronized (drCallbacks) {
				drCallbacks.clear();
			}
		}
		configManager = null;
	}
	
	/**
	 * Needs init to have run, since the controller is created there; toString is only evaluated
	 * when debug logging is on.
	 */
	public void handshakeDataRiverRequest(DataRiverInfo handshakeRequest, UUID sessionUuid) {
		if (_logger.isDebugEnabled()) {
			_logger.debug(_resources.getString("DataRiverCommon.request.sent", getRiverName(), handshakeRequest.toString()));
		}
		dataRiverController.sendDataRiverRequest(handshakeRequest,sessionUuid);
	}
	public void handshakeDataRiverResponse(DataRiverInfo handshakeResponse, UUID sessionUuid) {
		if (_logger.isDebugEnabled()) {
			_logger.debug(_resources.getString("DataRiverCommon.response.sent", getRiverName(), handshakeResponse.toString()));
		}
		dataRiverController.sendDataRiverResponse(handshakeResponse,sessionUuid);
	}
	
	/**
	 * Copies the destination, UUIDs and content fields out of the request and delegates to the
	 * field-based overload.
	 */
	public DataRiverInfo createHandshake(DataRiverRequest request, StatusCode statusCode,
			String statusMessage, MessageType msgType) {
		return createHandshake(request.getDestinationRiverName(), request.getTransferUuid(), request.getSessionUuid(),
				request.getContentMimeType(), request.getContentDisposition(), request.getContentDescription(), 
				statusCode, statusMessage, msgType);
	}
	
	/**
	 * sessionUuid and transferUuid must be non-null because toString is called on them. Null text
	 * fields become "", so the message never carries null strings, and sourceId is this river's
	 * own UUID from the config.
	 */
	public DataRiverInfo createHandshake(String destinationId, UUID transferUuid, UUID sessionUuid, String contentType, String contentDisposition, String contentDescription,
			StatusCode statusCode,String statusMessage, MessageType msgType) {
		DataRiverInfo handshake = new DataRiverInfo();
		handshake.riverService = getConfigManager().getRiverServiceRole();
		handshake.sessionUuid = sessionUuid.toString();
		handshake.transferUuid = transferUuid.toString();
		handshake.sourceId = getRiverUuid().toString();
		handshake.destinationId = destinationId != null ? destinationId : "";
		handshake.contentType = contentType != null ? contentType : ""; 
		handshake.contentDisposition = contentDisposition != null ? contentDisposition : ""; 
		handshake.contentDescription = contentDescription != null ? contentDescription : ""; 
		handshake.statusCode = statusCode;
		handshake.statusMessage = statusMessage != null ? statusMessage : ""; 
		handshake.messageType = msgType;
		return handshake;
	}

	/**
	 * Registers a callback that receives data transfer status changes.
	 * 
	 * @param dataRiverStatusCallback - callback to deliver data transfer status to 
	 * @see IRiverStatusCallback 
	 */
	public void addRiverStatusCallback(IRiverStatusCallback dataRiverStatusCallback) {
		if(_logger.isDebugEnabled()) {
			_logger.debug(_resources.getString("DataRiverCommon.callback.added", dataRiverStatusCallback.getContentCategory()));
		}
		// Holds the same lock as notifyCallbacks, so an add from another thread waits until a
		// notification loop ends; adding a callback already in the set has no effect.
		synchronized (callbacks) {
			callbacks.add(dataRiverStatusCallback);
		}
	}

	public void removeRiverStatusCallback(IRiverStatusCallback dataRiverStatusCallback) {
		if(_logger.isDebugEnabled()) {
			_logger.debug(_resources.getString("DataRiverCommon.callback.removed", dataRiverStatusCallback.getContentCategory()));
		}
		synchronized (callbacks) {
			callbacks.remove(dataRiverStatusCallback);
		}
	}
	
	/**
	 * @deprecated
	 * <p>
	 * Registers a callback based on IDataRiverStatusCallback.
	 * 
	 * @param dataRiverStatusCallback - callback to deliver data transfer status to 
	 * @see #addRiverStatusCallback(IRiverStatusCallback)
	 */
	@Deprecated
	public void addDataRiverStatusCallback(IDataRiverStatusCallback dataRiverStatusCallback) {
		if(_logger.isDebugEnabled()) {
			_logger.debug(_resources.getString("DataRiverCommon.callback.added", dataRiverStatusCallback.getContentCategory()));
		}
		synchronized (drCallbacks) {
			drCallbacks.add(dataRiverStatusCallback);
		}
	}

	@Deprecated
	public void removeDataRiverStatusCallback(IDataRiverStatusCallback dataRiverStatusCallback) {
		if(_logger.isDebugEnabled()) {
			_logger.debug(_resources.getString("DataRiverCommon.callback.removed", dataRiverStatusCallback.getContentCategory()));
		}
		synchronized (drCallbacks) {
			drCallbacks.remove(dataRiverStatusCallback);
		}
	}
	
	/**
	 * For each registered callback, the event is delivered only when the callback's category is
	 * ALL or equals contentCategory, and each delivery gets its own TransferStatus. For example, a
	 * callback registered for category X receives events for X, while an ALL callback receives
	 * every event. Callbacks run on the caller's thread while the set's lock is held.
	 */
	public void notifyCallbacks(UUID transferUuid, String riverName, int statusCode, String statusMessage, IRiverStatusCallback.ContentCategory contentCategory) {
		synchronized (callbacks) {
			for(IRiverStatusCallback callback : callbacks) {
				IRiverStatusCallback.ContentCategory callbackCategory = callback.getContentCategory();
				if (callbackCategory != IRiverStatusCallback.ContentCategory.ALL && callbackCategory != contentCategory) {
					continue;
				}
				TransferStatus dataRiverEvent = new TransferStatus(transferUuid,riverName,statusCode,statusMessage);
				callback.transferStatusChange(dataRiverEvent);
			}
		}
		
		synchronized(drCallbacks) {
			for(IDataRiverStatusCallback callback: drCallbacks) {
				IDataRiverStatusCallback.ContentCategory callbackCategory = callback.getContentCategory();
				// The deprecated callbacks use a different ContentCategory enum type, so
				// categories are matched by their names rather than by identity.
				if (!callbackCategory.toString().equals(IRiverStatusCallback.ContentCategory.ALL.toString()) &&
						!callbackCategory.toString().equals(contentCategory.toString())) {
					continue;
				}
				TransferStatus dataRiverEvent = new TransferStatus(transferUuid,riverName,statusCode,statusMessage);
				callback.transferStatusChange(dataRiverEvent);
			}
		}
	}
	
	protected IDataRiverCallback getDataRiverCallback() {
		return this.dataRiverCallback;
	}
	
	/**
	 * These config getters read through configManager, which is set only in init and cleared in
	 * destroy.
	 */
	public UUID getRiverUuid() {
		return configManager.getDataRiverConfig().getRiverUuid();
	}
	
	public boolean useEnvVar() {
		return configManager.getDataRiverConfig().useEnvVar();
	}
	
	public boolean isSecureTransfer() {
		return configManager.getDataRiverConfig().isSecureTransfer();
	}

	public String getRiverName() {
		return configManager.getDataRiverConfig().getRiverName();
	}
	
	public int getDomainId() {
		return configManager.getDataRiverConfig().getDomainID();
	}

	public int getServiceBindPort() {
		return configManager.getDataRiverConfig().getBindPort();
	}
	
	public String getInitPeer() {
		return configManager.getDataRiverConfig().getInitialPeer();
	}
	
	public int getTimeOutPeriod() {
		return configManager.getDataRiverConfig().getTimeOutPeriod();
	}
	
	public String getPublicAddress() {
		return configManager.getDataRiverConfig().getPublicAddress();
	}
	
	public String getNetworkType() {
		return configManager.getDataRiverConfig().getNetworkType();
	}

	public IDataRiverController getDataRiverController() {
		return dataRiverController;
	}
		
	public ExecutorService getProcessDataReceived() {
		return processDataReceived;
	}
	
	public DataRiverConfigManager getConfigManager() {
		return configManager;
	}
	
	public void setEndpointConfig(IEndpointConfig endpointConfig) {
		this.endpointConfig = endpointConfig;
	}
	
	public IEndpointConfig getEndpointConfig() {
		return this.endpointConfig;
	}
	
	/**
	 * Parts are split on ';' or '|', and keys are matched after trimming. Only the text between
	 * the first and second '=' is returned, with trailing spaces kept; an empty value gives "".
	 * For example, "ContentCategory=LOG; a=b" with key "a" gives "b".
	 */
	public String getDispositionValue(String contentDisposition, String key) {
		// split drops trailing empty strings, so length 0 happens only when the input is made up
		// of separators alone, such as ";;|"; a null input throws NullPointerException.
		String[] dispositions = contentDisposition.split("[;|]");
		if (dispositions.length == 0) {
			_logger.error(_resources.getString("DataRiverCommon.disposition.key.not.found"));
			return null;
		}
		
		String dispositionString = null;
		for(String disposition : dispositions) {
			// The first part whose trimmed text starts with key= wins, so "a=1;a=2" with key "a"
			// gives "1".
			if(disposition.trim().startsWith(key + "=")) {
				dispositionString = disposition;
				break;
			}
		}
		if(dispositionString == null) {
			_logger.error(_resources.getString("DataRiverCommon.disposition.key.not.found"));
			return null;
		}
		
		// Leading spaces of the value are also kept, so "a= b" gives " b"; the -1 limit keeps
		// index 1 present when nothing follows the '='.
		return dispositionString.split("=", -1)[1];
	}
	
	/**
	 * A null path gives false; otherwise java.io.File decides using the platform's rules for
	 * absolute paths.
	 */
	public static boolean isAbsolutePath(String path) {
		if(path != null) {
			return new File(path).isAbsolute();
		} 
		return false;
	}
}
