/*
 * Holds three constant sets of ReportMessage values, each built once at class load by
 * ArrayUtils.toSet from a fixed array: via-site, link and listed messages.
 */
package unnamed;

import java.util.Set;

public abstract class BlockReasons {

    public static final Set viaMessages = ArrayUtils.toSet(new ReportMessage[]{ReportMessage.SITE_VIA, ReportMessage.SITES_BLOCKED_CHECKED_ELSEWHERE});

    public static final Set linkMessages = ArrayUtils.toSet(new ReportMessage[]{ReportMessage.LINK_OTHER, ReportMessage.LINK_NO_DNS});

    public static final Set listedMessages = ArrayUtils.toSet(new ReportMessage[]{ReportMessage.WHO_LISTED, ReportMessage.SERVER_LISTED, ReportMessage.SITE_ON_THE_LIST});
}
