package unnamed;

import android.content.Context;

/** The weekly receipt's store; its fields are ShieldState's. */
public final class ReceiptCache extends ShieldState {
    /** Stores the receipt in shield_receipt. Call with the lock held. */
    public final void save(Context context) {
        refreshCount = 0;
        cachedReceipt = receipt;
        new SettingsStore(context).prefs.edit().putString("shield_receipt", receipt != null ? receipt.describe() : "").apply();
    }
}
