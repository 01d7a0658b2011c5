/*
 * Checks how TransferStatus turns a numeric send code into a State, and how the older
 * IDataRiverStatusCallback.ContentCategory is looked up by name.
 */
package com.ge.dspnet.datariver.common.api;

import static org.junit.Assert.assertEquals;

import com.ge.dspmicro.river.api.TransferStatus.State;
import com.ge.dspnet.datariver.common.util.DataRiverCommon.SendStatusCodes;

import java.util.EnumSet;
import java.util.UUID;

import org.junit.Test;

public class TransferStatusTest {

	/**
	 * Builds a status with a random transfer id and river "riverA", and reads back only its State.
	 */
	private static State stateOf(int statusCode) {
		return new TransferStatus(UUID.randomUUID(), "riverA", statusCode, "").getState();
	}

	@Test
	public void sendCodesMapToTheirState() {
		EnumSet<SendStatusCodes> failed = EnumSet.of(SendStatusCodes.TIMEOUT, SendStatusCodes.BADREQUEST,
				SendStatusCodes.TRANSFERNOTFOUND, SendStatusCodes.TRANSFERFAILED, SendStatusCodes.FILENOTFOUND,
				SendStatusCodes.CANTACCESSFILE, SendStatusCodes.OPENFAIL);
		// Every SendStatusCodes value is checked: OK must give SUCCESSFUL, the seven codes in
		// failed must give FAILED, and any other code must give IN_PROGRESS; the code's name
		// labels a failing assertion.
		for (SendStatusCodes code : SendStatusCodes.values()) {
			State expected = code == SendStatusCodes.OK ? State.SUCCESSFUL
					: failed.contains(code) ? State.FAILED : State.IN_PROGRESS;
			assertEquals(code.name(), expected, stateOf(code.code));
		}
		assertEquals(State.IN_PROGRESS, stateOf(-2200));
	}

	@Test
	public void contentCategoryIsReadFromItsName() {
		// The lookup trims and ignores case, so " test " gives TEST; an unknown name such as LOG,
		// or null, falls back to ALL.
		assertEquals(IDataRiverStatusCallback.ContentCategory.TEST, IDataRiverStatusCallback.ContentCategory.getContentCategory(" test "));
		assertEquals(IDataRiverStatusCallback.ContentCategory.ALL, IDataRiverStatusCallback.ContentCategory.getContentCategory("LOG"));
		assertEquals(IDataRiverStatusCallback.ContentCategory.ALL, IDataRiverStatusCallback.ContentCategory.getContentCategory(null));
	}
}
