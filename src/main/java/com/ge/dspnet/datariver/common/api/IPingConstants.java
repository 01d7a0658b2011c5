package com.ge.dspnet.datariver.common.api;

/**
 * Ping constants for the Data River sender and receiver routes.
 */
public interface IPingConstants extends com.ge.dspmicro.river.api.IPingConstants {

    /**
     * Route and hop names for the sender side. The receiver pair below follows the same pattern.
     */
    public static final String SENDER_ROUTE_NAME = "Sender Data River Route";
    public static final String SENDER_HOP_NAME = "DATA_RIVER_SEND";

    public static final String RECEIVER_ROUTE_NAME = "Receiver Data River Route";
    public static final String RECEIVER_HOP_NAME = "DATA_RIVER_RECEIVE";
}
