// Stand-in for the messaging framework's DataRiverControllerParameters: the settings a river
// endpoint hands to its controller.
package com.ge.dspnet.umf.core.api.internal;

import com.ge.dspnet.umf.core.api.IEndpointConfig;

public class DataRiverControllerParameters {

	private int bindServerPort;
	private int domainId;
	private boolean contentSender;
	private String initialPeer;
	private IEndpointConfig endpointConfig;
	private int timeOut;
	private boolean secureTransfer;
	private String publicAddress;
	private String networkType;
	private String filterExpression;
	private String[] filterParameters;

	public void setBindServerPort(int bindServerPort) {
		this.bindServerPort = bindServerPort;
	}

	public int getBindServerPort() {
		return bindServerPort;
	}

	public void setDomainId(int domainId) {
		this.domainId = domainId;
	}

	public int getDomainId() {
		return domainId;
	}

	public void setContentSender(boolean contentSender) {
		this.contentSender = contentSender;
	}

	public boolean isContentSender() {
		return contentSender;
	}

	public void setInitialPeer(String initialPeer) {
		this.initialPeer = initialPeer;
	}

	public String getInitialPeer() {
		return initialPeer;
	}

	public void setEndpointConfig(IEndpointConfig endpointConfig) {
		this.endpointConfig = endpointConfig;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	public void setSecureTransfer(boolean secureTransfer) {
		this.secureTransfer = secureTransfer;
	}

	public void setPublicAddress(String publicAddress) {
		this.publicAddress = publicAddress;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public String getNetworkType() {
		return networkType;
	}

	public void setFilterExpression(String filterExpression) {
		this.filterExpression = filterExpression;
	}

	public String getFilterExpression() {
		return filterExpression;
	}

	public void setFilterParamaters(String[] filterParameters) {
		this.filterParameters = filterParameters;
	}
}
