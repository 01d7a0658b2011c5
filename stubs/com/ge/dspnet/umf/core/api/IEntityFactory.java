// Stand-in for the messaging framework's IEntityFactory: makes the controller of a data river.
package com.ge.dspnet.umf.core.api;

import com.ge.dspnet.umf.core.api.internal.DataRiverControllerParameters;
import com.ge.dspnet.umf.core.api.internal.IDataRiverController;

public interface IEntityFactory {

	IDataRiverController getDataRiverController(DataRiverControllerParameters parameters);
}
