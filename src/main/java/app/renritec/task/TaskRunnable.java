/*
 * Runs one of many small deferred jobs, chosen by an integer kind and applied to one untyped
 * payload, so a single Runnable class can be posted to handlers, executors and future listeners.
 * Each case casts the payload to the type that kind expects and does a short action: freeing image
 * slots, cancelling futures, restarting the VPN shield, running the VPN packet relay loop, diffing
 * semantics values, starting a constraint-tracked worker, recreating an activity, or moving
 * lifecycle and side sheet states on. Some cases chain: kind 25 registers a kind 26 instance that
 * completes the constraint-tracking job when the worker's future finishes, and kind 0 hands a
 * queued image back to LatestImageSlot.offerImage.
 */
package app.renritec.task;

import app.firewall.ThrowHelpers;

import app.scan.TcpSession;
import app.scan.ShieldState;
import app.scan.SecurityGuard;
import app.scan.UdpSession;
import app.scan.VpnRelay;
import app.filter.ThreatFeedStore;

import app.exec.Executable;

import app.model.SecurityPolicy;
import app.model.SecurityProfile;
import app.model.WorkSpec;
import app.model.WorkSpecDao;

import app.resource.ResourceHolder;

import app.state.StateChangeTask;
import app.state.StateCheckTask;

import app.core.Flusher;
import app.core.HttpRequestBuilder;

import app.future.Deferred;
import app.future.FutureHandle;

import app.semantics.SemanticsObserver;

import app.work.DelegatingFactory;
import app.work.Delegate;
import app.work.FailureResult;
import app.work.LoggerHolder;
import app.work.RetryResult;

import app.manager.WorkManagerImpl;

import app.session.SessionEntry;
import app.session.SessionRegistry;
import app.session.SurfaceHandle;
import app.session.SurfaceSessionManager;

import app.holder.SessionHolder;

import app.recreate.LifecycleCallbacks;
import app.recreate.RecreateHelper;

import app.util.CollectionUtils;

import app.constraint.Constraints;

import app.tracker.Trackers;

import app.concurrent.CancellationValue;
import app.concurrent.ListenableFutureLike;
import app.concurrent.SettableFuture;

import app.collection.IntKeyMap;

import app.log.LogTags;

import app.runtime.Intrinsics;

import app.executor.TaskExecutor;

import app.action.ActionRunnable;

import app.sheet.SettleTask;

import app.drag.DragHelper;

import app.coroutine.Dispatcher;
import app.coroutine.Job;

import app.owner.AndroidOwner;
import app.owner.CacheStatus;
import app.owner.NodeRecord;

import app.node.SemanticsConfiguration;
import app.node.SemanticsNode;
import app.node.SemanticsPropertyKey;
import app.node.SemanticsProperties;

import app.value.SemanticsValue;

import app.activity.DeferredRunner;

import app.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import app.work.ConstraintTrackingWorker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import app.carousel.CarouselLayoutManager;
import app.sheet.SideSheetBehavior;
import com.drasadex.renritec.security.DnsVpnFirewallService;
import com.drasadex.renritec.security.ScamNotificationGuard;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * An instance holds only kind and payload, so it can be run more than once; whether a repeat run
 * is harmless depends on the case.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Selects the case in run(); any value above 28 falls to the default case, which expects a
    * DeferredRunner.
    */
   public final int kind;
   /**
    * Must be an instance of the type the chosen case casts to; otherwise run() throws
    * ClassCastException before doing any work.
    */
   public final Object payload;

   public TaskRunnable(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Runs when processing of the slot's current image ends: the slot is freed and any
            // image that arrived in the meantime is offered next.
            LatestImageSlot slot = (LatestImageSlot) this.payload;
            synchronized (slot.lock) {
               slot.current = null;
               ScanResult pending = slot.pending;
               if (pending != null) {
                  // Pending is cleared before it is offered again. offerImage takes the same lock,
                  // which a Java monitor allows for the same thread, and because current is now
                  // null it makes this image the new current rather than queuing it again.
                  slot.pending = null;
                  slot.offerImage(pending);
               }
            }
            return;
         }
         case 1:
            ((Refreshable) this.payload).refresh();
            return;
         case 2:
            ((Executable) this.payload).execute();
            return;
         case 3:
            ((Executable) this.payload).execute();
            return;
         case 4:
            ((SecurityPolicy) ((SecurityRegistryHolder) this.payload).target).getClass();
            return;
         case 5:
            ((ResourceHolder) this.payload).release();
            return;
         case 6: {
            StateChangeTask task = (StateChangeTask) this.payload;
            // Acts only while the host is still in state 4, so a state change made between posting
            // and running turns this into a no-op.
            if (task.host.state == 4) {
               task.host.applyState(false);
            }
            return;
         }
         case 7: {
            StateCheckTask task = (StateCheckTask) this.payload;
            // Same guard as kind 6: finish runs only if the host is still in state 9 when the task
            // runs.
            if (task.host.state == 9) {
               task.host.finish();
            }
            return;
         }
         case 8:
            ((FutureHandle) this.payload).cancel(true);
            return;
         case 9:
            ((ScheduledFuture) this.payload).cancel(true);
            return;
         case 10:
            ((Deferred) this.payload).resolve(null);
            return;
         case 11: {
            DnsVpnFirewallService service = (DnsVpnFirewallService) this.payload;
            // Nothing changes unless the shield is active and the shared log-changed flag is set.
            if (service.shieldActive && ShieldState.shieldRunning.get()) {
               SharedPreferences prefs = service.getApplicationContext()
                     .getSharedPreferences("renritec_prefs", 0);
               Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
               // A stop made by the user is respected: the shield is torn down and the VPN
               // restarted only if user_stopped_shield is absent or false.
               if (!prefs.getBoolean("user_stopped_shield", false)) {
                  // The flags are cleared before the tunnel call and the restart, so they already
                  // read as off while setTunnelEnabled and restartVpn run.
                  service.shieldActive = false;
                  ShieldState.dohEnabled = false;
                  service.setTunnelEnabled(false);
                  service.restartVpn();
               }
            }
            return;
         }
         case 12: {
            VpnRelay relay = (VpnRelay) this.payload;
            // One 4096-byte buffer is allocated per loop run and reused for every UDP and TCP read
            // handled below.
            ByteBuffer buffer = ByteBuffer.allocate(4096);
            // The resend and timeout timers both start at loop entry, so the first resend comes
            // about 50 ms later and the first timeout sweep about 15 s later.
            long lastTimeoutCheck = SystemClock.elapsedRealtime();
            long lastResend = lastTimeoutCheck;
            while (true) {
               try {
                  // This is the only normal exit. Clearing running stops the loop at the start of
                  // the next pass, which can come up to one select timeout later.
                  if (!relay.running.get()) {
                     break;
                  }
                  // The tick time is refreshed both before and after the select, so it lags real
                  // time by at most one select timeout plus the work of one pass.
                  relay.lastTickMillis.set(SystemClock.uptimeMillis());
                  // Tasks run before the select so work queued by other threads is not stuck
                  // behind a long wait, and again after it for tasks queued while blocked.
                  relay.runPendingTasks();
                  // With tasks queued, the selector is only polled. Otherwise it blocks for 100 ms
                  // when writes are waiting and 2500 ms when idle, so an idle relay still wakes at
                  // least every 2.5 s for the resend and timeout checks.
                  if (relay.taskQueue.isEmpty()) {
                     relay.selector.select(relay.hasPendingWrites ? 100L : 2500L);
                  } else {
                     relay.selector.selectNow();
                  }
                  relay.lastTickMillis.set(SystemClock.uptimeMillis());
                  relay.runPendingTasks();
                  Iterator<SelectionKey> iterator = relay.selector.selectedKeys().iterator();
                  while (iterator.hasNext()) {
                     SelectionKey key = iterator.next();
                     // Selected keys must be removed by hand; a key left in the set would be
                     // reported again on the next select even without new readiness.
                     iterator.remove();
                     // Keys cancelled because a session was closed earlier in this pass are
                     // skipped.
                     if (!key.isValid()) {
                        continue;
                     }
                     Object attachment = key.attachment();
                     try {
                        if (attachment instanceof UdpSession) {
                           UdpSession session = (UdpSession) attachment;
                           Intrinsics.checkNotNull(buffer);
                           relay.handleUdpRead(session, buffer);
                        } else if (attachment instanceof TcpSession) {
                           TcpSession channel = (TcpSession) attachment;
                           Intrinsics.checkNotNull(buffer);
                           relay.handleTcpKey(key, channel, buffer);
                        }
                     } catch (Exception e) {
                        // a failing session is dropped so the loop keeps serving the others
                        if (attachment instanceof TcpSession) {
                           TcpSession channel = (TcpSession) attachment;
                           try {
                              // A last TCP packet with an empty payload is sent before the session
                              // is closed. Failures in this cleanup are ignored, so one broken
                              // channel cannot end the loop.
                              VpnRelay.sendTcpPacket(relay, channel, 4, new byte[0], null, 24);
                              relay.closeTcpSession(channel.key, channel);
                           } catch (Exception ignored) {
                           }
                        } else if (attachment instanceof UdpSession) {
                           UdpSession session = (UdpSession) attachment;
                           try {
                              relay.closeUdpSession(session.key, session);
                           } catch (Exception ignored) {
                           }
                        }
                     }
                  }

                  long now = SystemClock.elapsedRealtime();
                  // Resends run at most once per 50 ms of elapsed realtime, counted from the last
                  // run rather than on a fixed grid. Each call is isolated, so a failure only
                  // skips that round.
                  if (now - lastResend >= 50L) {
                     try {
                        relay.resendPending(now);
                     } catch (Exception ignored) {
                     }
                     lastResend = now;
                  }

                  // Example: if a pass ends 15040 ms after the last check, checkTimeouts runs and
                  // the next check waits until at least another 15000 ms have passed.
                  if (now - lastTimeoutCheck >= 15000L) {
                     try {
                        relay.checkTimeouts(now);
                     } catch (Exception ignored) {
                     }
                     lastTimeoutCheck = now;
                  }
               } catch (Throwable error) {
                  try {
                     if (relay.running.get()) {
                        relay.callbacks.invoke(error);
                     }
                  } catch (Throwable callbackError) {
                     // If the error callback itself throws, resources are closed here before the
                     // rethrow, because the closeAll after the loop would be skipped.
                     relay.closeAll();
                     throw callbackError;
                  }
                  break;
               }
            }

            // Reached after a normal stop or a reported error, so the relay is closed on both of
            // those exits.
            relay.closeAll();
            return;
         }
         case 13: {
            shield.AlertsLock guard = ScamNotificationGuard.ALERTS_LOCK;
            ThreatFeedStore store = ThreatFeedStore.INSTANCE;
            // The store gets the application context, which lives as long as the process, not the
            // guard itself.
            Context context = ((ScamNotificationGuard) this.payload).getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            store.initialize(context);
            return;
         }
         case 14: {
            SemanticsObserver observer = (SemanticsObserver) this.payload;
            // Nothing happens while the observer is inactive. Otherwise it forces a semantics
            // update, diffs the tree against lastSnapshot, reports changed tracked values, then
            // rebuilds the cache and the snapshot.
            if (observer.isActive()) {
               AndroidOwner owner = observer.owner;
               // The update is forced first so both diffs and the maps read below see the current
               // tree.
               owner.forceSemanticsUpdate(true);
               observer.diffSemantics(owner.getSemanticsOwner().getRootNode(), observer.lastSnapshot);
               observer.diffProperties(owner.getSemanticsOwner().getRootNode(), observer.lastSnapshot);
               IntKeyMap current = observer.newSet();
               int[] keys = current.keys;
               long[] metadata = current.metadata;
               // metadata holds one control byte per slot, eight per long, and lastGroup is
               // metadata.length - 2; a three-long array scans groups 0 and 1.
               int lastGroup = metadata.length - 2;
               IntKeyMap previous = observer.previous;
               // walks the occupied slots of the map's metadata groups, eight slots per long
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = metadata[group];
                     // A group is skipped when every control byte has its high bit set and its low
                     // bit clear, the pattern of slots with no entry. A group holding any entry
                     // fails this test and is scanned.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Earlier groups scan 8 slots and the last group scans 7. When group
                        // equals lastGroup, ~0 >>> 31 is 1; for an earlier group the difference is
                        // negative, so the shift gives 0.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A control byte below 128 marks an occupied slot. slots shifts right
                           // by 8 after each slot so the next control byte sits in the low bits.
                           if ((slots & 0xffL) < 128L) {
                              // The slot index is group * 8 + slot; for example, group 2 slot 5
                              // reads keys[21].
                              int id = keys[(group << 3) + slot];
                              CacheStatus cached = (CacheStatus) previous.get(id);
                              NodeRecord record = (NodeRecord) current.get(id);
                              SemanticsNode node;
                              if (record != null) {
                                 node = record.node;
                              } else {
                                 node = null;
                              }
                              // Every id in the map must have a record with a node. A missing one
                              // goes to the failure helper, and the throw null after it keeps
                              // execution from ever continuing without a node.
                              if (node == null) {
                                 ThrowHelpers.failIllegalState("no value for specified key");
                                 throw null;
                              }
                              SemanticsConfiguration config = node.config;
                              int nodeId = node.id;
                              LinkedHashMap props = config.props;
                              // A node with no cached status is new. Its tracked value is reported
                              // unconditionally, as the text of the list's first element, or
                              // "null" when the property holds no list.
                              if (cached == null) {
                                 for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                    Object propertyKey = entry.getKey();
                                    SemanticsPropertyKey tracked = SemanticsProperties.TRACKED_VALUES;
                                    // Only the TRACKED_VALUES property is reported; the other
                                    // properties are walked but ignored.
                                    if (Intrinsics.areEqual(propertyKey, tracked)) {
                                       Object value = props.get(tracked);
                                       if (value == null) {
                                          value = null;
                                       }
                                       List list = (List) value;
                                       observer.notifyPropertyChange(nodeId, String.valueOf(list != null
                                             ? (SemanticsValue) CollectionUtils.first(list) : null));
                                    }
                                 }
                              } else {
                                 for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                    SemanticsPropertyKey propertyKey = (SemanticsPropertyKey) entry.getKey();
                                    SemanticsPropertyKey tracked = SemanticsProperties.TRACKED_VALUES;
                                    if (Intrinsics.areEqual(propertyKey, tracked)) {
                                       Object oldValue = cached.config.props.get(tracked);
                                       if (oldValue == null) {
                                          oldValue = null;
                                       }
                                       List oldList = (List) oldValue;
                                       SemanticsValue oldFirst = oldList != null
                                             ? (SemanticsValue) CollectionUtils.first(oldList) : null;
                                       Object newValue = props.get(tracked);
                                       if (newValue == null) {
                                          newValue = null;
                                       }
                                       List newList = (List) newValue;
                                       SemanticsValue newFirst;
                                       if (newList != null) {
                                          newFirst = (SemanticsValue) CollectionUtils.first(newList);
                                       } else {
                                          newFirst = null;
                                       }
                                       // For a cached node a report goes out only when the first
                                       // element differs. An unchanged first value A sends
                                       // nothing, while a list removed since the last run reports
                                       // "null".
                                       if (!Intrinsics.areEqual(oldFirst, newFirst)) {
                                          observer.notifyPropertyChange(nodeId, String.valueOf(newFirst));
                                       }
                                    }
                                 }
                              }
                           }
                           slots >>= 8;
                        }
                        // Only the last group scans fewer than 8 slots, so a short count means the
                        // table has ended.
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     // Groups skipped as empty reach this check instead, which ends the scan at
                     // lastGroup.
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }

               // The cache is cleared only after the comparison pass has read it. It is then
               // refilled so the next run compares against this run's nodes.
               previous.clear();
               IntKeyMap latest = observer.newSet();
               int[] latestKeys = latest.keys;
               Object[] values = latest.values;
               long[] latestMetadata = latest.metadata;
               int latestLastGroup = latestMetadata.length - 2;
               if (latestLastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = latestMetadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - latestLastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              int index = (group << 3) + slot;
                              int id = latestKeys[index];
                              // Every occupied slot must hold a NodeRecord; a null value throws
                              // NullPointerException here.
                              SemanticsNode node = ((NodeRecord) values[index]).node;
                              IntKeyMap nodeMap = observer.newSet();
                              // Each id is cached with its node and a fresh map from newSet(),
                              // replacing whatever it held before the clear.
                              previous.put(id, new CacheStatus(node, nodeMap));
                           }
                           slots >>= 8;
                        }
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == latestLastGroup) {
                        break;
                     }
                     group++;
                  }
               }

               SemanticsNode root = owner.getSemanticsOwner().getRootNode();
               IntKeyMap rootMap = observer.newSet();
               // The root snapshot is replaced last and needsRefresh cleared, so a later run diffs
               // against the tree as it stood after this update.
               observer.lastSnapshot = new CacheStatus(root, rootMap);
               observer.needsRefresh = false;
            }
            return;
         }
         case 15: {
            CoroutineWorker worker = (CoroutineWorker) this.payload;
            // k is completed only when l holds a CancellationValue; any other value leaves k
            // untouched.
            if (worker.l.value instanceof CancellationValue) {
               worker.k.complete(null);
            }
            return;
         }
         case 16:
            ((SurfaceHandle) this.payload).close();
            return;
         case 17: {
            SurfaceSessionManager manager = (SurfaceSessionManager) this.payload;
            // The released flag is set before tryRelease so that call sees the manager as
            // released. SessionHolder in kind 20 keeps the same order.
            manager.released = true;
            manager.tryRelease();
            return;
         }
         case 18:
            ((Trigger) this.payload).fire();
            return;
         case 19: {
            // A profile with no registry has no sessions to dispose. Otherwise every entry is
            // disposed, and the map itself stays in place.
            AbstractMap sessions = (SessionRegistry) ((SecurityProfile) this.payload).sessions;
            if (sessions != null) {
               for (SessionEntry entry : (Collection<SessionEntry>) sessions.values()) {
                  entry.dispose();
               }
            }
            return;
         }
         case 20: {
            SessionHolder holder = (SessionHolder) this.payload;
            holder.released = true;
            holder.tryRelease();
            return;
         }
         case 21: {
            // Same as kind 19, but the registry comes from an HttpRequestBuilder.
            AbstractMap sessions = (SessionRegistry) ((HttpRequestBuilder) this.payload).sessions;
            if (sessions != null) {
               for (SessionEntry entry : (Collection<SessionEntry>) sessions.values()) {
                  entry.dispose();
               }
            }
            return;
         }
         case 22: {
            Activity activity = (Activity) this.payload;
            // A finishing activity is not recreated.
            if (!activity.isFinishing()) {
               int sdk = Build.VERSION.SDK_INT;
               // From API 28 the platform recreate is used directly.
               if (sdk >= 28) {
                  Class helperClass = RecreateHelper.paramClass;
                  activity.recreate();
               } else {
                  Class helperClass = RecreateHelper.paramClass;
                  // API 26 and 27 also need the reflected transact method. On other levels below
                  // 28 only a stop method must exist; if these checks fail, plain recreate is
                  // used.
                  boolean needsTransact = sdk == 26 || sdk == 27;
                  Method transact = RecreateHelper.transact;
                  if ((!needsTransact || transact != null)
                        && (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)) {
                     try {
                        // The activity token and thread are read by reflection; if either is null,
                        // control falls through to plain recreate.
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                           Object thread = RecreateHelper.threadField.get(activity);
                           if (thread != null) {
                              Application application = activity.getApplication();
                              LifecycleCallbacks callbacks = new LifecycleCallbacks(activity);
                              // Lifecycle callbacks are registered before the recreate, and a kind
                              // 11 ActionRunnable carrying the token is posted to the main handler
                              // ahead of the call.
                              application.registerActivityLifecycleCallbacks(callbacks);
                              Handler handler = RecreateHelper.mainHandler;
                              handler.post(new ActionRunnable(callbacks, 11, token));
                              try {
                                 if (needsTransact) {
                                    // On API 26 and 27 the reflected transact method is invoked on
                                    // the thread with the token and fixed arguments, in place of
                                    // recreate().
                                    transact.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null,
                                          Boolean.FALSE, Boolean.FALSE);
                                 } else {
                                    activity.recreate();
                                 }
                              } finally {
                                 // The kind 12 ActionRunnable is posted in finally, so it is
                                 // queued even when the transact call or recreate throws.
                                 handler.post(new ActionRunnable(application, 12, callbacks));
                              }
                              return;
                           }
                        }
                     } catch (Throwable ignored) {
                        // any reflection failure falls back to a plain recreate
                     }
                  }
                  // Reached when a needed reflected member is missing, the token or thread is
                  // null, or reflection failed.
                  activity.recreate();
               }
            }
            return;
         }
         case 23:
            ((CarouselLayoutManager) this.payload).l0();
            return;
         case 24:
            ((Flusher) this.payload).flush();
            return;
         case 25: {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
            Intrinsics.checkNotNullParameter(worker, "this$0");
            // A worker that is already cancelled starts nothing and leaves its future untouched.
            if (!(worker.n.value instanceof CancellationValue)) {
               String className = null;
               // The delegate class name comes from the worker's input data; a missing or
               // non-String value leaves className null.
               Object argument = worker.h.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
               if (argument instanceof String) {
                  className = (String) argument;
               }
               Intrinsics.checkNotNullExpressionValue(LoggerHolder.get(), "get()");
               // A missing or empty class name fails the work at once.
               if (className != null && className.length() != 0) {
                  DelegatingFactory factory = worker.h.e;
                  Context context = worker.g;
                  WorkerParameters params = worker.k;
                  factory.getClass();
                  // The created delegate is stored in worker.o; a null result fails the work.
                  if ((worker.o = DelegatingFactory.createDelegate(context, className, params)) == null) {
                     int tag = LogTags.TAG;
                     SettableFuture future = worker.n;
                     Intrinsics.checkNotNullExpressionValue(future, "future");
                     future.set(new FailureResult());
                  } else {
                     WorkManagerImpl workManager = WorkManagerImpl.getInstance(worker.g);
                     WorkSpecDao dao = workManager.workDatabase.workSpecDao();
                     String id = worker.h.a.toString();
                     Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
                     // With no stored WorkSpec for this worker's id there is nothing to track, so
                     // the work fails.
                     WorkSpec spec = dao.getWorkSpec(id);
                     if (spec == null) {
                        SettableFuture future = worker.n;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        int tag = LogTags.TAG;
                        future.set(new FailureResult());
                     } else {
                        Trackers trackers = workManager.trackers;
                        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                        SocketFactoryFactory tracker = new SocketFactoryFactory(trackers);
                        Dispatcher dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher;
                        Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                        // Tracking starts before the eligibility check. The kind 26 listener
                        // completes the tracking job when the worker's future finishes, whatever
                        // the result.
                        Job job = Constraints.startTracking(tracker, spec, dispatcher, worker);
                        worker.n.addListener(new TaskRunnable(26, job), new TaskExecutor(2));
                        // If the constraints are already met, the delegate starts, and its result
                        // is passed on through a kind 25 AccessibilityTask on the executor from
                        // worker.h.c.
                        if (tracker.isEligible(spec)) {
                           int tag = LogTags.TAG;
                           try {
                              Delegate delegate = worker.o;
                              Intrinsics.checkNotNull(delegate);
                              ListenableFutureLike result = delegate.startWork();
                              Intrinsics.checkNotNullExpressionValue(result, "delegate!!.startWork()");
                              result.addListener(new MultiTaskRunnable(worker, 25, result), worker.h.c);
                           } catch (Throwable error) {
                              int errorTag = LogTags.TAG;
                              // If startWork throws, the outcome is chosen under the lock l: retry
                              // when m is set, failure otherwise.
                              synchronized (worker.l) {
                                 if (worker.m) {
                                    SettableFuture future = worker.n;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new RetryResult());
                                 } else {
                                    SettableFuture future = worker.n;
                                    Intrinsics.checkNotNullExpressionValue(future, "future");
                                    future.set(new FailureResult());
                                 }
                              }
                           }
                        } else {
                           // If the constraints are not met yet, the work is reported for retry
                           // rather than failure.
                           int tag = LogTags.TAG;
                           SettableFuture future = worker.n;
                           Intrinsics.checkNotNullExpressionValue(future, "future");
                           future.set(new RetryResult());
                        }
                     }
                  }
               } else {
                  int tag = LogTags.TAG;
                  SettableFuture future = worker.n;
                  Intrinsics.checkNotNullExpressionValue(future, "future");
                  future.set(new FailureResult());
               }
            }
            return;
         }
         // Completes the constraint-tracking job that kind 25 attached to the worker's future.
         case 26:
            ((Job) this.payload).complete(null);
            return;
         case 27: {
            SettleTask task = (SettleTask) this.payload;
            // pending is cleared first, so the task reads as not posted while settle or r runs.
            task.pending = false;
            SideSheetBehavior behavior = (SideSheetBehavior) task.behavior;
            DragHelper dragHelper = behavior.i;
            // While the drag helper is still settling, the settle step is repeated toward
            // targetState. Once it has stopped and h is 2, the behavior is moved to targetState
            // through r.
            if (dragHelper != null && dragHelper.isSettling()) {
               task.settle(task.targetState);
            } else if (behavior.h == 2) {
               behavior.r(task.targetState);
            }
            return;
         }
         case 28: {
            androidx.lifecycle.K_2 lifecycleOwner = (androidx.lifecycle.K_2) this.payload;
            Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
            int resumed = lifecycleOwner.h;
            androidx.lifecycle.x_2 registry = lifecycleOwner.l;
            // ON_PAUSE goes out only when h is 0, and it sets i_2, which the ON_STOP check also
            // needs. ON_STOP follows only when g is 0 too, so stop never precedes pause within one
            // run.
            if (resumed == 0) {
               lifecycleOwner.i_2 = true;
               registry.d(androidx.lifecycle.n_2.ON_PAUSE);
            }
            if (lifecycleOwner.g == 0 && lifecycleOwner.i_2) {
               registry.d(androidx.lifecycle.n_2.ON_STOP);
               lifecycleOwner.j = true;
            }
            return;
         }
         default: {
            DeferredRunner runner = (DeferredRunner) this.payload;
            Intrinsics.checkNotNullParameter(runner, "this$0");
            // The pending runnable runs once and is then cleared; if it throws, pending stays set
            // and a later run tries it again.
            Runnable pending = runner.pending;
            if (pending != null) {
               pending.run();
               runner.pending = null;
            }
            return;
         }
      }
   }
}
