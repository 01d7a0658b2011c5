// Stand-in for the messaging framework's IEndpointConfig: an endpoint's configuration, handed on
// to the controller as it is.
package com.ge.dspnet.umf.core.api;

public interface IEndpointConfig {
}
