// Stand-in for the river status API's IRiverStatusCallback: a listener for the transfers of one
// content category.
package com.ge.dspmicro.river.api;

public interface IRiverStatusCallback {

	public enum ContentCategory {
		ALL, REAL, TEST, PING
	}

	void transferStatusChange(TransferStatus transferStatus);

	ContentCategory getContentCategory();
}
