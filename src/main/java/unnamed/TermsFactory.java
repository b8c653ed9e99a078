package unnamed;

import java.util.List;
import java.util.Set;

/** Small builders: signal sets, "a, b and 3 more" phrases, network terms, joined text, rectangles. */
public final class TermsFactory {
    public static Set setOf(BlockType signal) {
        return Set.of(signal);
    }

    /** The names as one phrase: "a", "a and b" (or "a or b" when either), "a, b and n more". */
    public static Phrase describeList(List names, boolean either) {
        int n = names.size();
        if (n == 1) return new Phrase(ReportMessage.NAMES_ONE, ArrayUtils.listOf(new Object[]{names.get(0)}));
        if (n == 2) return new Phrase(either ? ReportMessage.NAMES_EITHER : ReportMessage.NAMES_TWO, ArrayUtils.listOf(new Object[]{names.get(0), names.get(1)}));
        return new Phrase(ReportMessage.NAMES_MORE, ArrayUtils.listOf(new Object[]{names.get(0), names.get(1), String.valueOf(n - 2)}));
    }

    /** Network terms with empty parts left out: no proxy, no search domains, or an MTU outside 68..65535. */
    public static NetworkTerms create(SecurityType security, String proxy, List searchDomains, Integer mtu) {
        IntRange valid = NetworkTerms.DEFAULT;
        return new NetworkTerms(security, proxy == null || proxy.isEmpty() ? null : proxy,
                searchDomains == null || searchDomains.isEmpty() ? null : searchDomains,
                mtu == null || mtu < valid.first || mtu > valid.last ? null : mtu);
    }

    public static void appendElement(StringBuilder sb, Object element, Dispatcher transform) {
        if (transform != null) sb.append((CharSequence) transform.invoke(element));
        else if (element == null || element instanceof CharSequence) sb.append((CharSequence) element);
        else if (element instanceof Character) sb.append(((Character) element).charValue());
        else sb.append(element);
    }

    /** A rectangle from a packed top-left offset and a packed size. */
    public static Rect rectOf(long topLeft, long size) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32)), top = Float.intBitsToFloat((int) topLeft);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** A terms change row; showDetail adds its detail. */
    public static void render(TermsModel change, boolean showDetail, Scope2 composer, int changed) {
        ReportPanelsKt.showTermsChange((TermsChange) change, showDetail, composer, changed, 0);
    }
}
