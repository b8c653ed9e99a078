/*
 * Turns one boolean launcher result into an action on MainActivity, chosen by kind: start the
 * shield, switch auto-shield on, or dispatch the action that was waiting on the notification
 * permission. A refusal does nothing for kinds 0 and 1.
 */
package unnamed;

import dev.selrotec.owl.MainActivity;

/** MainActivity's launcher answers: 0 VPN consent for the shield, 1 VPN consent for auto-shield, 2 notification permission. */
public final class ResultCallback implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public ResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Boolean and unboxed, so a result that is null or not a Boolean
        // throws here.
        boolean granted = (Boolean) result;
        switch (kind) {
            case 0:
                if (granted) ShieldStarter.start(activity);
                return;
            case 1:
                if (granted) activity.getViewModel().applyAutoShield(true);
                return;
            default: {
                DigViewModel vm = activity.getViewModel();
                // pendingAction is cleared before the grant is checked, so the same action cannot
                // be dispatched again by a later answer.
                PendingAction action = vm.pendingAction;
                vm.pendingAction = null;
                // Without the permission the switch stays off.
                if (granted && action != null) activity.dispatchAction(action);
            }
        }
    }
}
