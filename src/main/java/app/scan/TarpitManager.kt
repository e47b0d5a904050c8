/*
 * Opens listening sockets on a fixed set of ports and holds every accepted connection in a queue,
 * while a scheduled task keeps those connections open with rare writes until they time out. start
 * binds each port, starts one accept thread per bound channel and schedules processTarpit every 4
 * seconds. stop closes the listeners, the queued connections and the executor. Each accepted
 * connection also gets a thread running onBlockedConnection, which resolves the local owning app
 * where it can and then blocks it or raises an alert, rate-limited per source.
 */
package app.scan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.Build
import apk.scan.NamedThreadFactory
import app.firewall.LicenseChecker
import app.firewall.NotificationHelper
import android.system.OsConstants
import com.drasadex.renritec.R
import com.drasadex.renritec.security.DnsVpnFirewallService
import java.net.Inet6Address
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.channels.ServerSocketChannel
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Listens on tarpit ports and reports or blocks the sources of incoming connections.
 */
object TarpitManager {

    @JvmField
    val instance: TarpitManager = this

    val tarpitPorts = intArrayOf(5555, 2222, 8022, 8080, 1080)
    val serverChannels = ArrayList<ServerSocketChannel>()
    var cleanupExecutor: ScheduledExecutorService? = null

    @JvmField
    val activeConnections = ConcurrentLinkedQueue<PendingConnection>()

    // Last alert time per package name or display name, used for a one-hour cooldown.
    val lastAlertTimes = ConcurrentHashMap<String, Long>()

    @Synchronized
    fun start(context: Context) {
        // When listeners already exist, start does nothing, so applyPreferences can call it
        // repeatedly.
        if (serverChannels.isNotEmpty()) return

        for (port in tarpitPorts) {
            // A port that fails to bind is skipped, so the tarpit may run on only some of its
            // ports.
            val channel = try {
                ServerSocketChannel.open().also {
                    it.socket().reuseAddress = true
                    it.socket().bind(InetSocketAddress(port), 16) // Backlog of 16
                }
            } catch (_: Exception) {
                // Port could not be bound, skip
                continue
            }
            serverChannels.add(channel)

            // Spawn thread to accept connections
            val thread = Thread({ acceptLoop(context, channel, port) }, "IshtarGate-Tarpit-$port")
            thread.isDaemon = true
            thread.start()
        }

        // The cleanup task is scheduled only when at least one port bound, and only once until
        // stop resets the field.
        if (serverChannels.isNotEmpty() && cleanupExecutor == null) {
            val service = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(4))
            service.scheduleWithFixedDelay({ processTarpit() }, 4, 4, TimeUnit.SECONDS)
            cleanupExecutor = service
        }
    }

    @Synchronized
    fun stop() {
        for (ch in serverChannels) {
            try { ch.close() } catch (_: Exception) {}
        }
        serverChannels.clear()
        
        // Close any hanging active tar pits
        while (true) {
            val conn = activeConnections.poll() ?: break
            try { conn.channel.close() } catch (_: Exception) {}
        }
        cleanupExecutor?.shutdownNow()
        cleanupExecutor = null
    }

    @Synchronized
    fun applyPreferences(ctx: Context) {
        val appContext = ctx.applicationContext
        // The tarpit counts as enabled when the preference was never written, but it runs only if
        // the license check also passes.
        val prefs = appContext.applicationContext.getSharedPreferences("renritec_prefs", Context.MODE_PRIVATE)
        val isEnabled = prefs.getBoolean("ult_tarpit", true)
        if (isEnabled && LicenseChecker.isUltimate(appContext)) {
            start(appContext)
        } else {
            stop()
        }
    }

    private fun acceptLoop(context: Context, channel: ServerSocketChannel, port: Int) {
        // Any exception from accept, including the one raised when stop closes the channel, ends
        // this thread.
        while (channel.isOpen) {
            try {
                val clientChannel = channel.accept()
                if (clientChannel != null) {
                    // In non-blocking mode a write to a peer that stops reading returns 0 instead
                    // of stalling the single scheduled thread.
                    clientChannel.configureBlocking(false)
                    activeConnections.add(PendingConnection(clientChannel, port, System.currentTimeMillis()))

                    // Report the connection on its own thread
                    try {
                        val socket = clientChannel.socket()
                        // A separate thread keeps package lookups and notifications from delaying
                        // the next accept.
                        Thread { onBlockedConnection(context, socket, port) }
                            .apply { isDaemon = true }
                            .start()
                    } catch (_: Exception) {}
                }
            } catch (_: Exception) {
                break // Channel closed
            }
        }
    }

    /**
     * Logs an incoming tarpit connection. For local sources it blocks the owning package
     * or raises an alert, at most once per hour per source.
     */
    @JvmStatic
    fun onBlockedConnection(context: Context, socket: Socket, port: Int) {
        val remote = socket.inetAddress ?: return
        val isLoopback = remote.isLoopbackAddress
        val isLocalLan = isLoopback ||
                remote.isSiteLocalAddress ||
                remote.isLinkLocalAddress ||
                (remote is Inet6Address && (remote.address[0].toInt() and 0xFE) == 0xFC) ||
                (remote.address.size == 4 && (remote.address[0].toInt() and 0xFF) == 100 && (remote.address[1].toInt() and 0xC0) == 64) // CGNAT 100.64.0.0/10
        var displayName = remote.hostAddress ?: "?"
        var owningApp: String? = null

        if (isLoopback) {
            displayName = context.getString(R.string.tarpit_local)
            // The owner lookup is attempted only from Android 10. On earlier versions owningApp
            // stays null and the generic label remains.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Look up the loopback client's UID so the alert can name the app
                val cm = context.getSystemService(ConnectivityManager::class.java)
                // A missing ConnectivityManager or any failure yields -1, which the UID check
                // below rejects.
                val uid = try {
                    if (cm != null) {
                        cm.getConnectionOwnerUid(
                            OsConstants.IPPROTO_TCP,
                            socket.remoteSocketAddress as InetSocketAddress,
                            socket.localSocketAddress as InetSocketAddress
                        )
                    } else -1
                } catch (_: Exception) { -1 }
                
                // Only application UIDs, 10000 and up, are mapped to packages. For a shared UID
                // only the first package is used.
                if (uid >= 10000) {
                    val pm = context.packageManager
                    val packages = try { pm.getPackagesForUid(uid) } catch (_: Exception) { null }
                    owningApp = if (!packages.isNullOrEmpty()) packages[0] else null
                    
                    // Ignore connections made by this app itself
                    if (owningApp == context.packageName) {
                        return
                    }

                    if (owningApp != null) {
                        displayName = try { pm.getApplicationLabel(pm.getApplicationInfo(owningApp, 0)).toString() } catch (_: Exception) { owningApp }
                    }
                }
            }
        }

        ShieldState.log("[TARPIT:$port] $displayName")

        // Non-local sources are only logged; blocking and alerting apply only to local and LAN
        // addresses.
        if (isLocalLan) {
            val pm = context.packageManager

            // System apps, bypassed packages and packages from trusted installers are left alone
            val appInfo = owningApp?.let { try { pm.getApplicationInfo(it, 0) } catch (_: Exception) { null } }
            val isSystemApp = appInfo != null && (appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0

            val isBypassed = owningApp != null && owningApp in FirewallRules.bypassPackages
            val isTrustedInstaller = owningApp != null && InstallerUtils.getInstallerName(pm, owningApp) in DnsVpnFirewallService.trustedInstallers

            if (isSystemApp || isBypassed || isTrustedInstaller) {
                return
            }

            // The cooldown key is the package name when it is known, otherwise the label. For a
            // LAN host that label is its IP address; for an unresolved loopback source it is the
            // shared local label.
            val block = owningApp ?: displayName
            val now = System.currentTimeMillis()
            // Example: with lastAt 1,000,000 and now 4,000,000, the gap of 3,000,000 ms is under
            // an hour, so the source is skipped.
            synchronized(lastAlertTimes) {
                val lastAt = lastAlertTimes[block]
                // Notify and auto-block at most once per hour per source
                if (lastAt != null && (now - lastAt) < 3_600_000) return

                // Drop stale entries once the map grows
                if (lastAlertTimes.size > 256) {
                    // Pruning runs only above 256 entries and removes only entries whose hour has
                    // passed, so active cooldowns survive.
                    lastAlertTimes.entries.removeIf { now - it.value >= 3_600_000 }
                }

                // At most 6 alerts per hour for remote sources without a known package
                if (owningApp == null && !isLoopback) {
                    synchronized(recentBlocks) {
                        // Timestamps are appended in time order, so expired ones sit at the head.
                        // When six remain, the next unknown source returns without an alert.
                        while (recentBlocks.isNotEmpty() && now - recentBlocks.peekFirst() >= 3_600_000) {
                            recentBlocks.pollFirst()
                        }
                        if (recentBlocks.size >= 6) return // Cap exceeded, drop alert
                        recentBlocks.addLast(now)
                    }
                }

                // If more than 1024 sources are still cooling down after pruning, a new source is
                // neither recorded nor alerted.
                if (lastAlertTimes.size > 1024) return
                lastAlertTimes[block] = now
            }

            if (owningApp != null) {
                FirewallRules.INSTANCE.setBlocked(context, owningApp, true)
                JailManager.addJailedPackage(context, owningApp)
                val msg = context.getString(R.string.tarpit_auto_blocked, port)
                NotificationHelper.showQuarantineNotice(context, displayName, msg)
            } else {
                val message = if (isLoopback) context.getString(R.string.tarpit_loopback_alert, port) else context.getString(R.string.tarpit_ip_alert, port, displayName)
                NotificationHelper.showUrgentAlert(context, displayName, message)
            }
        }
    }

    // Alert times for remote sources without a known package, capped at 6 per hour
    val recentBlocks = ArrayDeque<Long>()

    /**
     * Used only by processTarpit, which runs on the single scheduled thread.
     */
    @JvmField
    val random = java.util.Random()

    /**
     * Each pass walks the queue once, closes connections older than 60 seconds and drives the rest
     * by their state. A state-0 connection older than 8 seconds becomes state 3, which is removed
     * and closed in that same pass.
     */
    private fun processTarpit() {
        val iter = activeConnections.iterator()
        val now = System.currentTimeMillis()

        while (iter.hasNext()) {
            val conn = iter.next()
            try {
                // Clean up connections older than 60 seconds
                if (now - conn.createdAt > 60000) {
                    iter.remove()
                    conn.channel.close()
                    continue
                }

                // Tear down after 8 seconds in the initial state
                val duration = now - conn.createdAt
                if (duration > 8000 && conn.state == 0) {
                    conn.state = 3
                }

                val alive = when (conn.state) {
                    0, 2 -> {
                        // Mostly write nothing, occasionally send a noise line
                        if (random.nextInt(10) < 9) {
                            // No data written this round
                            true
                        } else {
                            // The random number below 100000 makes consecutive noise writes
                            // differ.
                            val noise = "".repeat(random.nextInt(65536)) + "<!-- MNT:${random.nextInt(100000)} -->\r\n"
                            writeTarpitChunk(conn, noise)
                        }
                    }
                    1 -> writeTarpitChunk(conn, "HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nTransfer-Encoding: chunked\r\n\r\n")
                    3 -> {
                        iter.remove()
                        conn.channel.close()
                        false
                    }
                    else -> false
                }

                // State 3 was already removed and closed in its branch, so only failed writes from
                // other states are torn down here.
                if (!alive && conn.state != 3) {
                    iter.remove()
                    conn.channel.close()
                }
            } catch (_: Exception) {
                iter.remove()
                try { conn.channel.close() } catch (_: Exception) {}
            }
        }
    }

    /**
     * Returns whether to keep the connection. Any progress resets stalledWrites; bytes left over
     * from a partial write are not retried.
     */
    @JvmStatic
    fun writeTarpitChunk(conn: PendingConnection, data: String): Boolean {
        return try {
            val written = conn.channel.write(ByteBuffer.wrap(data.toByteArray()))
            if (written != 0) {
                conn.stalledWrites = 0
                true
            } else {
                // Give up after three writes in a row that made no progress
                ++conn.stalledWrites < 3
            }
        } catch (_: Exception) {
            false
        }
    }
}
