package dev.selrotec.owl.shield;

import android.content.Intent;
import android.net.VpnService;
import android.service.quicksettings.TileService;

import unnamed.ResultUtils;
import unnamed.ShieldSnapshot;
import unnamed.ShieldStatus;

/** The quick-settings tile: shows whether the shield runs and turns it on or off. */
public final class ShieldTileService extends TileService {
    /** The tile state last shown. */
    public static int tileMode;

    @Override
    public void onStartListening() {
        ResultUtils.updateTile(this);
    }

    @Override
    public void onClick() {
        if (((ShieldSnapshot) ShieldStatus.state.getValue()).running) {
            ResultUtils.stopShield(this);
        } else if (VpnService.prepare(this) == null) {
            ResultUtils.start(this);
        } else {
            // Consent needs an activity.
            startActivityAndCollapse(new Intent(this, ShieldConsentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
