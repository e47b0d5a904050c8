/*
 * Callback whose a() carries out one of three actions on target, chosen by kind, and always
 * returns K4.n_2.a; target must have the type that its kind expects, or the cast fails.
 */
package app.scan;

import app.firewall.VpnServiceController;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

public final class CallbackAction implements X4.a_2 {
    public final int kind;
    public final Object target;

    public CallbackAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        K4.n_2 unit = K4.n_2.a;
        Object obj = this.target;
        switch (this.kind) {
            // Target is a VpnRelay. Every UDP session is closed first. Each TCP session then gets
            // a packet from VpnRelay.sendTcpPacket with 4, an empty payload, null and 24, and only
            // after that is the session closed.
            case 0: {
                VpnRelay relay = (VpnRelay) obj;
                Iterator<Map.Entry<FlowTuple, UdpSession>> it = relay.udpSessions.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<FlowTuple, UdpSession> entry = it.next();
                    FlowTuple flowTuple = entry.getKey();
                    UdpSession udpSession = entry.getValue();
                    relay.closeUdpSession(flowTuple, udpSession);
                }
                Iterator<Map.Entry<FlowTuple, TcpSession>> tcpIt = relay.tcpSessions.entrySet().iterator();
                while (tcpIt.hasNext()) {
                    Map.Entry<FlowTuple, TcpSession> tcpEntry = tcpIt.next();
                    FlowTuple tcpFlow = tcpEntry.getKey();
                    TcpSession tcp = tcpEntry.getValue();
                    VpnRelay.sendTcpPacket(relay, tcp, 4, new byte[0], null, 24);
                    relay.closeTcpSession(tcpFlow, tcp);
                }
                return unit;
            }
            // Target is a Context, and a full VPN retry is requested through VpnServiceController.
            case 1:
                VpnServiceController.sendVpnCommand((Context) obj, "com.drasadex.renritec.VPN_RETRY_FULL");
                return unit;
            // Target is a c.e_2, and its a is called with the BLUETOOTH_CONNECT permission name.
            default:
                ((c.e_2) obj).a("android.permission.BLUETOOTH_CONNECT");
                return unit;
        }
    }
}
