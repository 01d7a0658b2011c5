/*
 * Holds the message bundle named DataRiverResources as a lazily created single instance. Lookups
 * fall back to returning the key itself when the bundle or the key is missing. This keeps log and
 * exception messages non-empty even with no bundle.
 */
package com.ge.dspnet.datariver.common.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataRiverResources {

	private static final String BUNDLE = "DataRiverResources";
	private static Logger _logger = LoggerFactory.getLogger(DataRiverResources.class);

	private static DataRiverResources _resource;
	
	private ResourceBundle resources;

	/**
	 * A missing bundle is only logged and leaves resources null; getString then handles that case.
	 */
	protected DataRiverResources() {
		try {
			resources = ResourceBundle.getBundle(BUNDLE);
		} catch (MissingResourceException ee) {
			_logger.error("Missing Resource Bundle "+BUNDLE, ee);
		}
	}
	
	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static DataRiverResources getInstance() {
		if (_resource == null) {
			_resource =  new DataRiverResources();
		}
		return _resource;
	}
	
	
	public ResourceBundle getResourceBundle() {
		return resources;
	}
	
	public String getString(String key) {
	    if (resources == null) {
	        _logger.error("Missing Resource Bundle "+BUNDLE);
	            return key;
	    }
		try {
			return resources.getString(key);
		} catch (MissingResourceException ee) {
			_logger.warn("Missing resource key="+key);
			return key;
		}
				
	}
	
	/**
	 * The looked-up text, or the bare key, becomes a MessageFormat pattern; for example "port {0}"
	 * with 5 gives "port 5".
	 */
	public String getString(String key, Object... args) {
		MessageFormat formatter = new MessageFormat(getString(key));
		return formatter.format(args);
	}

}
