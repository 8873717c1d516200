// Stands in for com.nsdk.ResLibrary, the native key store that hands the app its RSA keys by label.
// Here the keys are the ones the gateway stand-in (com.hd.zxc.gateway.GatewayStandIn) makes fresh at each start
// and publishes as the system properties nsdk.<name> (it is started here if nothing started it yet, so the
// app's start finds its keys); nothing hidden is decoded.
package com.nsdk;

import android.content.Context;

public class ResLibrary {

    /** label is "fingerprint|name|mid": returns the key published under nsdk.name, or null when none is. */
    public static String GetPwd(String label, Context ctx) {
        com.hd.zxc.gateway.GatewayStandIn.start();
        String[] parts = label.split("\\|");
        return parts.length < 3 ? null : System.getProperty("nsdk." + parts[parts.length - 2]);
    }
}
