/*
 * Serves two unrelated roles depending on which constructor built it, reusing the same six fields
 * for each. Built around a View, it picks the view's background tint from three sources and
 * reapplies the winner to the background drawable after every change. The three sources are a tint
 * taken from a drawable resource, a tint set through this helper, and the view's own compat tint.
 * Built by DnsOverHttpsClient.sendQuery, it is the completion callback of one DNS-over-HTTPS POST.
 * A valid answer goes to the dispatch function, while a failure puts the server on cooldown and
 * resends the same query to the next server in the list.
 */
package app.scan;

import app.filter.DnsServer;
import app.firewall.Closeables;
import apk.scan.ApkScanner;
import apk.scan.DispatchFunction;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import m.DrawableTintManager;
import m.TintInfo;
import m.TintModeConverter;
import Q2.SecurityProfile;
import g.StyleableResources;
import X1.ViewCompat;
import X1.ViewTintCompat;
import u5.HttpCall;
import q5.HttpResponse;
import q5.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DnsRetryHandler implements u5.AsyncCall.Callback {
    /**
     * The View in tint mode; the DnsOverHttpsClient in query mode.
     */
    public final Object owner;
    /**
     * Tint mode: the drawable resource id, -1 when none. Query mode: the index, in the server
     * list, of the server this call targets.
     */
    public int resourceId;
    /**
     * Tint mode: the DrawableTintManager used for resource tint lookups. Query mode: the DnsServer
     * being queried.
     */
    public final Object tintManager;
    /**
     * Tint mode: the TintInfo derived from the resource, null when there is none. Query mode: the
     * raw DNS query bytes, resent unchanged on failover.
     */
    public Object backgroundTintInfo;
    /**
     * Tint mode: the TintInfo set through setBackgroundTintList or setBackgroundTintMode. Query
     * mode: the ArrayList of servers, tried in order.
     */
    public Object supportTintInfo;
    /**
     * Tint mode: a scratch TintInfo reused by applyBackgroundTint. Query mode: the
     * DispatchFunction that receives the answer bytes, or null once every server has failed.
     */
    public Object callback;

    /**
     * resourceId starts at -1 so that no resource tint is assumed until loadFromAttributes or
     * setBackgroundResource supplies one.
     */
    public DnsRetryHandler(final View view) {
        this.resourceId = -1;
        this.owner = view;
        this.tintManager = DrawableTintManager.create();
    }

    /**
     * Query-mode constructor; resourceId receives the server index, so the next attempt is always
     * resourceId + 1.
     */
    public DnsRetryHandler(final DnsOverHttpsClient owner, final DnsServer tintManager, final byte[] backgroundTintInfo, final ArrayList supportTintInfo, final int resourceId, final DispatchFunction callback) {
        this.owner = owner;
        this.tintManager = tintManager;
        this.backgroundTintInfo = backgroundTintInfo;
        this.supportTintInfo = supportTintInfo;
        this.resourceId = resourceId;
        this.callback = callback;
    }

    /**
     * Does nothing when the view has no background. When a resource tint exists and the view
     * reports its own compat tint list or mode, those are copied into the scratch TintInfo and
     * applied. Otherwise the helper's TintInfo wins whenever it exists, and the resource tint is
     * used only when neither of the others applies.
     */
    public void applyBackgroundTint() {
        final View owner = (View)this.owner;
        final Drawable background = owner.getBackground();
        if (background != null) {
            if (this.backgroundTintInfo != null) {
                // The scratch object is created once and cleared on every call, so a list or mode
                // from an earlier call cannot leak into this one.
                if (this.callback == null) {
                    this.callback = new TintInfo(0);
                }
                final TintInfo callback = (TintInfo)this.callback;
                callback.c = null;
                callback.b = false;
                callback.d = null;
                callback.a = false;
                final WeakHashMap tintMap = ViewCompat.tintMap;
                final ColorStateList backgroundTintList = ViewTintCompat.getBackgroundTintList(owner);
                if (backgroundTintList != null) {
                    callback.b = true;
                    callback.c = backgroundTintList;
                }
                final PorterDuff.Mode backgroundTintMode = ViewTintCompat.getBackgroundTintMode(owner);
                if (backgroundTintMode != null) {
                    callback.a = true;
                    callback.d = backgroundTintMode;
                }
                // Only the flags set just above make the view's own tint count; with neither set,
                // control falls through to the other two sources.
                if (callback.b || callback.a) {
                    DrawableTintManager.applyTint(background, callback, owner.getDrawableState());
                    return;
                }
            }
            final TintInfo supportTintInfo = (TintInfo)this.supportTintInfo;
            if (supportTintInfo != null) {
                DrawableTintManager.applyTint(background, supportTintInfo, owner.getDrawableState());
                return;
            }
            final TintInfo backgroundTintInfo = (TintInfo)this.backgroundTintInfo;
            if (backgroundTintInfo != null) {
                DrawableTintManager.applyTint(background, backgroundTintInfo, owner.getDrawableState());
            }
        }
    }

    /**
     * Reports only the tint set through this helper, never the resource tint; null when none was
     * set.
     */
    public ColorStateList getBackgroundTintList() {
        final TintInfo supportTintInfo = (TintInfo)this.supportTintInfo;
        ColorStateList c;
        if (supportTintInfo != null) {
            c = (ColorStateList)supportTintInfo.c;
        }
        else {
            c = null;
        }
        return c;
    }

    /**
     * Same rule as getBackgroundTintList: only the helper's own mode, or null.
     */
    public PorterDuff.Mode getBackgroundTintMode() {
        final TintInfo supportTintInfo = (TintInfo)this.supportTintInfo;
        PorterDuff.Mode d;
        if (supportTintInfo != null) {
            d = (PorterDuff.Mode)supportTintInfo.d;
        }
        else {
            d = null;
        }
        return d;
    }

    /**
     * Reads the view's styleable attributes. It should run before the setters, since index 0
     * overwrites resourceId and the resource tint derived from it. The wrapper is recycled in
     * finally, so it is released even when a lookup throws.
     */
    public void loadFromAttributes(final AttributeSet set, final int n) {
        final View owner = (View)this.owner;
        final Context context = owner.getContext();
        final int[] a = StyleableResources.STYLEABLE;
        final SecurityProfile obtain = SecurityProfile.obtain(context, set, a, n);
        final TypedArray typedArray = (TypedArray)obtain.typedArray;
        final View owner2 = (View)this.owner;
        ViewCompat.saveAttributeDataForStyleable(owner2, owner2.getContext(), a, set, (TypedArray)obtain.typedArray, n);
        try {
            // Index 0 holds a resource id. Its tint list is looked up while holding the manager's
            // lock and becomes the resource tint only when it is non-null.
            if (typedArray.hasValue(0)) {
                this.resourceId = typedArray.getResourceId(0, -1);
                final DrawableTintManager tintManager = (DrawableTintManager)this.tintManager;
                final Context context2 = owner.getContext();
                final int resourceId = this.resourceId;
                final ColorStateList tintList;
                synchronized (tintManager) {
                    tintList = tintManager.resourceManager.getTintList(context2, resourceId);
                }
                if (tintList != null) {
                    this.setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                ViewTintCompat.setBackgroundTintList(owner, obtain.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // Index 2 holds an int mode code converted by TintModeConverter; -1 is read when
                // no int is stored, with null passed as the fallback.
                ViewTintCompat.setBackgroundTintMode(owner, TintModeConverter.fromInt(typedArray.getInt(2, -1), null));
            }
        }
        finally {
            obtain.recycle();
        }
    }

    /**
     * Called when the HTTP call fails with an IOException. Records a deadline of now plus
     * RETRY_COOLDOWN_MS for this server, then resends the same bytes to the server at resourceId +
     * 1. sendQuery hands null to the callback once the index passes the end of the list; with 3
     * servers, a failure at index 2 ends the chain.
     */
    public void retryAfterFailure(final HttpCall call, final IOException ex) {
        final DnsServer dnsServer = (DnsServer)this.tintManager;
        final DnsOverHttpsClient owner = (DnsOverHttpsClient)this.owner;
        owner.getClass();
        owner.retryDeadlines.put(dnsServer, SystemClock.elapsedRealtime() + DnsOverHttpsClient.RETRY_COOLDOWN_MS);
        owner.sendQuery((byte[])this.backgroundTintInfo, (ArrayList)this.supportTintInfo, this.resourceId + 1, (DispatchFunction)this.callback);
    }

    /**
     * Reads the body only for a successful response; an unsuccessful one or a missing body leaves
     * the bytes null. The stream and response are closed on both paths: on error through
     * closeFinally before rethrowing, otherwise explicitly.
     */
    public void handleResponse(final HttpCall call, final HttpResponse response) {
        byte[] array = null;
        try {
            byte[] bodyBytes = null;
            try {
                if (response.isSuccessful()) {
                    final ResponseBody body = response.body;
                    if (body != null) {
                        final InputStream byteStream = body.byteStream();
                        try {
                            // The limit passed here is one above the 65535 accepted below, so a
                            // read that returns 65536 bytes is rejected as too long.
                            bodyBytes = ApkScanner.readUpTo(byteStream, 65536);
                        }
                        catch (Throwable t) {
                            Closeables.closeFinally(byteStream, t);
                            throw t;
                        }
                        byteStream.close();
                    }
                }
            }
            catch (Throwable t) {
                Closeables.closeFinally(response, t);
                throw t;
            }
            response.close();
            array = bodyBytes;
        }
        catch (Exception ex) {
            // a failed read or close is handled like an invalid answer below
        }
        final DispatchFunction dispatchFunction = (DispatchFunction)this.callback;
        final DnsServer dnsServer = (DnsServer)this.tintManager;
        final DnsOverHttpsClient dnsOverHttpsClient = (DnsOverHttpsClient)this.owner;
        // An answer counts only when it has 12 to 65535 bytes, from the size of a DNS header up to
        // the largest DNS message. A valid answer clears the server's cooldown entry and goes to
        // the callback; anything else is treated like a failed call.
        if (array != null && array.length >= 12 && array.length <= 65535) {
            dnsOverHttpsClient.retryDeadlines.remove(dnsServer);
            dispatchFunction.invoke(array);
        }
        else {
            dnsOverHttpsClient.getClass();
            // Same cooldown and next-server step as retryAfterFailure. For example, a 5-byte body
            // from server 0 sends the query on to server 1.
            dnsOverHttpsClient.retryDeadlines.put(dnsServer, SystemClock.elapsedRealtime() + DnsOverHttpsClient.RETRY_COOLDOWN_MS);
            dnsOverHttpsClient.sendQuery((byte[])this.backgroundTintInfo, (ArrayList)this.supportTintInfo, this.resourceId + 1, dispatchFunction);
        }
    }

    /**
     * Clears the resource id and the resource tint. applyBackgroundTint runs here once more, after
     * setInternalBackgroundTint has already run it.
     */
    public void reset() {
        this.resourceId = -1;
        this.setInternalBackgroundTint(null);
        this.applyBackgroundTint();
    }

    /**
     * Replaces the resource tint with the one for this id. With no tint manager, or no tint for
     * the id, the resource tint is cleared instead.
     */
    public void setBackgroundResource(final int resourceId) {
        this.resourceId = resourceId;
        final DrawableTintManager tintManager = (DrawableTintManager)this.tintManager;
        ColorStateList tintList;
        if (tintManager != null) {
            final Context context = ((View)this.owner).getContext();
            synchronized (tintManager) {
                tintList = tintManager.resourceManager.getTintList(context, resourceId);
            }
        }
        else {
            tintList = null;
        }
        this.setInternalBackgroundTint(tintList);
        this.applyBackgroundTint();
    }

    /**
     * A null list discards the resource TintInfo entirely rather than clearing its flags, so
     * applyBackgroundTint skips its resource branches.
     */
    public void setInternalBackgroundTint(final ColorStateList c) {
        if (c != null) {
            if (this.backgroundTintInfo == null) {
                this.backgroundTintInfo = new TintInfo(0);
            }
            final TintInfo tintInfo = (TintInfo)this.backgroundTintInfo;
            tintInfo.c = c;
            tintInfo.b = true;
        }
        else {
            this.backgroundTintInfo = null;
        }
        this.applyBackgroundTint();
    }

    /**
     * Once this TintInfo exists it takes priority over the resource tint in applyBackgroundTint,
     * even when the list set here is null.
     */
    public void setBackgroundTintList(final ColorStateList c) {
        if (this.supportTintInfo == null) {
            this.supportTintInfo = new TintInfo(0);
        }
        final TintInfo tintInfo = (TintInfo)this.supportTintInfo;
        tintInfo.c = c;
        tintInfo.b = true;
        this.applyBackgroundTint();
    }

    /**
     * Sets only the mode; a list set earlier stays in the same TintInfo.
     */
    public void setBackgroundTintMode(final PorterDuff.Mode d) {
        if (this.supportTintInfo == null) {
            this.supportTintInfo = new TintInfo(0);
        }
        final TintInfo tintInfo = (TintInfo)this.supportTintInfo;
        tintInfo.d = d;
        tintInfo.a = true;
        this.applyBackgroundTint();
    }
}
