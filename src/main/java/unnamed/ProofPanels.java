/*
 * Static drawing helpers for the proof screen, each writing into the composer it is given. They
 * share no state, so the caller decides which of them appear and in what order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The proof screen's parts: the site it is about, lists of answers, a fake site's certificates, and the check's timeline. */
public final class ProofPanels {
    public static void header(SpoofInfo header, Scope2 composer, int changed) {
        ScreenParts.text(header.realDomain, UiHelpers.testTag(Scope.Companion, "proof-domain"), 16L, ScreenParts.styles(composer).headline, composer);
        // The fake domain is captioned only when one exists and the header is not marked genuine.
        // A genuine header shows the real domain alone.
        if (header.fakeDomain != null && !header.genuine) Captions.caption(header.fakeDomain, null, composer, 0, 2);
    }

    public static void answerList(String title, String help, List answers, boolean shield, boolean detailed, Scope2 composer, int changed) {
        UiComponents.uppercaseLabel(title, Palette.inkMuted, null, composer, 0, 4);
        if (help != null) UiComponents.plainText(help, null, composer, 0, 2);
        // Each answer must be a ResolvedRecord, or the cast fails. The shield flag is passed
        // negated, so with the shield on, every verdict row gets false.
        for (Object answer : answers) ResultScreens.showSiteVerdict((ResolvedRecord) answer, detailed, !shield, composer, 0);
    }

    public static void fakeDetail(ResolvedRecord fake, Scope2 composer, int changed) {
        ResultScreens.showCertificateCard(fake, composer, 0);
    }

    public static void details(List log, Scope2 composer, int changed) {
        // An empty log draws nothing. Otherwise the timeline receives a fresh copy of the list.
        if (!log.isEmpty()) ResultScreens.showTimeline(new ArrayList(log), composer, 0);
    }
}
