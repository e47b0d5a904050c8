/*
 * An Action whose create() builds or reads one object, chosen by the kind passed to the
 * constructor, so a single class can back many lazy initializers. Kinds 0, 6, 7 and 9 to 13 build
 * HttpClient instances with different timeout, retry, redirect and protocol settings. Kind 1
 * builds a hashed domain set, 2 computes a curve point, 3 and 8 read scanner flags while 14 and 15
 * set them, 4 converts fixed address literals to bytes, and 5 returns the DoH provider. Any other
 * kind returns a clock reading, and every call builds a new object.
 */
package app.filter;

import app.firewall.ListUtils;
import app.firewall.LongSetCodec;

import app.scan.DeviceScanner;
import app.scan.FileScanner;
import app.scan.SecurityGuard;
import app.scan.ShieldState;

import apk.scan.DohHostList;
import apk.scan.ExtendedPoint;
import apk.scan.SignatureVerifier;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import app.core.Unit;

import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.collections.Lists;

import app.functions.Action;

import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.HttpProtocol;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedObjectFactory implements Action {

	/**
	 * Selects the create() branch; any value outside 0 to 15 falls to the clock reading.
	 */
	public final int kind;

	public SharedObjectFactory(int k) {this.kind = k;}
	@Override public final Object create() {
		try {
		switch (kind) {
			case 0:
				HttpClientBuilder b0 = new HttpClientBuilder();
				TimeUnit u0 = TimeUnit.SECONDS;
				b0.connectTimeout(12L);
				b0.readTimeout(15L);
				b0.writeTimeout(20L);
				b0.retryOnFailure = false;
				b0.followSslRedirects = false;
				return new HttpClient(b0);
			case 1:
				// The DoH host list plus one fixed extra name, hashed into a set with the same
				// Integer.MAX_VALUE argument that builtinDomains uses.
				return LongSetCodec.fromStrings(CollectionUtils.plusElement(DohHostList.hosts, "use-application-dns.net"), Integer.MAX_VALUE);
			case 2:
				BigInteger four = BigInteger.valueOf(4), five = BigInteger.valueOf(5);
				// y is computed as 4 times the modular inverse of 5, mod p, and recoverX is asked
				// for x with 0 as its second argument. A null x throws, and the point is returned
				// as (x, y, 1, x·y mod p).
				BigInteger p = SignatureVerifier.prime, gy = four.multiply(five.modInverse(p)).mod(p);
				BigInteger gx = SignatureVerifier.recoverX(gy, 0);
				if (gx == null) throw new IllegalStateException("bad base point");
				return new ExtendedPoint(gx, gy, BigInteger.ONE, gx.multiply(gy).mod(p));
			case 3:
				return DeviceScanner.scanStopped.get();
			case 4:
				Set<String> addrs = DnsVpnFirewallService.trackedAddresses;
				Iterable<String> liter = Lists.listOf(new String[]{"10.215.173.2", "fd00:1:fd00:1::2"});
				int lcap = IterableUtils.iterableSize(liter);
				ArrayList<byte[]> out = new ArrayList<>(lcap);
				// Numeric literals are parsed by getByName without a DNS query, giving one 4-byte
				// and one 16-byte array in list order.
				for (String lit : liter) out.add(InetAddress.getByName(lit).getAddress());
				return out;
			case 5:
				Set<String> addrs2 = DnsVpnFirewallService.trackedAddresses;
				AtomicBoolean active = ShieldState.active;
				return ShieldState.dohProvider;
			case 6:
				HttpClientBuilder b6 = new HttpClientBuilder();
				TimeUnit u6 = TimeUnit.SECONDS;
				b6.connectTimeout(8L);
				b6.readTimeout(10L);
				b6.retryOnFailure = false;
				return new HttpClient(b6);
			case 7:
				HttpClientBuilder b7 = new HttpClientBuilder();
				TimeUnit u7 = TimeUnit.SECONDS;
				b7.connectTimeout(8L);
				b7.readTimeout(12L);
				b7.retryOnFailure = false;
				HttpProtocol v7 = HttpProtocol.defaultProtocol;
				// Limits this client to the single default protocol; kinds 9 and 13 do the same.
				b7.protocols(ListUtils.singletonListOf(v7));
				return new HttpClient(b7);
			case 8:
				return FileScanner.scanCancelled.get();
			case 9:
				HttpClientBuilder b9 = new HttpClientBuilder();
				TimeUnit u9 = TimeUnit.SECONDS;
				b9.connectTimeout(8L);
				b9.readTimeout(12L);
				b9.retryOnFailure = false;
				HttpProtocol v9 = HttpProtocol.defaultProtocol;
				b9.protocols(ListUtils.singletonListOf(v9));
				return new HttpClient(b9);
			case 10:
				HttpClientBuilder b10 = new HttpClientBuilder();
				TimeUnit u10 = TimeUnit.SECONDS;
				b10.connectTimeout(15L);
				b10.readTimeout(45L);
				// Kinds 10 and 11 have the longest read timeouts and are the only clients that
				// retry on failure.
				b10.retryOnFailure = true;
				b10.followSslRedirects = false;
				return new HttpClient(b10);
			case 11:
				HttpClientBuilder b11 = new HttpClientBuilder();
				TimeUnit u11 = TimeUnit.SECONDS;
				b11.connectTimeout(20L);
				b11.readTimeout(90L);
				b11.retryOnFailure = true;
				b11.followSslRedirects = false;
				return new HttpClient(b11);
			case 12:
				HttpClientBuilder b12 = new HttpClientBuilder();
				TimeUnit u12 = TimeUnit.SECONDS;
				b12.connectTimeout(3L);
				b12.readTimeout(3L);
				b12.writeTimeout(5L);
				b12.retryOnFailure = false;
				b12.followSslRedirects = false;
				// Only this client resolves hostnames through SecurityGuard rather than the
				// builder's default resolver.
				b12.dns = new SecurityGuard();
				return new HttpClient(b12);
			case 13:
				HttpClientBuilder b13 = new HttpClientBuilder();
				TimeUnit u13 = TimeUnit.SECONDS;
				b13.connectTimeout(10L);
				b13.readTimeout(10L);
				b13.writeTimeout(15L);
				b13.retryOnFailure = false;
				b13.followSslRedirects = false;
				HttpProtocol v13 = HttpProtocol.defaultProtocol;
				b13.protocols(ListUtils.singletonListOf(v13));
				return new HttpClient(b13);
			case 14:
				// Kinds 14 and 15 only set flags and return Unit.
				FileScanner.scanCancelled.set(true);
				return Unit.INSTANCE;
			case 15:
				DeviceScanner.scanStopped.set(true);
				return Unit.INSTANCE;
			default:
				// nanoTime is monotonic, not wall-clock time, so this millisecond value is
				// meaningful only as a difference between readings.
				return System.nanoTime() / 1_000_000L;
		}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	/**
	 * The cast to T is erased, so checked exceptions such as an UnknownHostException from kind 4
	 * pass through unwrapped and undeclared; the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
