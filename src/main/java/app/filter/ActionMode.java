/*
 * Base of the firewall verdicts a native session hands back for one outbound packet: forward it
 * (ForwardAction), send it to the DNS handler (InterceptDns), drop it with a reply packet
 * (DropWithReply) or drop it silently (DropSilent).
 */
package app.filter;

public abstract class ActionMode {
}
