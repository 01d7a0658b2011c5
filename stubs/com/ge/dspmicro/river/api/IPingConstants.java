// Stand-in for the river status API's IPingConstants, which the river's own route and hop names extend.
package com.ge.dspmicro.river.api;

public interface IPingConstants {
}
