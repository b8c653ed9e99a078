package dev.selrotec.owl.shield;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import unnamed.ResultUtils;

/**
 * Asks for VPN consent when the system needs it, then starts the shield and finishes. When consent
 * is already granted it starts the shield right away.
 */
public final class ShieldConsentActivity extends Activity {
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only RESULT_OK (-1) for request 1 starts the shield. A refusal just closes the activity.
      if (requestCode == 1 && resultCode == -1) {
         ResultUtils.start(this);
      }

      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On recreation the consent dialog is already on screen, so consent is not asked for again.
      if (savedInstanceState != null) {
         return;
      }

      Intent consent = VpnService.prepare(this);
      if (consent == null) {
         ResultUtils.start(this);
         this.finish();
         return;
      }

      this.startActivityForResult(consent, 1);
   }
}
