/*
 * An unchecked exception used to report invalid river settings, so callers need not declare it.
 */
package com.ge.dspnet.datariver.common.util;

public class DataRiverException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DataRiverException() {
		super();
	}

	public DataRiverException(String message) {
		super(message);
	}

	public DataRiverException(String message, Throwable cause) {
		super(message, cause);
	}

	public DataRiverException(Throwable cause) {
		super(cause);
	}
}
