/*
 * Runs a network checkup in the background when it was asked for, when a "word" about the current
 * network is pending, or when background checkups are on. It bails out early on several cheap
 * tests and only then takes LOCK for the costly part. Under LOCK it marks the widget as digging,
 * builds settings from a network snapshot, diagnoses, saves a history entry and shows the checkup.
 * It also maps the outcome to a Verdict when a word is pending and may post a change notification.
 * notifyResult turns a verdict into a notification and records which word was told with which
 * verdict under "word_told_on".
 */
package dev.selrotec.owl.checkup;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Network;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dev.selrotec.owl.R;
import dev.selrotec.owl.shield.ShieldConsentActivity;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.AppData;
import unnamed.Assertions;
import unnamed.Checkup;
import unnamed.CheckupDisplay;
import unnamed.CheckupOutcome;
import unnamed.CheckupSettings;
import unnamed.CollectionFactory;
import unnamed.CollectionUtils;
import unnamed.DiagnoseCallback;
import unnamed.DnsTransport;
import unnamed.Equality;
import unnamed.FakeAddressInfo;
import unnamed.Finding;
import unnamed.Formatter;
import unnamed.HistoryEntries;
import unnamed.HistoryEntry;
import unnamed.LayerResult;
import unnamed.ListUtils;
import unnamed.NetworkDiagnoser;
import unnamed.ReportUtils;
import unnamed.NotificationHelper;
import unnamed.ReachVerdict;
import unnamed.SaveResult;
import unnamed.SettingsStore;
import unnamed.ShieldSnapshot;
import unnamed.ShieldStatus;
import unnamed.Snapshot;
import unnamed.TaggedValue;
import unnamed.ValuePair;
import unnamed.Values;
import unnamed.Verdict;
import unnamed.VerdictRules;
import unnamed.WidgetUpdater;

/**
 * Runs a checkup of the current network in the background, saves it to history and tells the user
 * about the result.
 */
public final class CheckupWorker extends Worker {
   /**
    * Held while a checkup runs, so the widget's {@code digging} flag is set and cleared in order.
    */
   public static final Object LOCK = new Object();

   public CheckupWorker(Context context, WorkerParameters params) {
      super(context, params);
   }

   /**
    * Returns success for every skipped case and for a finished checkup, and failure only when a
    * RuntimeException escapes the diagnosis block. Checked exceptions, such as an
    * InterruptedException from the sleep, are rethrown unchanged through sneakyThrow.
    */
   @Override
   public final ListenableWorker.Result doWork() {
      try {
         Context context = this.getApplicationContext();
         SettingsStore settings = new SettingsStore(context);
         Object fallback = Boolean.FALSE;
         Object askedValue = this.getInputData().getKeyValueMap().get("asked_for");
         // A missing key or a value that is not a Boolean counts as false, so only an explicit
         // true marks the run as asked for.
         boolean askedFor = (Boolean) (askedValue instanceof Boolean ? askedValue : fallback);
         Object wordValue = this.getInputData().getKeyValueMap().get("word_stay");
         String wordStay;
         // Any non-String value, or none, means no word is pending.
         if (wordValue instanceof String) {
            wordStay = (String) wordValue;
         } else {
            wordStay = null;
         }

         boolean waitingForWord = wordStay != null;
         boolean background = settings.getBackgroundCheckups();
         // Nothing asked, no word and background checkups off means there is nothing to do, so the
         // run ends before touching the network.
         if (!askedFor && !waitingForWord && !background) {
            return ListenableWorker.Result.success();
         }

         boolean shieldRunning = ((ShieldSnapshot) ShieldStatus.view.source.getValue()).running;
         // A background run is skipped while the shield is up; a run the user asked for still
         // proceeds.
         if (!askedFor && shieldRunning) {
            return ListenableWorker.Result.success();
         }

         TaggedValue probe = new TaggedValue(context);
         Snapshot snapshot = TaggedValue.readNetworkState(probe, settings.getTestResolver(), shieldRunning, null, 4);
         // The retry loop below runs only while a word is pending and the network is connected but
         // not yet validated. With ten tries of one second each, the wait is about ten seconds
         // plus the time of each read.
         int tries = 0;
         // Looks again once a second, at most ten times, while the snapshot asks for it
         for (; wordStay != null && snapshot.facts.connected && !snapshot.validated && tries < 10;
               snapshot = TaggedValue.readNetworkState(probe, settings.getTestResolver(), shieldRunning, null, 4), tries++) {
            // An interrupt here propagates through the outer catch as an InterruptedException.
            Thread.sleep(1000L);
         }

         // The word is only told for the network it was asked on
         if (wordStay != null) {
            // Rebuilds the same key format a word is stored with, fingerprint and network handle
            // joined by a colon. For example, fingerprint "f1" on handle 42 gives "f1:42", and a
            // null network gives "f1:null".
            String fingerprint = ReportUtils.networkFingerprint(snapshot.facts);
            String current;
            if (fingerprint != null) {
               Network network = snapshot.network;
               Long handle = network != null ? Long.valueOf(network.getNetworkHandle()) : null;
               current = fingerprint + ':' + handle;
            } else {
               current = null;
            }

            // A null fingerprint leaves current null, which never equals the non-null word, so the
            // word is dropped as well.
            if (!Equality.areEqual(current, wordStay)) {
               wordStay = null;
            }
         } else {
            wordStay = null;
         }

         boolean wordStillHere = wordStay != null;
         // The setting is read again because the wait above may have lasted seconds, and the user
         // can switch it off in between.
         boolean backgroundNow = settings.getBackgroundCheckups();
         if (!askedFor && !wordStillHere && !backgroundNow) {
            return ListenableWorker.Result.success();
         }

         // A signed-out snapshot ends a run that was not asked for without any checkup. A pending
         // word is still answered, with SIGN_IN_FIRST and no checkup, so notifyResult has no fake
         // address to show.
         if (!askedFor && snapshot.signedOut) {
            if (wordStay != null) {
               this.notifyResult(wordStay, Verdict.SIGN_IN_FIRST, null);
            }

            return ListenableWorker.Result.success();
         }

         // Holding LOCK keeps two workers from interleaving, so one run's finally cannot clear
         // digging while another run is still working.
         synchronized (LOCK) {
            SharedPreferences widgetPrefs = context.getApplicationContext().getSharedPreferences("widget", 0);
            SharedPreferences.Editor editor = widgetPrefs.edit();
            editor.putBoolean("digging", true);
            editor.apply();
            WidgetUpdater.refresh(context);
            try {
               CheckupSettings checkupSettings = new ShieldStatus(context).buildSettings(settings, shieldRunning, snapshot, null);
               Checkup checkup = new NetworkDiagnoser(checkupSettings).diagnose(new DiagnoseCallback(22));
               // Collects the names of the DNS servers the checkup used, in order, and
               // checkReachability receives them as a set, so duplicate names collapse.
               ArrayList servers = checkupSettings.servers;
               ArrayList names = new ArrayList<>(CollectionFactory.sizeOrDefault(servers));
               int size = servers.size();
               int index = 0;
               while (index < size) {
                  Object server = servers.get(index);
                  index++;
                  names.add(((DnsTransport) server).getName());
               }

               ReachVerdict reachability = ShieldStatus.checkReachability(checkup, snapshot, CollectionUtils.toSet(names), false);
               HistoryEntry entry = HistoryEntries.build(checkup, snapshot.terms);
               // Looked up before the save below, so it reflects only earlier history. It can be
               // true only while the shield runs and this network already has a stored entry.
               boolean seenBefore = entry != null && shieldRunning
                     && Values.isSet(AppData.Companion.history(context).lastFor(entry.networkId));
               SaveResult saved;
               // saved stays null when no entry could be built or the save failed; no change
               // notification is posted in either case.
               if (entry != null) {
                  try {
                     // Lets the IOException below be caught
                     if (false) {
                        throw (IOException) null;
                     }
                     saved = AppData.Companion.history(context).save(entry);
                  } catch (IOException e) {
                     // A failed save is logged and the checkup is still shown and reported.
                     Log.w("Checkup", "could not save this checkup to history", e);
                     saved = null;
                  }
               } else {
                  saved = null;
               }

               // The fast-resolver test passes a null id when there is no entry.
               CheckupDisplay.showCheckup(context, checkup,
                     CollectionUtils.contains(settings.getFastResolvers(), entry != null ? entry.networkId : null),
                     reachability, seenBefore);
               Verdict verdict;
               // Outcome ordinal 0 maps to HONEST, 1 to LYING and 7 to SIGN_IN_FIRST; every other
               // outcome becomes CANT_TELL. Without a pending word the verdict stays null, so
               // notifyChanges is told the network is not lying.
               if (wordStay != null) {
                  CheckupOutcome outcome = VerdictRules.classify(checkup, reachability);
                  switch (outcome.ordinal()) {
                     case 0:
                        verdict = Verdict.HONEST;
                        break;
                     case 1:
                        verdict = Verdict.LYING;
                        break;
                     case 7:
                        verdict = Verdict.SIGN_IN_FIRST;
                        break;
                     default:
                        verdict = Verdict.CANT_TELL;
                  }
               } else {
                  verdict = null;
               }

               if (saved != null) {
                  boolean changed = saved.hasChanges();
                  boolean backgroundOn = settings.getBackgroundCheckups();
                  // A change notification needs a changed history entry, a run not asked for by
                  // the user, and background checkups still on at this moment.
                  if (changed && !askedFor && backgroundOn) {
                     NotificationHelper.notifyChanges(context, saved, verdict == Verdict.LYING);
                  }
               }

               if (wordStay != null && verdict != null) {
                  this.notifyResult(wordStay, verdict, checkup);
               }

               return ListenableWorker.Result.success();
            } catch (RuntimeException e) {
               Log.w("Checkup", "checkup stopped", e);
               return ListenableWorker.Result.failure();
            } finally {
               // The finally block runs on every return and exception path of the try, and still
               // inside LOCK, so digging is always cleared before another run can set it.
               SharedPreferences doneWidgetPrefs = context.getApplicationContext().getSharedPreferences("widget", 0);
               SharedPreferences.Editor doneEditor = doneWidgetPrefs.edit();
               doneEditor.putBoolean("digging", false);
               doneEditor.apply();
               WidgetUpdater.refresh(context);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Takes the first fake address found, in layer order and then finding order, across all layers
    * of the checkup; a null checkup gives none. It posts the verdict notification under the fixed
    * id 7 and then stores word and verdict name joined by "|". For example, word "f1:42" and LYING
    * give "f1:42|LYING".
    */
   public final void notifyResult(String word, Verdict verdict, Checkup checkup) {
      String fakeAddress;
      if (checkup != null) {
         Iterable layers = checkup.results;
         ArrayList findings = new ArrayList<>();
         for (LayerResult layer : (Iterable<LayerResult>) layers) {
            ListUtils.addAll(findings, layer.results);
         }

         ArrayList fakes = new ArrayList<>();
         int size = findings.size();
         int index = 0;
         while (index < size) {
            Object finding = findings.get(index);
            index++;
            ListUtils.addAll(fakes, ((Finding) finding).fakeAddresses);
         }

         FakeAddressInfo first = (FakeAddressInfo) CollectionUtils.firstOrNull(fakes);
         if (first != null) {
            fakeAddress = first.address;
         } else {
            fakeAddress = null;
         }
      } else {
         fakeAddress = null;
      }

      Context context = this.getApplicationContext();
      // The shield action is offered only for HONEST and LYING; SIGN_IN_FIRST and CANT_TELL get a
      // plain notification.
      boolean offerShield = verdict == Verdict.HONEST || verdict == Verdict.LYING;
      ValuePair labelAndText;
      // The cases go by the Verdict's ordinal position, and each pairs a label resource id with a
      // body text.
      switch (verdict.ordinal()) {
         case 0: {
            Integer label = R.string.wifi_word_honest;
            String text = context.getString(R.string.wifi_word_honest_text);
            labelAndText = new ValuePair(label, text);
            break;
         }
         case 1: {
            Integer label = R.string.wifi_word_sign_in;
            String text = context.getString(R.string.wifi_word_sign_in_text);
            labelAndText = new ValuePair(label, text);
            break;
         }
         case 2: {
            Integer label = R.string.wifi_word_lying;
            String text;
            // With a fake address, the lying text names it, cut to 80 characters by ellipsize;
            // without one, the generic lying text is used.
            if (fakeAddress == null
                  || (text = context.getString(R.string.wifi_word_lying_text, AppData.ellipsize(fakeAddress, 80))) == null) {
               text = context.getString(R.string.checkup_lying_text);
            }
            labelAndText = new ValuePair(label, text);
            break;
         }
         case 3: {
            Integer label = R.string.wifi_word_cant_tell;
            String text = context.getString(R.string.wifi_word_cant_tell_text);
            labelAndText = new ValuePair(label, text);
            break;
         }
         default:
            Assertions.unreachable();
            return;
      }

      int labelRes = ((Number) labelAndText.first).intValue();
      String body = (String) labelAndText.second;
      // Channels are created before posting, because LYING uses the "changes" channel and every
      // other verdict uses "new_wifi_checked".
      NotificationHelper.createChannels(context);
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      String channel = verdict == Verdict.LYING ? "changes" : "new_wifi_checked";
      String title = context.getString(R.string.wifi_word_title, context.getString(labelRes));
      Notification.Builder builder = NotificationHelper.buildNotification(context, channel, title, body);
      if (offerShield) {
         // The request code is 2, the Intent carries the new-task flag because it starts an
         // activity from outside any activity, and the PendingIntent is created immutable.
         PendingIntent activity = PendingIntent.getActivity(
            context,
            2,
            new Intent(context, ShieldConsentActivity.class).addFlags(268435456),
            67108864
         );
         builder.addAction(
            new Notification.Action.Builder(null, context.getString(R.string.wifi_word_shield), activity)
               .build()
         );
      }

      // The fixed id means a newer result replaces the previous one on screen.
      manager.notify(7, builder.build());
      SettingsStore settings = new SettingsStore(context);
      String toldOn = Formatter.concat(word, "|", verdict.name());
      SharedPreferences prefs = settings.prefs;
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("word_told_on", toldOn);
      editor.apply();
   }

   /** Rethrows a checked exception without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
