/*
 * For each push connection that connectPushServer builds, sets a will option on topic
 * /client/force_disconnect whose JSON body holds an access-code-expire URL. The URL is built from
 * the reverse-device base and carries the device key, this response's access code and
 * sendToSessionServer=1.
 */
package com.raltetix.rs.reverse;

import com.raltetix.rs.connect.config.AccessCodeInfo;
import com.raltetix.rs.connect.config.GateInfo;

import io.reactivex.functions.Consumer;

final class ForceDisconnectSender implements Consumer {
    /**
     * Access-code response passed to connectPushServer; one sender is made per call, so every host
     * tried in that call gets the same access code.
     */
    final AccessCodeInfo response;

    @Override
    public final void accept(Object value) {
        PushServerConnection whenConnected = (PushServerConnection) value;
        GateInfo.getInstance();
        String forceDisconnectUrl = GateInfo.buildReverseDeviceUrl("reverse_device/accesscode_expire");
        // Values are inserted as they are, with no URL or JSON escaping.
        whenConnected.setWillOption("/client/force_disconnect", "{\"url\": \"" + forceDisconnectUrl + "?devicekey=" + ReverseConnector.getDeviceKey() + "&accesscode=" + this.response.accessCode + "&sendToSessionServer=1\"}");
    }

    private void sendForceDisconnect(PushServerConnection whenConnected) {
        GateInfo.getInstance();
        String forceDisconnectUrl = GateInfo.buildReverseDeviceUrl("reverse_device/accesscode_expire");
        whenConnected.setWillOption("/client/force_disconnect", "{\"url\": \"" + forceDisconnectUrl + "?devicekey=" + ReverseConnector.getDeviceKey() + "&accesscode=" + this.response.accessCode + "&sendToSessionServer=1\"}");
    }

    ForceDisconnectSender(AccessCodeInfo response) {
        this.response = response;
    }
}
