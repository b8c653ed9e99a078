package dev.selrotec.owl.shield;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.os.Build;

import unnamed.Api33Intents;
import unnamed.AutoShieldTask;

/**
 * Hands a newly joined network to the auto-shield check. The check runs on a background thread;
 * goAsync keeps the receiver alive until it finishes.
 */
public final class NetworkJoinedReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // From API 33 the extra is read through the typed call. If the extra is missing, the network
      // is null.
      Network network = Build.VERSION.SDK_INT >= 33 ? (Network) Api33Intents.getNetwork(intent)
            : (Network) intent.getParcelableExtra("android.net.extra.NETWORK");
      // goAsync keeps the broadcast alive past onReceive. The task is handed the result so it can
      // finish it.
      BroadcastReceiver.PendingResult result = this.goAsync();
      (new Thread(new AutoShieldTask(context, network, result, 4), "auto-shield")).start();
   }
}
