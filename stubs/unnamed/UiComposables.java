// Stand-in for an R8-merged Compose helper class: ModifierMaterializer's materialize, modifier combinators, saveable-value and text checks, and emoji2's loader callback type.
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import java.io.Serializable;
import java.util.List;

public class UiComposables extends ModifierMaterializer {
    /** The empty modifier that chains start from. */
    public static final Scope baseModifier = Scope.Companion;
    public static final Scope surfaceStyle = Scope.Companion;

    public static Scope combine(Scope first, Scope second) {
        return first.then(second);
    }

    public static Scope wrapCallback(Scope context, boolean ambientEnabled, Dispatcher handler) {
        return CallbackWrappers.wrapCallback(context, ambientEnabled, handler);
    }

    public static Scope withStyle(Scope modifier, Scope style) {
        return modifier.then(style);
    }

    public static int checkRadix(int radix) {
        return CharUtils.checkRadix(radix);
    }

    /** Kotlin's Char.isWhitespace. */
    public static boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Whether a Bundle can hold value (SaveableStateRegistry's canBeSaved). */
    public static boolean isSaveable(Object value) {
        if (value instanceof MutableState) return isSaveable(((MutableState) value).getValue());
        return value == null || value instanceof Serializable || value instanceof Parcelable || value instanceof SparseArray
                || value instanceof Binder || value instanceof Size || value instanceof SizeF;
    }

    /** The y of fractional step step on a chart whose steps start at points and are spacing tall. */
    public static float interpolateSteps(List items, List points, List spacing, float step) {
        int last = points.size() - 1;
        int index = Math.max(0, Math.min((int) step, last));
        float start = ((Number) points.get(index)).floatValue();
        return start + ((Number) spacing.get(index)).floatValue() * Math.max(0f, Math.min(step - index, 1f));
    }

    /** The app's shield provider choice: a row for each provider, the chosen one marked; a tap chooses an enabled one, blocking on or off. */
    public static void providerPicker(BlockState state, boolean enabled, ScreenViewModel model, Scope2 composer, int changed) {
        for (Object item : state.entries) {
            BlockEntry entry = (BlockEntry) item;
            String label = (entry.selected ? "\u2713 " : "") + entry.provider.displayName;
            UiComponents.headerCard(label, "provider-" + entry.provider.name(), null, () -> {
                if (entry.enabled) model.callbacks.chooseProvider.invoke(entry.provider);
                return Unit.INSTANCE;
            }, composer, 0);
        }
    }

    /** The app's blocking options: which provider blocks harmful sites now. */
    public static void blockOptions(BlockState state, ScreenViewModel model, Scope2 composer, int changed) {
        for (Object item : state.entries) {
            BlockEntry entry = (BlockEntry) item;
            if (entry.selected) Captions.caption(entry.provider.displayName, null, composer, 0, 2);
        }
    }

    /** The app's list of the user's sites: a field whose OK adds one (telling why a name is refused), then each name beside a button that removes it. */
    public static void mySitesList(java.util.List sites, ScreenViewModel model, Scope2 composer, int changed) {
        MutableState input = (MutableState) PointerInputUtil.rememberSaveable(new Object[0], () -> ComposeRuntime.mutable(""), composer, 0);
        MutableState refusal = (MutableState) PointerInputUtil.rememberSaveable(new Object[0], () -> ComposeRuntime.mutable(null), composer, 0);
        SiteUiState adder = new SiteUiState("", false, null, null, null, false, 126);
        adder.siteAdder = model.callbacks.addSite;
        Integer refused = (Integer) refusal.getValue();
        textField((String) input.getValue(), value -> {
            input.setValue(value);
            refusal.setValue(null);
            return Unit.INSTANCE;
        }, OwlUtils.stringResource(dev.selrotec.owl.R.string.my_sites_add, composer), OwlUtils.stringResource(dev.selrotec.owl.R.string.site_hint, composer),
                refused == null ? null : OwlUtils.stringResource(refused, composer), "site-add", 0, new StateTask(adder, input, refusal, 11), composer, 0, 0);
        if (sites.isEmpty()) UiComponents.plainText(OwlUtils.stringResource(dev.selrotec.owl.R.string.my_sites_none, composer), null, composer, 0, 2);
        for (Object site : sites) {
            String name = String.valueOf(site);
            ScreenParts.row(SizeModifiers.fillMaxWidth, 8f, composer, (c, f) -> {
                UiComponents.plainText(name, new WeightModifier(1f, true), (Scope2) c, 0, 0);
                UiComponents.iconText(IconType.CLOSE, name, () -> model.callbacks.removeSite.invoke(site), UiHelpers.testTag(Scope.Companion, "remove-" + name), 0L, (Scope2) c, 0, 16);
                return Unit.INSTANCE;
            });
        }
    }

    /** The app's labelled text field: label, the value (or the hint when empty), and an error under it; onDone, when given, is its OK button. A tap focuses it for typing (TextInput). */
    public static void textField(String value, Dispatcher onValueChange, String label, String hint, String error, String tag, int kind, SocketSupplier onDone,
                                 Scope2 composer, int changed, int defaults) {
        TextStyles styles = (TextStyles) composer.consume(TypeLocals.local);
        Texts.text(label, null, Palette.inkMuted, 0L, 0L, null, 0L, 0, false, 0, 0, styles.labelStyle, composer, 0, 0, 0xfffa);
        boolean empty = value == null || value.isEmpty();
        Scope box = Backgrounds.border(UiHelpers.testTag(UiHelpers.padding(SizeModifiers.fillMaxWidth, 0f, 4f), tag).then(new TextInput(value, onValueChange)), 1f, error != null ? Palette.alert : Palette.DIVIDER, ShapeDefaults.allCorners(8f));
        Texts.text(empty ? hint : value, UiHelpers.padding(box, 12f, 10f), empty ? Palette.inkMuted : Palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, styles.bodyStyle, composer, 0, 0, 0xfff8);
        if (error != null) Texts.text(error, null, Palette.alert, 0L, 0L, null, 0L, 0, false, 0, 0, styles.smallStyle, composer, 0, 0, 0xfffa);
        if (onDone != null) UiComponents.outlinedCard(OwlUtils.stringResource(dev.selrotec.owl.R.string.ok, composer), onDone, UiHelpers.testTag(Scope.Companion, tag + "-done"), !empty, 0L, composer, 0, 16);
    }

    /** The text field row of the site screen (textField). */
    public static void TextFieldRow(String value, Dispatcher onValueChange, String label, String hint, String error, String tag, int kind, SocketSupplier onDone,
                                    Scope2 composer, int changed, int defaults) {
        textField(value, onValueChange, label, hint, error, tag, kind, onDone, composer, changed, defaults);
    }
}
