package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.service.quicksettings.TileService;

import dev.selrotec.owl.shield.ShieldTileService;

/**
 * The shield's shared state: one lock for its sessions and weekly receipt, the receipt in memory,
 * and the link to the quick-settings tile. ReceiptCache reads the same fields under its names.
 */
public class ShieldState {
    public static final ReceiptCache lock = new ReceiptCache();
    public static final ReceiptCache sessionLock = lock;
    public static final ReceiptCache receiptLock = lock;
    public static final ShieldState INSTANCE = lock;
    public static final ShieldState LOCK = lock;
    public static final ShieldState tiles = lock;
    public static ShieldReceipt receipt;
    /** The receipt as last stored. */
    public static ShieldReceipt cachedReceipt;
    /** Lookups counted since the last store. */
    public static int refreshCount;
    public static long shieldOnSince;

    /** Asks the system to let the tile show the shield's state again. */
    public final void refresh(Context context) {
        try {
            TileService.requestListeningState(context, new ComponentName(context, ShieldTileService.class));
        } catch (RuntimeException e) {
            // No system UI to ask (the tile is not added, or there is no status bar).
        }
    }
}
