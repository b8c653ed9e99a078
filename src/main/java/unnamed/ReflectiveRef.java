/*
 * One function-reference class serves three callbacks, chosen by the kind given at construction:
 * removing a site from the user's list, choosing the shield provider, and switching auto shield.
 * The first two treat the receiver as a DigViewModel: they write the preference, then swap an
 * updated copy of the ConnectionState into uiState. The last treats the receiver as MainActivity.
 */
package unnamed;

import android.content.SharedPreferences;

import dev.selrotec.owl.MainActivity;

import java.util.ArrayList;

/** A bound reference whose body is picked by kind: 0 removeSite, 1 chooseProvider, 2 setAutoShield. */
public final class ReflectiveRef extends FunctionReferenceBase implements Dispatcher {
    public final int kind;

    public ReflectiveRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 have their own cases. Kind 2, and any other value, falls to default.
        switch (kind) {
            case 0: {
                DigViewModel vm = (DigViewModel) receiver;
                // The stored list is copied so it can be edited before being written back.
                ArrayList sites = new ArrayList(vm.prefs.getMySites());
                // Only a listed site changes the store and the state.
                if (sites.remove(HostNormalizer.normalize((String) arg))) {
                    vm.prefs.setMySites(sites);
                    StateCell state = vm.uiState;
                    Object value;
                    // The loop reads the current state and builds a copy carrying the new sites
                    // list. It retries when another writer changed the state in between, so
                    // neither update is lost.
                    while (!state.compareAndSet(value = state.getValue(), ConnectionState.copy$default((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, sites, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -536870913, 4095))) {
                    }
                    // A running shield in watch mode is rebuilt so it stops watching the site.
                    if (vm.prefs.prefs.getBoolean("watch_mode", false)) {
                        ResultUtils.restartShield(vm.context);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DigViewModel vm = (DigViewModel) receiver;
                SharedPreferences.Editor editor = vm.prefs.prefs.edit();
                // The provider is stored under its enum name. apply does the write in the
                // background.
                editor.putString("shield_provider", ((DnsProvider) arg).name());
                editor.apply();
                StateCell state = vm.uiState;
                Object value;
                // The same retry loop as removal, this time carrying the value of
                // currentSettings() so the state reflects the new provider.
                while (!state.compareAndSet(value = state.getValue(), ConnectionState.copy$default((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, vm.currentSettings(), null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false, -134217729, 4095))) {
                }
                // notifyChange is called only after both the preference and the state have been
                // updated.
                ResultUtils.notifyChange(vm.context);
                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = (MainActivity) receiver;
                // Like the other switches: turning on waits for the notification permission and VPN consent.
                if ((Boolean) arg) {
                    activity.requestNotifications(PendingAction.AUTO_SHIELD);
                } else {
                    // Turning the switch off needs no permission, so the view model is told at
                    // once.
                    activity.getViewModel().setAutoShield(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
