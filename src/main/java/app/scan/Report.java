/*
 * Holds one immutable network check result and derives a traffic-light rating and an alarm
 * decision from it. getRiskLevel and isAlarming read the same fields but weigh them differently.
 * equals, hashCode and toString cover all nine fields.
 */
package app.scan;

import apk.scan.DnsStatus;
import apk.scan.Severity;
import apk.scan.Finding;
import apk.scan.PortTable;
import apk.scan.TrafficLight;
import app.renritec.task.MiscUtils;
import util.FieldRegistry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class Report {

    public final long timestamp;
    public final String gateway;
    public final List issues;
    public final DnsStatus dns;
    public final boolean dnsChanged;
    public final Set newHosts;
    public final boolean lanAlert;
    public final int hosts;
    public final boolean adbWifi;

    public Report(long timestamp, String gateway, List issues, DnsStatus dns, boolean dnsChanged, Set newHosts, boolean lanAlert, int hosts, boolean adbWifi) {
        // Only gateway and dns pass through Y4.i.e here; issues and newHosts are stored as given.
        Y4.i.e(gateway, "gateway");
        Y4.i.e(dns, "dns");
        this.timestamp = timestamp;
        this.gateway = gateway;
        this.issues = issues;
        this.dns = dns;
        this.dnsChanged = dnsChanged;
        this.newHosts = newHosts;
        this.lanAlert = lanAlert;
        this.hosts = hosts;
        this.adbWifi = adbWifi;
    }

    public final TrafficLight getRiskLevel() {
        LinkedHashMap linkedHashMap = PortTable.PORT_SERVICES;
        List list = this.issues;
        DnsStatus dnsStatus = this.dns;
        Y4.i.e(dnsStatus, "dns");
        // RED for hijacked or bogon DNS or a CRITICAL result from PortTable.minRiskLevel.
        // Otherwise YELLOW for HIGH, a DNS change, a LAN alert or wireless ADB, and GREEN in all
        // other cases. For example, a report with only lanAlert set gives YELLOW.
        return (dnsStatus == DnsStatus.HIJACKED || dnsStatus == DnsStatus.BOGON || PortTable.minRiskLevel(list) == Severity.CRITICAL) ? TrafficLight.RED : (PortTable.minRiskLevel(list) == Severity.HIGH || this.dnsChanged || this.lanAlert || this.adbWifi) ? TrafficLight.YELLOW : TrafficLight.GREEN;
    }

    public final boolean isAlarming() {
        List list = this.issues;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Finding issue = (Finding) it.next();
                // Severity ordinals 0 and 1 count as alarming, TR-069 exposure excepted
                if (issue.severity.ordinal() <= 1 && issue != Finding.TR069) {
                    return true;
                }
            }
        }
        // Without an alarming issue, the result depends only on DNS status, dnsChanged and
        // adbWifi. lanAlert is ignored here, so a report with only lanAlert is YELLOW in
        // getRiskLevel yet not alarming.
        boolean alarming = true;
        if (this.dns != DnsStatus.HIJACKED && this.dns != DnsStatus.BOGON && !this.dnsChanged && !this.adbWifi) {
            alarming = false;
        }
        return alarming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Report)) {
            return false;
        }
        Report report = (Report) obj;
        // timestamp is part of equality, so two reports with identical findings taken at different
        // times are not equal.
        if (this.timestamp != report.timestamp) {
            return false;
        }
        return Y4.i.a(this.gateway, report.gateway) && Y4.i.a(this.issues, report.issues) && this.dns == report.dns && this.dnsChanged == report.dnsChanged && Y4.i.a(this.newHosts, report.newHosts) && this.lanAlert == report.lanAlert && this.hosts == report.hosts && this.adbWifi == report.adbWifi;
    }

    @Override
    public final int hashCode() {
        // Folds every field compared in equals with a factor of 31 per step, so equal reports hash
        // equally.
        return Boolean.hashCode(this.adbWifi) + MiscUtils.d(this.hosts, MiscUtils.f((this.newHosts.hashCode() + MiscUtils.f((this.dns.hashCode() + ((this.issues.hashCode() + FieldRegistry.f(Long.hashCode(this.timestamp) * 31, 31, this.gateway)) * 31)) * 31, 31, this.dnsChanged)) * 31, 31, this.lanAlert), 31);
    }

    @Override
    public final String toString() {
        return "Report(at=" + this.timestamp + ", gateway=" + this.gateway + ", issues=" + this.issues + ", dns=" + this.dns + ", dnsChanged=" + this.dnsChanged + ", newHosts=" + this.newHosts + ", lanAlert=" + this.lanAlert + ", hosts=" + this.hosts + ", adbWifi=" + this.adbWifi + ")";
    }
}
