/*
 * Specializes the river transfer status by overriding getState, so the state follows this
 * package's send status codes. OK means the transfer succeeded, seven listed codes mean it failed,
 * and any other code means it is still in progress.
 */
package com.ge.dspnet.datariver.common.api;

import com.ge.dspnet.datariver.common.util.DataRiverCommon;

import java.util.UUID;

public final class TransferStatus extends com.ge.dspmicro.river.api.TransferStatus {

    public TransferStatus(UUID transferId, String riverName, int statusCode, String statusMessage) {
        super(transferId, riverName, statusCode, statusMessage);
    }

    @Override
    public State getState() {
        // Starts as IN_PROGRESS, so any code outside OK and the seven failure codes below never
        // reports as FAILED.
        State result = State.IN_PROGRESS;
        int statusCode = getStatusCode();
        if (statusCode == DataRiverCommon.SendStatusCodes.OK.code) {
            result = State.SUCCESSFUL;
        } else if (statusCode == DataRiverCommon.SendStatusCodes.TIMEOUT.code
                || statusCode == DataRiverCommon.SendStatusCodes.BADREQUEST.code
                || statusCode == DataRiverCommon.SendStatusCodes.TRANSFERNOTFOUND.code
                || statusCode == DataRiverCommon.SendStatusCodes.TRANSFERFAILED.code
                || statusCode == DataRiverCommon.SendStatusCodes.FILENOTFOUND.code
                || statusCode == DataRiverCommon.SendStatusCodes.CANTACCESSFILE.code
                || statusCode == DataRiverCommon.SendStatusCodes.OPENFAIL.code) {
            result = State.FAILED;
        }
        return result;
    }

}
