package com.ge.dspnet.datariver.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ge.dspmicro.river.api.IRiverStatusCallback;
import com.ge.dspmicro.river.api.IRiverStatusCallback.ContentCategory;
import com.ge.dspmicro.river.api.TransferStatus;
import com.ge.dspnet.datariver.common.api.IDataRiverStatusCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class DataRiverCommonTest {

	private final DataRiverCommon common = new DataRiverCommon();
	private final List<String> heard = new ArrayList<String>();

	private IRiverStatusCallback listener(final String name, final ContentCategory category) {
		return new IRiverStatusCallback() {
			public void transferStatusChange(TransferStatus status) {
				heard.add(name + ":" + status.getState());
			}

			public ContentCategory getContentCategory() {
				return category;
			}
		};
	}

	@SuppressWarnings("deprecation")
	private IDataRiverStatusCallback deprecatedListener(final String name, final IDataRiverStatusCallback.ContentCategory category) {
		return new IDataRiverStatusCallback() {
			public void transferStatusChange(com.ge.dspnet.datariver.common.api.TransferStatus status) {
				heard.add(name + ":" + status.getState());
			}

			public ContentCategory getContentCategory() {
				return category;
			}
		};
	}

	@Test
	@SuppressWarnings("deprecation")
	public void statusReachesListenersOfAllAndOfTheSameCategory() {
		IRiverStatusCallback all = listener("all", ContentCategory.ALL);
		IRiverStatusCallback test = listener("test", ContentCategory.TEST);
		IDataRiverStatusCallback oldAll = deprecatedListener("oldAll", IDataRiverStatusCallback.ContentCategory.ALL);
		IDataRiverStatusCallback oldTest = deprecatedListener("oldTest", IDataRiverStatusCallback.ContentCategory.TEST);
		common.addRiverStatusCallback(all);
		common.addRiverStatusCallback(test);
		common.addRiverStatusCallback(listener("real", ContentCategory.REAL));
		common.addDataRiverStatusCallback(oldAll);
		common.addDataRiverStatusCallback(oldTest);
		common.addDataRiverStatusCallback(deprecatedListener("oldPing", IDataRiverStatusCallback.ContentCategory.PING));

		common.notifyCallbacks(UUID.randomUUID(), "riverA", DataRiverCommon.SendStatusCodes.OK.code, "done", ContentCategory.TEST);
		heard.sort(null);
		assertEquals("[all:SUCCESSFUL, oldAll:SUCCESSFUL, oldTest:SUCCESSFUL, test:SUCCESSFUL]", heard.toString());

		heard.clear();
		common.removeRiverStatusCallback(test);
		common.removeDataRiverStatusCallback(oldTest);
		common.notifyCallbacks(UUID.randomUUID(), "riverA", DataRiverCommon.SendStatusCodes.TIMEOUT.code, "late", ContentCategory.TEST);
		heard.sort(null);
		assertEquals("[all:FAILED, oldAll:FAILED]", heard.toString());
	}

	@Test
	public void dispositionValuesAndPaths() {
		assertEquals("TEST", common.getDispositionValue("attachment; ContentCategory=TEST|name=a.txt", DataRiverCommon.CONTENT_CATEGORY_DISPOSITION_KEY));
		assertEquals("a.txt", common.getDispositionValue("ContentCategory=TEST| name=a.txt", "name"));
		assertNull(common.getDispositionValue("attachment; name=a.txt", DataRiverCommon.CONTENT_CATEGORY_DISPOSITION_KEY));
		assertNull(common.getDispositionValue(";|", "name"));

		assertTrue(DataRiverCommon.isAbsolutePath(new File("x").getAbsolutePath()));
		assertFalse(DataRiverCommon.isAbsolutePath("x"));
		assertFalse(DataRiverCommon.isAbsolutePath(null));
		assertTrue(DataRiverCommon.TRANSFER_DIRECTORY.endsWith(File.separator + "appdata" + File.separator + "transfers"));
	}
}
