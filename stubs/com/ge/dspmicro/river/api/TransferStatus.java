// Stand-in for the river status API's TransferStatus: one status event of a transfer, whose State a
// river works out from its status code.
package com.ge.dspmicro.river.api;

import java.util.UUID;

public abstract class TransferStatus {

	public enum State {
		IN_PROGRESS, SUCCESSFUL, FAILED
	}

	private final UUID transferId;
	private final String riverName;
	private final int statusCode;
	private final String statusMessage;

	protected TransferStatus(UUID transferId, String riverName, int statusCode, String statusMessage) {
		this.transferId = transferId;
		this.riverName = riverName;
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
	}

	public UUID getTransferId() {
		return transferId;
	}

	public String getRiverName() {
		return riverName;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public abstract State getState();
}
