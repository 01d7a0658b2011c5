/*
 * Checks that DataRiverResources, got through getInstance, fills bundle messages with their
 * arguments in order, and that a key the bundle lacks is returned as it is, whether or not
 * arguments are passed.
 */
package com.ge.dspnet.datariver.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataRiverResourcesTest {

	private final DataRiverResources resources = DataRiverResources.getInstance();

	@Test
	public void messagesComeFromTheBundle() {
		assertEquals("Key not found in the content disposition", resources.getString("DataRiverCommon.disposition.key.not.found"));
		// The test expects 12000 to appear with no grouping separator.
		assertEquals("A LAN river needs a bind port of 1 or more, not 12000",
				resources.getString("DataRiverConfigManager.lan.bind.port.not.set", 12000));
		assertEquals("River r1 sent handshake request:\nbody", resources.getString("DataRiverCommon.request.sent", "r1", "body"));
	}

	@Test
	public void missingKeyGivesTheKeyBack() {
		assertEquals("no.such.key", resources.getString("no.such.key"));
		assertEquals("no.such.key", resources.getString("no.such.key", "x"));
	}
}
