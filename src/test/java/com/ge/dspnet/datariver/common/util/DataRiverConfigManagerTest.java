/*
 * Feeds settings tables, keyed by PID plus property key, into DataRiverConfigManager and checks
 * the DataRiverConfig it derives. The checks cover trimmed names and peers, role and network
 * defaults, and the protocol prefix on the initial peer. They also cover the rules that tie bind
 * port and public address to the network type, and the filter expression built from role, river
 * identity and a user filter. Invalid settings must raise DataRiverException carrying message text
 * rather than a resource key.
 */
package com.ge.dspnet.datariver.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import org.junit.Test;

/**
 * The surefire run sets UMF_TOPIC_DOMAIN_ID to a non-integer.
 */
public class DataRiverConfigManagerTest {

	/**
	 * PID of the send role; the DataRiverCommon tests reuse it together with settings.
	 */
	static final String SENDER = "com.example.river.send";
	/**
	 * River UUID put into every settings table; filter expressions and received sourceIds are
	 * compared against this text.
	 */
	static final String UUID_TEXT = "5f0c8a52-7a43-4f3e-9d38-2d2b7f4a1c11";

	/**
	 * The settings of a LAN M2M river that a service hands over, under its PID.
	 */
	static Hashtable<String, String> settings(String pid, String riverName, String domainId) {
		Hashtable<String, String> configs = new Hashtable<String, String>();
		// Name and peer are padded with spaces, so each check on them also checks trimming.
		configs.put(pid + DataRiverConfigManager.PROPKEY_RIVER_NAME, " " + riverName + " ");
		configs.put(pid + DataRiverConfigManager.PROPKEY_RIVER_UUID, UUID_TEXT);
		configs.put(pid + DataRiverConfigManager.PROPKEY_RIVER_ROLE, "m2m");
		configs.put(pid + DataRiverConfigManager.PROPKEY_DOMAIN_ID, domainId);
		configs.put(pid + DataRiverConfigManager.PROPKEY_BIND_PORT, "7400");
		configs.put(pid + DataRiverConfigManager.PROPKEY_TARGET_PEER, " peer.example:7400 ");
		configs.put(pid + DataRiverConfigManager.PROPKEY_TIMEOUT, "30");
		configs.put(pid + DataRiverConfigManager.PROPKEY_NETWORK_TYPE, "lan");
		return configs;
	}

	/**
	 * setDataRiverConfig does the validation, and its DataRiverException passes through configure
	 * to the caller.
	 */
	private static DataRiverConfig configure(Hashtable<String, String> configs) {
		DataRiverConfigManager manager = new DataRiverConfigManager(SENDER);
		manager.setDataRiverConfig(configs);
		return manager.getDataRiverConfig();
	}

	private static void assertRefused(Hashtable<String, String> configs) {
		try {
			configure(configs);
			fail("settings accepted");
		} catch (DataRiverException expected) {
			assertFalse(expected.getMessage().contains(".")); // a text of the bundle, not its key
		}
	}

	@Test
	public void settingsBecomeTheRiverConfig() {
		Hashtable<String, String> configs = settings(SENDER, "riverA", "12");
		// "TRUE" in capitals still turns on secure transfer, which changes the peer prefix to
		// tlsv4.
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_SECURE_TRANSFER, "TRUE");
		// The filter parameter is split on '|' into an array.
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_FILTER_PARAMETER, "a|b");
		DataRiverConfig config = configure(configs);

		assertEquals("riverA", config.getRiverName());
		assertEquals(UUID_TEXT, config.getRiverUuid().toString());
		assertEquals(DataRiverConfigManager.RiverRole.M2M, config.getRiverRole());
		assertEquals(12, config.getDomainID());
		assertEquals(7400, config.getBindPort());
		assertEquals("tlsv4_lan://peer.example:7400", config.getInitialPeer());
		// On LAN the public address is empty.
		assertEquals("", config.getPublicAddress());
		assertEquals(30, config.getTimeOutPeriod());
		assertTrue(config.isSecureTransfer());
		assertEquals("lan", config.getNetworkType());
		// A send-role endpoint filters out samples of its own service and samples from its own
		// river UUID.
		assertEquals("riverService<>'send' AND sourceId<>'" + UUID_TEXT + "'", config.getFilteredExpression());
		assertArrayEquals(new String[] {"a", "b"}, config.getFilteredParameter());
	}

	@Test
	public void lanNeedsABindPortAndDropsThePublicAddress() {
		Hashtable<String, String> configs = settings(SENDER, "riverA", "1");
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_PUBLIC_ADDRESS, "gateway.example");
		assertEquals("", configure(configs).getPublicAddress());

		// On LAN a bind port of 0 is refused.
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_BIND_PORT, "0");
		assertRefused(configs);
	}

	@Test
	public void wanWithABindPortNeedsAPublicAddress() {
		Hashtable<String, String> configs = settings(SENDER, "riverA", "1");
		// WAN with bind port 7400 but no public address is refused.
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_NETWORK_TYPE, "WAN");
		assertRefused(configs);

		configs.put(SENDER + DataRiverConfigManager.PROPKEY_PUBLIC_ADDRESS, " gateway.example ");
		DataRiverConfig config = configure(configs);
		assertEquals("gateway.example", config.getPublicAddress());
		// WAN gives the tcpv4_wan prefix, and the public address is trimmed.
		assertEquals("tcpv4_wan://peer.example:7400", config.getInitialPeer());

		configs.remove(SENDER + DataRiverConfigManager.PROPKEY_PUBLIC_ADDRESS);
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_BIND_PORT, "0");
		// With bind port 0, WAN no longer needs a public address, and the network type is reported
		// in lower case.
		assertEquals("wan", configure(configs).getNetworkType());
	}

	@Test
	public void environmentDomainIdIsReadOnlyWhenAskedFor() {
		Hashtable<String, String> configs = settings(SENDER, "riverA", "3");
		// With the environment switch false, the domain id comes from the settings, here 3.
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_USE_ENV_VAR, "false");
		assertEquals(3, configure(configs).getDomainID());

		configs.put(SENDER + DataRiverConfigManager.PROPKEY_USE_ENV_VAR, "true");
		// With it true, the domain id comes from UMF_TOPIC_DOMAIN_ID, which is not an integer in
		// this run, so configuration fails.
		assertRefused(configs);
	}

	@Test
	public void filterExpressionFollowsRoleAndUserFilter() {
		Hashtable<String, String> configs = settings(SENDER, "riverA", "1");
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_FILTER_EXPRESSION, "contentType='a' OR contentType='b'");
		// A user filter is appended after AND, inside parentheses.
		assertEquals("riverService<>'send' AND sourceId<>'" + UUID_TEXT + "' AND (contentType='a' OR contentType='b')",
				configure(configs).getFilteredExpression());

		String receiverPid = "com.example.river.receiver";
		configs = settings(receiverPid, "riverA", "1");
		// Role M2C gives the river service role "receive", and a blank user filter is ignored.
		configs.put(receiverPid + DataRiverConfigManager.PROPKEY_RIVER_ROLE, "M2C");
		configs.put(receiverPid + DataRiverConfigManager.PROPKEY_FILTER_EXPRESSION, " ");
		DataRiverConfigManager receiver = new DataRiverConfigManager(receiverPid);
		receiver.setDataRiverConfig(configs);
		assertEquals("receive", receiver.getRiverServiceRole());
		// A receive endpoint filters out receive samples and takes only those addressed to its
		// river name or its UUID.
		assertEquals("riverService<>'receive' AND (destinationId='riverA' OR destinationId='" + UUID_TEXT + "')",
				receiver.getDataRiverConfig().getFilteredExpression());
	}

	@Test
	public void unknownRoleAndNetworkFallBackAndEmptyPeerStaysEmpty() {
		Hashtable<String, String> configs = settings(SENDER, "riverA", "1");
		// An unknown role falls back to M2M, and an unknown network type falls back to lan.
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_RIVER_ROLE, "peer");
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_NETWORK_TYPE, "satellite");
		configs.put(SENDER + DataRiverConfigManager.PROPKEY_TARGET_PEER, "  ");
		DataRiverConfig config = configure(configs);
		assertEquals(DataRiverConfigManager.RiverRole.M2M, config.getRiverRole());
		assertEquals("lan", config.getNetworkType());
		// A blank peer stays empty with no protocol prefix, and without a filter parameter the
		// array is empty.
		assertEquals("", config.getInitialPeer());
		assertArrayEquals(new String[0], config.getFilteredParameter());
	}
}
