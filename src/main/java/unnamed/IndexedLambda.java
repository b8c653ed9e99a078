/*
 * One class serves several lambda shapes, chosen by the kind field and by the invoke overload the
 * caller uses. The one-argument invoke handles kinds 6 and 16 and sends every other kind to the
 * local lookup. The two-argument invoke draws or reruns composables, and the three-argument form
 * forwards to it.
 */
package unnamed;

import dev.selrotec.owl.R;
import java.util.Collection;

/**
 * Small lambdas by kind. Kind 6 gives a failure's cause; kind 16 (alone) accepts a non-empty set of
 * DNS answers; kind 17 (alone) is a local's null default; kind 27 computes a local's default from
 * Constants.staticLocal. With captures: 16 and 17 are the contact and follow-up dialogs' titles,
 * 18 and 19 restart DnsChangeBanner and RecheckBanner.
 */
public final class IndexedLambda implements SocketSupplier, Dispatcher, Function2, ContentFunction {
    private final int kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public IndexedLambda(int kind) {
        this(0, kind, (Object) null, (Object) null);
    }

    public IndexedLambda(int kind, Object first, SupportDetails details) {
        this(0, kind, first, details);
    }

    public IndexedLambda(int changed, int kind, DnsChangeUi change, NetworkKind state) {
        this(changed, kind, (Object) change, state);
    }

    public IndexedLambda(int changed, int kind, RecheckResult result, String prevName) {
        this(changed, kind, (Object) result, prevName);
    }

    /**
     * Every public constructor ends here, with changed 0 unless given; first and second are typed
     * Object, so each invoke branch casts them back to what its kind expects.
     */
    private IndexedLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Returns null whatever kind is set.
        return null;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 6:
                return ((Throwable) arg).getCause();
            case 16:
                return !((Collection) arg).isEmpty();
            default:
                // Every kind other than 6 and 16 reaches this branch, so its argument must be a
                // SupplyScope or the cast fails.
                return ((SupplyScope) arg).map.read(Constants.staticLocal);
        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Scope2 c = (Scope2) composer;
        // The lowest bit of the captured changed flags is set here, once, for whichever branch
        // reruns below.
        int restart = ComposeRuntime.updateChangedFlags(changed | 1);
        switch (kind) {
            case 18:
                AppUtils.DnsChangeBanner((DnsChangeUi) first, (NetworkKind) second, c, restart);
                break;
            case 19:
                AppUtils.RecheckBanner((RecheckResult) first, (String) second, c, restart);
                break;
            // In this overload kind 16 draws first as a title, while the one-argument invoke
            // treats the same kind as a collection test.
            case 16:
                ScreenParts.text((String) first, null, 16L, ScreenParts.styles(c).titleStyle, c);
                break;
            default:
                // Kind 17 and any other unlisted kind: orgName is preferred, with pairedId used
                // when orgName is null, and that name fills the follow-up sentence.
                SupportDetails desk = (SupportDetails) second;
                String name = desk.orgName != null ? desk.orgName : desk.pairedId;
                ScreenParts.text(UiText.format(followUpText((PairingStatus) first), new Object[]{name}, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
        }
        return Unit.INSTANCE;
    }

    /** What the follow-up dialog says of a desk call's outcome. */
    private static int followUpText(PairingStatus status) {
        // NOT_PAIRED reuses the support_pair_first string, and any status not listed here gets the
        // unexpected-outcome text.
        switch (status) {
            case PAIRED: return R.string.follow_up_paired;
            case SENT: return R.string.follow_up_sent;
            case UNREACHABLE: return R.string.follow_up_unreachable;
            case WRONG_DESK: return R.string.follow_up_wrong_desk;
            case CODE_REFUSED: return R.string.follow_up_code_refused;
            case NOT_PAIRED: return R.string.support_pair_first;
            case TOO_BIG: return R.string.follow_up_too_big;
            case BUSY: return R.string.follow_up_busy;
            case FULL: return R.string.follow_up_full;
            case NO_GUIDE: return R.string.follow_up_no_guide;
            default: return R.string.follow_up_unexpected;
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object flags) {
        // The receiver is ignored, so this form behaves exactly like the two-argument invoke.
        return invoke(composer, flags);
    }
}
