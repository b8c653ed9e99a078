package dev.selrotec.owl.shield;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ArrayUtils;
import unnamed.CollectionUtils;
import unnamed.Equality;
import unnamed.SettingsStore;
import unnamed.Watchdog;

/**
 * Re-arms the watchdog after a boot, an app update, or its own rearm broadcast. A boot also clears
 * the stored shield start time.
 */
public final class RearmReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // Any other action, including a null one, is ignored.
      if (!CollectionUtils.contains(
         ArrayUtils.asList(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED", "dev.example.owl.shield.REARM"}),
         intent.getAction()
      )) {
         return;
      }

      // A start time from before the reboot describes no running session. Zeroing it also keeps
      // endSession from recording one.
      if (Equality.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
         (new SettingsStore(context)).setShieldOnSince(0L);
      }

      Context applicationContext = context.getApplicationContext();
      Watchdog.rearm(applicationContext);
   }
}
