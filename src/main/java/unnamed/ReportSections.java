/*
 * Composable sections of the history screen, each drawn into the composer passed in. showOwnership
 * binds a nickname field and two switches to the view model's callbacks. showPendingChange prints
 * one DNS change as a warning bullet, and showHistoryItem lays out the row for one past check.
 */
package unnamed;

import dev.selrotec.owl.R;

/** The history screen's sections: whose network this is, a DNS change waiting, and one past check. */
public final class ReportSections {
    public static void showOwnership(OwnershipState ownership, ScreenViewModel model, Scope2 composer, int changed) {
        ScreenParts.column(null, 6f, composer, (c, f) -> {
            Scope2 s = (Scope2) c;
            ScreenParts.text(UiText.text(R.string.home_title, s), null, 16L, ScreenParts.styles(s).titleStyle, s);
            if (ownership.ownerName != null) UiComponents.plainText(ownership.ownerName, null, s, 0, 2);
            // The network's nickname, saved by its OK; the history rows show it.
            MutableState nickname = (MutableState) PointerInputUtil.rememberSaveable(new Object[0], () -> ComposeRuntime.mutable(ownership.ownerName == null ? "" : ownership.ownerName), s, 0);
            // Typing changes only this remembered value. The model is untouched until the callback
            // further down passes the text to setNickname.
            UiComposables.textField((String) nickname.getValue(), (Dispatcher) text -> {
                nickname.setValue(text);
                return Unit.INSTANCE;
            }, UiText.text(R.string.nickname_label, s), UiText.text(R.string.nickname_hint, s), null, "nickname", 0, () -> model.callbacks.setNickname.invoke(nickname.getValue()), s, 0, 0);
            // The two switches call separate callbacks, and nothing here stops both from being on.
            UiComponents.switchRow(UiText.text(R.string.whose_home, s), "", ownership.isHome, "whose-home", model.callbacks.setHome, null, s, 0);
            UiComponents.switchRow(UiText.text(R.string.whose_theirs, s), "", ownership.isTheirs, "whose-theirs", model.callbacks.setSomeoneElse, null, s, 0);
            return Unit.INSTANCE;
        });
    }

    public static void showPendingChange(PendingChange change, Scope2 composer, int changed) {
        DnsChange dns = change.change;
        ListItems.bullet(change.networkId + ": " + String.join(", ", dns.was) + " \u2192 " + String.join(", ", dns.now), null, null, Palette.warning, composer, 0, 6);
    }

    public static void showHistoryItem(HistoryItem item, Object policy, Scope2 composer, int changed) {
        // The row's test tag is history- followed by the item's key.
        ScreenParts.row(UiHelpers.testTag(SizeModifiers.fillMaxWidth, "history-".concat(item.key)), 12f, composer, (c, f) -> {
            Scope2 s = (Scope2) c;
            UiComponents.statusIcon(item.severity, null, s, 0);
            ScreenParts.column(new WeightModifier(1f, true), 2f, s, (c2, f2) -> {
                Scope2 s2 = (Scope2) c2;
                // A nickname, when set, replaces the network label as the row's title.
                ScreenParts.text(item.nickname != null ? item.nickname : item.label, null, 16L, ScreenParts.styles(s2).titleStyle, s2);
                ScreenParts.text(item.headline, null, 16L, ScreenParts.styles(s2).bodyStyle, s2);
                Captions.caption(item.time, null, s2, 0, 2);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
