/*
 * Turns a flat service configuration dictionary into one DataRiverConfig for a sender or receiver
 * river service. Each property key is the service PID followed by one of the PROPKEY suffixes, and
 * each is read by its own private helper. The values are then cross-checked against the LAN/WAN
 * bind-port and public-address rules before the config object is built. getDataRiverConfig returns
 * null until setDataRiverConfig succeeds, and a failed check keeps any earlier config. Bad
 * settings surface as DataRiverException or as the parse exceptions the helpers throw.
 */
package com.ge.dspnet.datariver.common.util;

import java.util.Dictionary;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataRiverConfigManager {
	
	private static final DataRiverResources _resources = DataRiverResources.getInstance();
	private static Logger _logger = LoggerFactory.getLogger(DataRiverConfigManager.class);
	
	/**
	 * Stays null until setDataRiverConfig succeeds, then is replaced whole by each later
	 * successful call.
	 */
	private DataRiverConfig dataRiverConfig;	
	/**
	 * Either "send" or "receive", fixed in the constructor; the generated filter requires the
	 * message's riverService field to differ from it.
	 */
	private String riverService;
	
	/**
	 * Read only by getDomainId, and only when the use.environment.variables property is true.
	 */
	private static final String ENV_VAR_TOPIC_DOMAIN_ID = "UMF_TOPIC_DOMAIN_ID";
	private static final String TCP_TRANSPORT = "tcp";
    private static final String TLS_TRANSPORT = "tls";
    private String servicePID;
	
    private static final String sourceIdKey = "sourceId";
    private static final String destinationIdKey = "destinationId"; 
    private static final String riverServiceKey = "riverService";
    
    /**
     * Suffixes appended to the service PID, so PID p yields keys such as p.river.name and
     * p.bind.port.
     */
    public static final String PROPKEY_RIVER_NAME        	 	= ".river.name";
    public static final String PROPKEY_RIVER_UUID 			 	= ".river.uuid";  
    public static final String PROPKEY_RIVER_ROLE 		     	= ".river.role"; 
    public static final String PROPKEY_DOMAIN_ID 		     	= ".domainid"; 
    public static final String PROPKEY_BIND_PORT 		     	= ".bind.port";
    public static final String PROPKEY_TARGET_PEER 	     		= ".target.peer";
    public static final String PROPKEY_PUBLIC_ADDRESS 	     	= ".public.address";
    public static final String PROPKEY_TIMEOUT 	     		 	= ".timeout"; 
    public static final String PROPKEY_SECURE_TRANSFER  		= ".secure.transfer"; 
    public static final String PROPKEY_NETWORK_TYPE     		= ".network.type";
    public static final String PROPKEY_USE_ENV_VAR 	     		= ".use.environment.variables";
    public static final String PROPKEY_FILTER_EXPRESSION 		= ".filter.expression";
    public static final String PROPKEY_FILTER_PARAMETER 		= ".filter.parameters"; 
    
	private static final int  	DEFAULT_DOMAIN_ID 			 	= 0;
	private static final String DEFAULT_INITIAL_PEER 		 	= "";
	private static final String DEFAULT_PUBLIC_ADDRESS 			= "";
	private static final boolean DEFAULT_USE_ENV_VAR 		 	= false;
	private static String SENDER_SERVICE = "send";
	private static String RECEIVE_SERVICE = "receive";
	
	

    public enum RiverRole {
    	M2M, M2C;

        /**
         * Trims the input and compares it case-insensitively; null, empty or unmatched text falls
         * back to M2M, so " m2c " gives M2C and "xyz" gives M2M.
         */
        public static RiverRole getRiverRole(String riverRoleString) {
        	if (riverRoleString != null && riverRoleString.length() > 0) {
	        	String riverRole = riverRoleString.trim();
	        	for (RiverRole rr : RiverRole.values()) {
	                if (riverRole.equalsIgnoreCase(rr.toString())) {
	                    return rr;
	                }
	            }
        	}
            return RiverRole.M2M;
        }
    }
	
    public enum NetworkType {
        WAN, LAN;

        /**
         * Same matching as RiverRole: trimmed, case-insensitive, and LAN for null, empty or
         * unknown text.
         */
        public static NetworkType getNetwork(String networkString) {
        	if (networkString != null && networkString.length() > 0) {
	        	String networkName = networkString.trim();
	            for (NetworkType nw : NetworkType.values()) {
	                if (networkName.equalsIgnoreCase(nw.toString())) {
	                    return nw;
	                }
	            }
        	}
            return NetworkType.LAN;
        }
    }

	public DataRiverConfigManager(String servicePID) {
		this.servicePID = servicePID;
		// This is a plain substring test: any PID containing "send" anywhere is the sender,
		// everything else is the receiver, and a null PID throws.
		riverService = (servicePID.contains(SENDER_SERVICE) ? SENDER_SERVICE : RECEIVE_SERVICE);
	}

	public DataRiverConfig getDataRiverConfig() {
		return dataRiverConfig;
	}
	
	/***
	 * Set the dataRiverConfig
	 * @param configs service configs
	 */
	public void setDataRiverConfig(Dictionary<?, ?> configs) {
		// Order matters: the uuid feeds the filter expression, useEnvVar feeds the domain id, and
		// transport and network type feed the initial peer URI.
		UUID riverUuid = getRiverUuid(configs);
		boolean useEnvVar = getEnvVar(configs);
		String riverName = getRiverName(configs);
		RiverRole riverRole = getRiverRole(configs);
		int domainId = getDomainId(configs, useEnvVar);
		int timeOut =  getTimeOut(configs);
		boolean secureTransfer = getSecureTransfer(configs);
		
		String transportType = (secureTransfer ? TLS_TRANSPORT : TCP_TRANSPORT);
		NetworkType networkType = getNetworkType(configs);
		int bindPort = getBindPort(configs);
		
		String initialPeer = getInitialPeer(configs, transportType, networkType);
		String publicAddress = getPublicAddress(configs);
		
		String filterExpression = getFilterExpression(configs, riverName, riverUuid.toString(), riverRole);
		String[] filterParameter = getFilterParameter(configs);
		
		// LAN needs a bind port of at least 1, and any public address is dropped with an info
		// message instead of being rejected.
		if (networkType.equals(NetworkType.LAN)) {
			if (bindPort < 1) {
				String errMsg = _resources.getString("DataRiverConfigManager.lan.bind.port.not.set", bindPort);
				_logger.error(errMsg);
				throw new DataRiverException(errMsg);
			} else if (publicAddress.length() > 0) {
				_logger.info(_resources.getString("DataRiverConfigManager.ignoring.public.address"));
				publicAddress = "";
			}
		} else if (bindPort > 0) {  //WAN and bind.port > 0
			if (publicAddress.length() == 0) {
				String errMsg = _resources.getString("DataRiverConfigManager.empty.public.address.config");
				_logger.error(errMsg);
				throw new DataRiverException(errMsg);
			}
		}
		
		// Reached only after every check passes, so the field never holds a half-validated config.
		dataRiverConfig = new DataRiverConfig(riverName, riverUuid, riverRole, domainId, 
										bindPort, publicAddress, 
										initialPeer,
										timeOut, secureTransfer, networkType, 
										useEnvVar, filterExpression, filterParameter); 	
		
		if (_logger.isDebugEnabled()) {
			_logger.debug(dataRiverConfig.toString());
		}
        		
	}

	/***
	 *  Returns the River Service Name ("send" or "receive")
	 */
	public String getRiverServiceRole() {
		return riverService;
	}
	
	private RiverRole getRiverRole(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_RIVER_ROLE;
		String configExpression = (String) configs.get(propKey);
		return RiverRole.getRiverRole(configExpression);
	}

	private String getFilterExpression(Dictionary<?, ?> configs, String riverName, String riverUuid, RiverRole riverRole) {
		String propKey = servicePID + PROPKEY_FILTER_EXPRESSION;
		String filterExpression = (String) configs.get(propKey);
		
		// With riverService "send", name "r1" and uuid U, an M2C river gets "riverService<>'send'
		// AND (destinationId='r1' OR destinationId='U')".
		String riverServiceFilter = riverServiceKey + "<>'" + riverService + "'";
		
		String serviceFilterExpression = "(destinationId='"+ riverName +"' OR " + destinationIdKey 
		+ "='"+riverUuid+"')";
		
		// M2M replaces the destination match with "sourceId<>'U'", which filters by sender uuid
		// instead of by addressee.
		if (riverRole.equals(RiverRole.M2M)) {
			serviceFilterExpression = sourceIdKey + "<>'"+riverUuid+"'";
		} 

		// A blank user filter adds nothing; otherwise it is appended in parentheses, so its own OR
		// terms cannot escape the leading AND clauses.
		if (filterExpression == null || filterExpression.trim().length() == 0) {
			return  riverServiceFilter + " AND " +  serviceFilterExpression;
		} else {
			return  riverServiceFilter + " AND " +  serviceFilterExpression + " AND (" + filterExpression + ")";			
		}
	}

	private String[] getFilterParameter(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_FILTER_PARAMETER;
		String parameters = (String)configs.get(propKey);
		if (parameters == null || parameters.trim().length() == 0) {
			return new String[] {};
		} else {
			// The argument is a regex, hence the escaped pipe; "a|b" gives ["a","b"], and
			// String.split drops trailing empty pieces, so "a|" gives ["a"].
			return parameters.split("\\|"); 
		}
	}

	private UUID getRiverUuid(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_RIVER_UUID;
		String propValue = (String)configs.get(propKey);
		// The uuid property must be present and well formed, otherwise trim or UUID.fromString
		// throws.
		return UUID.fromString(propValue.trim());
	}

	private String getInitialPeer(Dictionary<?, ?> configs, String transportType, NetworkType networkType) {
		String propKey = servicePID + PROPKEY_TARGET_PEER;
		String initialPeer = (String)configs.get(propKey);
		if (initialPeer != null) {
			initialPeer = initialPeer.trim();
		}
		if (initialPeer == null || initialPeer.length() == 0) {
			return DEFAULT_INITIAL_PEER;
		} else {
			return  transportType + "v4_" + networkType.toString().toLowerCase() + "://" + initialPeer; 
		}
	}

	private int getBindPort(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_BIND_PORT;
    	String bindPortStrConfig = (String) configs.get(propKey);
    	// There is no trim or default, so a missing or padded value throws NumberFormatException.
    	return Integer.parseInt(bindPortStrConfig);
	}

	private String getPublicAddress(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_PUBLIC_ADDRESS;
		String propValue = (String)configs.get(propKey);
		// The emptiness test comes before the trim, so a whitespace-only value returns "" and is
		// then caught by the WAN check.
		if (propValue == null || propValue.length() == 0) {
			return DEFAULT_PUBLIC_ADDRESS;
		} else {
			return propValue.trim();
		}
	}
	
	private NetworkType getNetworkType(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_NETWORK_TYPE;
		// The value is trimmed before the enum lookup, so the network.type key must be present
		// even though the lookup itself tolerates null.
		return NetworkType.getNetwork(((String)configs.get(propKey)).trim());
	}
	
	private boolean getSecureTransfer(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_SECURE_TRANSFER;
		// Boolean.parseBoolean gives false for a missing key or any text other than a
		// case-insensitive "true".
		return Boolean.parseBoolean((String)configs.get(propKey));
	}

	private int getTimeOut(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_TIMEOUT;
		String timeoutStrConfig =  (String) configs.get(propKey);
		return Integer.parseInt(timeoutStrConfig);
	}

	private int getDomainId(Dictionary<?, ?> configs, boolean useEnvVar) {
		String propKey = servicePID + PROPKEY_DOMAIN_ID;
        String domainIdStr = System.getenv(ENV_VAR_TOPIC_DOMAIN_ID);
        int domainId = DEFAULT_DOMAIN_ID;
        // The environment variable wins only when the flag is on and the variable is non-empty;
        // otherwise the config key is parsed and must exist.
        if (!(useEnvVar && domainIdStr != null &&  domainIdStr.length() > 0)) {
        	String configDomainId = (String) configs.get(propKey);
        	domainId = Integer.parseInt(configDomainId);
        } else {
        	try {
        		domainId = Integer.parseInt(domainIdStr);
        	} catch (NumberFormatException e) {
				String errMsg = _resources.getString("DataRiverConfigManager.noninteger.domain.id", domainIdStr);
				_logger.error(errMsg, e);
				throw new DataRiverException(errMsg, e);
			}
        }
        _logger.info(_resources.getString("DataRiverConfigManager.overriding.domain.id", domainId));
        
        return domainId;
	}

	private boolean getEnvVar(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_USE_ENV_VAR;
        String propValue = (String)configs.get(propKey);
        // An empty or missing value gives false, and any non-"true" text also parses to false.
        if (propValue != null && propValue.length() != 0) {
        	return Boolean.parseBoolean(propValue);
        } else {
        	return DEFAULT_USE_ENV_VAR;
        }
	}

	private String getRiverName(Dictionary<?, ?> configs) {
		String propKey = servicePID + PROPKEY_RIVER_NAME;
        // The river name key is required, since the trim throws on null.
        return ((String)configs.get(propKey)).trim();
	}
	

}
