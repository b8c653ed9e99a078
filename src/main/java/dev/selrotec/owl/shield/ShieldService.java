/*
 * A VpnService whose tunnel has one host address, route and DNS server for IPv4 and one for IPv6,
 * so the device's DNS traffic enters it while the app's own package stays outside. onStartCommand
 * handles a STOP action, a RELOAD action and plain starts, always going to the foreground before
 * building anything. A start sets up a reader thread running TunnelTask, an eight-thread pool, a
 * SessionRunner around a DnsHandler and an optional CertWatcher. stopTunnel tears these down, and
 * endSession additionally resets the shared shield snapshot and moves the stored start time into
 * session history. "shield_on_since" is written at start and consumed at end, both under the
 * ShieldState.INSTANCE lock, so a start and an end cannot interleave their updates.
 */
package dev.selrotec.owl.shield;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Network;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.Api31Actions;
import unnamed.CertWatcher;
import unnamed.CollectionUtils;
import unnamed.Dispatcher;
import unnamed.DispatchingCallable;
import unnamed.DnsAnswerChecker;
import unnamed.DnsHandler;
import unnamed.DnsTransport;
import unnamed.Equality;
import unnamed.ReportUtils;
import unnamed.NotificationHelper;
import unnamed.ProviderId;
import unnamed.SessionEncoder;
import unnamed.SessionRunner;
import unnamed.SettingsStore;
import unnamed.SharedState;
import unnamed.ShieldProbeTask;
import unnamed.ShieldSession;
import unnamed.ShieldSnapshot;
import unnamed.ShieldState;
import unnamed.ShieldStatus;
import unnamed.SiteFilter;
import unnamed.SiteMatcher;
import unnamed.Snapshot;
import unnamed.TaggedValue;
import unnamed.TestRig;
import unnamed.TunnelTask;
import unnamed.WatchCallback;
import unnamed.WatchConfig;

/** The shield VPN: a local tunnel that carries the device's DNS. */
public final class ShieldService extends VpnService {
   /** Read by the shield's tasks before they touch the service, as the app's code does. */
   public static int resultCode;
   public static int initToken;
   /**
    * The tunnel descriptor, reader thread, pool and watcher are set together after a successful
    * establish, and stopTunnel closes and nulls them.
    */
   public ParcelFileDescriptor tunnel;
   public Thread readerThread;
   public ThreadPoolExecutor workers;
   public CertWatcher watcher;
   /**
    * Written on the service's threads and read by others, hence volatile; it is cleared first in
    * stopTunnel and set last among the tunnel fields at start.
    */
   public volatile boolean running;
   /**
    * Both connecting and established are reset to false each time a new tunnel is built.
    */
   public volatile boolean connecting;
   public volatile boolean established;
   /**
    * Read from "block_bad_sites" on each fresh tunnel and used both for the provider group and for
    * choosing which providers to probe.
    */
   public volatile boolean blockBadSites;
   public volatile String lastNetwork;
   public volatile long lastLieTime;

   /**
    * The order matters: clearing running first makes writeToTunnel stop writing. The reader then
    * gets at most 1.5 s to finish, pending pool tasks are interrupted and dropped, the watcher is
    * closed, and the descriptor is closed last. A close failure is only logged, and the field is
    * nulled either way.
    */
   public final void stopTunnel() {
      try {
         this.running = false;
         Thread readerThread = this.readerThread;
         if (readerThread != null) {
            readerThread.join(1500L);
         }

         this.readerThread = null;
         ThreadPoolExecutor workers = this.workers;
         if (workers != null) {
            workers.shutdownNow();
         }

         this.workers = null;
         CertWatcher watcher = this.watcher;
         if (watcher != null) {
            watcher.close();
         }

         this.watcher = null;
         try {
            ParcelFileDescriptor tunnel = this.tunnel;
            if (tunnel != null) {
               tunnel.close();
            }
         } catch (IOException e) {
            Log.w("Shield", "closing the tunnel failed", e);
         }

         this.tunnel = null;
         ShieldState.tiles.refresh(this);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void endSession() {
      this.stopTunnel();
      SharedState state = ShieldStatus.state;
      Object value;
      // Retries the compare-and-set until it succeeds, so a concurrent update between read and
      // write is never overwritten; the loop has no body.
      while (!state.compareAndSet(value = state.getValue(), ShieldSnapshot.copy$default((ShieldSnapshot) value, 0L, 0L, 6))) {
      }

      // Closes the running session and appends it to the stored history, keeping the last 400
      synchronized (ShieldState.INSTANCE) {
         SettingsStore settings = new SettingsStore(this);
         long since = settings.prefs.getLong("shield_on_since", 0L);
         // A stored start of 0 means no session is open, so a second endSession, for example
         // onRevoke followed by onDestroy, records nothing.
         if (since != 0L) {
            settings.setShieldOnSince(0L);
            long now = System.currentTimeMillis();
            // A clock that reads earlier than the start skips the record but still clears the
            // start time.
            if (now > since) {
               ArrayList sessions = CollectionUtils.plus(settings.getShieldSessions(),
                     new ShieldSession(Objects.requireNonNull(Instant.ofEpochMilli(since)),
                     Objects.requireNonNull(Instant.ofEpochMilli(now))));
               SharedPreferences prefs = settings.prefs;
               SharedPreferences.Editor editor = prefs.edit();
               // Sessions are kept one per line, and only the newest 400 are written. For example,
               // 400 stored plus this one gives 401, and the oldest is dropped.
               editor.putString("shield_sessions",
                     CollectionUtils.joinToString(CollectionUtils.takeLast(400, sessions), "\n", null, null, new SessionEncoder(0), 30));
               editor.apply();
            }
         }
      }

      // Removes the foreground notification along with leaving the foreground state.
      this.stopForeground(1);
   }

   public final void writeToTunnel(FileDescriptor descriptor, byte[] packet) {
      if (this.running) {
         try {
            // Locking on the service serializes writes to the descriptor, so packets from
            // concurrent workers are written whole and one at a time.
            synchronized (this) {
               Os.write(descriptor, packet, 0, packet.length);
            }
            return;
         } catch (ErrnoException e) {
            // Write failures after stopTunnel has cleared running are not logged.
            if (this.running) {
               Log.w("Shield", "tunnel write failed", e);
            }
            return;
         } catch (InterruptedIOException e) {
            Log.d("Shield", "writer interrupted");
            return;
         }
      }
   }

   @Override
   public final void onDestroy() {
      this.endSession();
      super.onDestroy();
   }

   /**
    * The user is told the shield ended, and the same teardown runs as on destroy before the
    * service stops itself.
    */
   @Override
   public final void onRevoke() {
      String title = this.getString(R.string.shield_ended_title);
      String text = this.getString(R.string.shield_ended_text);
      NotificationHelper.postNotification(this, 10, title, text);
      this.endSession();
      this.stopSelf();
   }

   /**
    * Returns START_NOT_STICKY when it stops and START_STICKY otherwise; a sticky restart may
    * deliver a null intent, which every intent read below allows for.
    */
   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      String declinedOn = null;
      // STOP records which network the shield was turned off on before tearing down. The key uses
      // the same "fingerprint:handle" form as a checkup word, for example "f1:42", and is null
      // when there is no fingerprint.
      if (Equality.areEqual(intent != null ? intent.getAction() : null, "dev.example.owl.shield.STOP")) {
         SettingsStore settings = new SettingsStore(this);
         Snapshot snapshot = TaggedValue.readNetworkState(new TaggedValue(this), settings.getTestResolver(), false, null, 6);
         String fingerprint = ReportUtils.networkFingerprint(snapshot.facts);
         if (fingerprint != null) {
            Network network = snapshot.network;
            Long handle = null;
            if (network != null) {
               handle = network.getNetworkHandle();
            }

            declinedOn = fingerprint + ':' + handle;
         }

         SharedPreferences prefs = settings.prefs;
         SharedPreferences.Editor editor = prefs.edit();
         editor.putString("shield_declined_on", declinedOn);
         editor.apply();
         this.endSession();
         this.stopSelf();
         return 2;
      }

      // A non-null prepare result means VPN consent is missing, so no tunnel can be built.
      if (VpnService.prepare(this) != null) {
         this.endSession();
         this.stopSelf();
         return 2;
      }

      // The channel is created with low importance, and going to the foreground happens before any
      // tunnel work, including on reloads and repeated starts.
      this.getSystemService(NotificationManager.class)
            .createNotificationChannel(new NotificationChannel("shield", this.getString(R.string.shield_channel), 2));
      PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 67108864);
      // The turn-off action sends STOP back to this service; both PendingIntents are immutable.
      PendingIntent service = PendingIntent.getService(this, 1,
            new Intent(this, ShieldService.class).setAction("dev.example.owl.shield.STOP"), 67108864);
      Notification.Builder builder = (new Notification.Builder(this, "shield"))
         .setSmallIcon(R.drawable.ic_shield)
         .setContentTitle(this.getString(R.string.shield_notification_title))
         .setContentText(this.getString(R.string.shield_notification_text, this.getString(R.string.app_name)))
         .setContentIntent(activity)
         .setOngoing(true);
      Notification.Action.Builder actionBuilder = new Notification.Action.Builder(null, this.getString(R.string.shield_turn_off), service);
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 31) {
         Api31Actions.configure(actionBuilder);
      }

      Notification.Action action = actionBuilder.build();
      Notification notification = builder.addAction(action).build();
      // From API 34 on, a foreground service type must be passed to startForeground.
      if (sdk >= 34) {
         this.startForeground(1, notification, 1024);
      } else {
         this.startForeground(1, notification);
      }

      // RELOAD on a running shield tears the tunnel down so the block below rebuilds it with
      // current settings; any other start on a running shield keeps the tunnel.
      if (Equality.areEqual(intent != null ? intent.getAction() : null, "dev.example.owl.shield.RELOAD") && this.running) {
         this.stopTunnel();
      }

      if (!this.running) {
         ParcelFileDescriptor descriptor;
         try {
            // The app's own package is left outside the tunnel, and the descriptor is
            // non-blocking. Any exception from the builder is treated like a null result.
            descriptor = (new VpnService.Builder())
               .setSession(this.getString(R.string.app_name))
               .addAddress("10.111.222.2", 32)
               .addRoute("10.111.222.1", 32)
               .addDnsServer("10.111.222.1")
               .addAddress("fd6d:756e:7a79::2", 128)
               .addRoute("fd6d:756e:7a79::1", 128)
               .addDnsServer("fd6d:756e:7a79::1")
               .allowFamily(OsConstants.AF_INET)
               .allowFamily(OsConstants.AF_INET6)
               .addDisallowedApplication(this.getPackageName())
               .setMtu(1500)
               .setMetered(false)
               .setBlocking(false)
               .establish();
         } catch (Exception e) {
            Log.w("Shield", "could not open the tunnel", e);
            descriptor = null;
         }

         if (descriptor == null) {
            this.endSession();
            this.stopSelf();
            return 2;
         }

         SettingsStore settings = new SettingsStore(this);
         // With a test rig set, the upstream DoH goes to it.
         TestRig.load(settings);
         ShieldStatus resolver = new ShieldStatus(this);
         CertWatcher watcher;
         // The watcher is built only in watch mode, and it looks either at every site or only at
         // the user's own sites as a set.
         if (settings.prefs.getBoolean("watch_mode", false)) {
            TaggedValue probe = new TaggedValue(this);
            WatchConfig config = ShieldStatus.watchFor(settings);
            Dispatcher filter;
            if (settings.prefs.getBoolean("watch_everything", false)) {
               filter = CertWatcher.EVERYTHING;
            } else {
               Set mySites = CollectionUtils.toSet(settings.getMySites());
               filter = new SiteMatcher(23, mySites);
            }

            watcher = new CertWatcher(
               new DispatchingCallable(27, resolver, settings), config, new WatchCallback(probe, settings, this, 13), filter
            );
         } else {
            watcher = null;
         }

         this.blockBadSites = settings.prefs.getBoolean("block_bad_sites", false);
         SessionRunner runner = new SessionRunner(
            new DnsHandler(
               resolver.buildProviderGroup(settings.getShieldProvider(), this.blockBadSites),
               watcher,
               new DnsAnswerChecker(3, 0, ShieldService.class, this, "count", "count([B[BLjava/lang/String;)V")
            )
         );
         // Eight threads at most, with 256 queued tasks. Once both are full, the oldest queued
         // task is dropped for the new one; for example, with 8 busy threads and 256 waiting, the
         // next task evicts the first waiting one.
         ThreadPoolExecutor executor = new ThreadPoolExecutor(
            8, 8, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(256), new ThreadPoolExecutor.DiscardOldestPolicy()
         );
         // Idle threads, core ones included, exit after 30 s, so an idle shield holds no pool
         // threads.
         executor.allowCoreThreadTimeOut(true);
         // The fields are set before running is raised and before the reader starts, so the reader
         // sees a complete service.
         this.tunnel = descriptor;
         this.workers = executor;
         this.watcher = watcher;
         this.running = true;
         Thread thread = new Thread(new TunnelTask(this, descriptor, runner, executor, 2), "shield-reader");
         thread.start();
         this.readerThread = thread;
         ShieldState lock = ShieldState.INSTANCE;
         // Read before the shared state is replaced below, so it tells whether a shield was
         // already running, as on a reload.
         boolean wasRunning = ((ShieldSnapshot) ShieldStatus.view.source.getValue()).running;
         // A reload keeps the start time of the session that is already running
         synchronized (lock) {
            SettingsStore sessionSettings = new SettingsStore(this);
            long since = sessionSettings.prefs.getLong("shield_on_since", 0L);
            long now = System.currentTimeMillis();
            // A new session starts now, and a reload keeps the earlier start. For example, a
            // reload while running with a stored start of 1000 keeps 1000, while a start with the
            // shield off, or a stored 0, uses the current time.
            sessionSettings.setShieldOnSince(!wasRunning || since == 0L ? now : since);
            SharedPreferences prefs = sessionSettings.prefs;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("shield_ever_on", true);
            editor.apply();
         }

         // The same retrying compare-and-set as in endSession, installing a fresh snapshot.
         SharedState state = ShieldStatus.state;
         Object current;
         do {
            current = state.getValue();
         } while (!state.compareAndSet(current, new ShieldSnapshot(6)));

         this.connecting = false;
         this.established = false;
         // With bad-site blocking on, every default provider is probed on the new pool. Otherwise
         // a probe runs only when the chosen provider is QUAD9 and a default DoH transport named
         // "Quad9" exists.
         if (this.blockBadSites) {
            ArrayList providers = resolver.getDefaultProviders();
            int size = providers.size();
            int index = 0;
            while (index < size) {
               Object provider = providers.get(index);
               index++;
               DnsTransport transport = (DnsTransport) provider;
               executor.execute(new ShieldProbeTask(transport, this));
            }
         } else if (settings.getShieldProvider() == ProviderId.QUAD9) {
            Object found = null;
            ArrayList servers = ShieldStatus.createDohProvidersDefault(resolver, null, 3);
            int size = servers.size();
            int index = 0;
            while (index < size) {
               Object server = servers.get(index);
               index++;
               if (Equality.areEqual(((DnsTransport) server).getName(), "Quad9")) {
                  found = server;
                  break;
               }
            }

            DnsTransport quad9 = (DnsTransport) found;
            if (quad9 != null) {
               executor.execute(new ShieldProbeTask(this, quad9));
            }
         }
      }

      long liedAt;
      if (intent != null) {
         liedAt = intent.getLongExtra("lied_at", 0L);
      } else {
         liedAt = 0L;
      }

      // A positive "lied_at" time posts a separate notification naming the day relative to now; a
      // missing extra reads as 0 and posts nothing.
      if (liedAt > 0L) {
         Instant instant = Instant.ofEpochMilli(liedAt);
         String title = this.getString(R.string.auto_shield_notification_title);
         String text = this.getString(R.string.auto_shield_notification_text, NotificationHelper.formatRelativeDay(this, instant));
         NotificationHelper.postNotification(this, 2, title, text);
      }

      return 1;
   }

   /** Rethrows a checked exception without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
