/*
 * An immutable-style settings record for one river, filled in once through the constructor and
 * read only through getters, with no setters. Among the getters, getNetworkType alone transforms
 * its field, returning the enum name in lower case. toString puts every field on one line, with
 * entries separated by semicolons.
 */
package com.ge.dspnet.datariver.common.util;

import java.util.Arrays;
import java.util.UUID;

public class DataRiverConfig {
	
	private UUID riverUuid;
	private boolean secureTransfer;
	private String riverName;
	private DataRiverConfigManager.RiverRole riverRole;
	private int domainID;
	private int bindPort;
	private String initialPeer;
	private int timeOutPeriod;
	private String publicAddress;
	private DataRiverConfigManager.NetworkType networkType;
	private boolean useEnvVar;
	private String filterExpression;
	private String[] filterParameter;
	
	/**
	 * The publicAddress parameter comes before initialPeer, and both are Strings, so a caller that
	 * swaps them is not stopped by the compiler.
	 */
	public DataRiverConfig(String riverName, UUID riverUuid, DataRiverConfigManager.RiverRole riverRole, int domainID, int bindPort, 
			String publicAddress, String initialPeer, int timeOutPeriod, boolean secureTransfer, DataRiverConfigManager.NetworkType networkType, boolean useEnvVar, String filterExpression, String[] filterParameter) {
		this.riverName = riverName;
		this.riverUuid = riverUuid;
		this.riverRole = riverRole;
		this.domainID = domainID;
		this.bindPort = bindPort;
		this.publicAddress = publicAddress;
		this.initialPeer = initialPeer;
		this.timeOutPeriod = timeOutPeriod;
		this.secureTransfer = secureTransfer;
		this.networkType = networkType;
		this.useEnvVar = useEnvVar;
		this.filterExpression = filterExpression;
		// The array is stored as passed and returned as is by getFilteredParameter, so changes
		// made to it by either side show up in this object.
		this.filterParameter = filterParameter;
	}

	public UUID getRiverUuid() {
		return this.riverUuid;
	}
	
	public boolean isSecureTransfer() {
		return this.secureTransfer;
	}
	
	public String getRiverName() {
		return this.riverName;
	}

	public DataRiverConfigManager.RiverRole getRiverRole() {
		return this.riverRole;
	}
	
	public int getDomainID() {
		return this.domainID;
	}

	public int getBindPort() {
		return this.bindPort;
	}

	public String getInitialPeer() {
		return this.initialPeer;
	}
	
	public int getTimeOutPeriod() {
		return this.timeOutPeriod;
	}
	
	public String getPublicAddress() {
		return this.publicAddress;
	}
	
	public String getNetworkType() {
		// The enum name is lowered using the default locale, so a constant named ABC gives "abc";
		// a null networkType throws NullPointerException.
		return this.networkType.toString().toLowerCase();
	}
	
	public boolean useEnvVar() {
		return this.useEnvVar;
	}
	
	public String[] getFilteredParameter() {
		return this.filterParameter;
	}
	
	public String getFilteredExpression() {
		return this.filterExpression;
	}
	
	@Override
	public String toString() {
		// Each entry is written as "Name=value" and followed by "; ", except the last one;
		// Arrays.toString prints a null filterParameter as "null".
		return
			"River Name=" + this.riverName + "; " +
		    "River UUID=" + this.riverUuid + "; " +
			"River Role=" + this.riverRole + "; " +
			"Domain=" + this.domainID + "; " +
		    "Bind Port=" + this.bindPort + "; " +
		    "Public Address="+ this.publicAddress + "; " +
		    "Initial Peer=" + this.initialPeer + "; " +
		    "Time Out Period=" + this.timeOutPeriod + "; " +
			"Secure Transfer=" + this.secureTransfer + "; " +
			"Network Type=" + this.networkType + "; " +
			"Filtered Expression=" + this.filterExpression + "; " +
			"Filtered Parameter=" + Arrays.toString(this.filterParameter);
	}
}
