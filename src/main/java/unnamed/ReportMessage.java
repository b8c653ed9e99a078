/*
 * Holds the report's wording as an enum of format templates, one constant per sentence or
 * fragment, with the text kept in the public template field. Placeholders use the explicit-index
 * form %1$s to %4$s, so each argument is picked by its number, not by where it appears in the
 * sentence. Some constants are whole sentences. Others are lower-case fragments, such as DOOR_OPEN
 * or SITE_SAME, worded to fill a slot in a line template like DOOR_LINE or SITE_LINE.
 */
package unnamed;

/**
 * Every sentence the report can say, in one place, as format templates.
 */
public enum ReportMessage implements PassageType {
    /**
     * There are name-list templates for one name, two, either-or, and more than two. In NAMES_MORE
     * the third argument lands before the word more, so formatting with a, b and 3 yields a, b and
     * 3 more.
     */
    NAMES_ONE("%1$s"),
    NAMES_TWO("%1$s and %2$s"),
    NAMES_EITHER("%1$s or %2$s"),
    NAMES_MORE("%1$s, %2$s and %3$s more"),

    /**
     * A template with no placeholder, like this one, needs no arguments, and java.util.Formatter
     * ignores any extra ones passed.
     */
    SKIPPED("Not checked, because there is no connection."),

    HEADLINE_CLEAR("No problems found. Your Wi-Fi, router, DNS and internet connection all check out."),
    HEADLINE_SHIELDED("Now every lookup goes over encrypted DNS. Your router can't change the answers."),
    /**
     * HEADLINE_PROBLEM and HEADLINE_WORTH_A_LOOK take the layer name first and a whole following
     * sentence second. HEADLINE_UNFINISHED_BARE is HEADLINE_UNFINISHED without that second
     * sentence.
     */
    HEADLINE_PROBLEM("Problem found at the %1$s layer. %2$s"),
    HEADLINE_WORTH_A_LOOK("Worth a look at the %1$s layer. %2$s"),
    HEADLINE_UNFINISHED("%1$s could not finish every check. %2$s"),
    HEADLINE_UNFINISHED_BARE("%1$s could not finish every check."),

    /**
     * Apostrophes such as in provider's are literal, because only % is special to Formatter. A
     * literal percent sign added to any template must be written %%.
     */
    ADVICE_PROBLEM("Turn on Shield so this phone gets honest answers on this network. Then export the report and send it to your internet provider's support, and do not sign in to anything from other devices on this network until it is fixed."),
    ADVICE_WORTH_A_LOOK("Export the report if you want your internet provider's support to take a look."),

    LINK_NOT_CONNECTED("This phone is not connected to a network right now."),
    /**
     * LINK_NO_DNS and LINK_OTHER take the connection type as %1$s, while LINK_WIFI and LINK_MOBILE
     * have it fixed in the text.
     */
    LINK_NO_DNS("Connected over %1$s, but the network did not hand out any DNS server."),
    LINK_WIFI("Connected over Wi-Fi."),
    LINK_MOBILE("Connected over mobile data, not home Wi-Fi. Results describe your carrier, not your router."),
    LINK_OTHER("Connected over %1$s."),
    /**
     * Each of these detail lines has a single slot after a colon or in parentheses. Several
     * servers or routers must be joined into that one argument beforehand.
     */
    LINK_ROUTER_ADDRESS("Router address: %1$s"),
    LINK_DNS_SERVERS("DNS servers handed out: %1$s"),
    LINK_HANDED_OUT_BY("Addresses handed out by: %1$s"),
    LINK_HANDED_OUT_ELSEWHERE("Addresses handed out by: %1$s, which is not the router. Mesh systems and separate DHCP boxes do that."),
    LINK_IPV6_ROUTERS("IPv6 routers: %1$s"),
    LINK_PRIVATE_DNS("Android Private DNS is on (%1$s), so this phone's own lookups are already encrypted."),
    LINK_TEST_RESOLVER("Test resolver in use: %1$s. Lookups go there instead of the network's DNS servers."),

    WHO_NO_SERVER("The network did not say which DNS server to use."),
    /**
     * %2$s is followed directly by the template's next sentence, so it must be a complete sentence
     * of its own.
     */
    WHO_LISTED("Your network sends lookups to %1$s. %2$s Routers in that campaign were changed to hand out servers like this one. Turn on Shield, then reset the router."),
    /**
     * Each template that names a registrant has an _UNKNOWN twin that drops the owner slot and
     * says instead that the owner could not be looked up.
     */
    WHO_STRANGER("Your network sends lookups to %1$s, registered to %2$s. That is not your router and not a well-known DNS service. If it belongs to your internet provider, that is normal. If it doesn't, hijacked routers look like this."),
    WHO_STRANGER_UNKNOWN("Your network sends lookups to %1$s, and its owner could not be looked up. That is not your router and not a well-known DNS service. If it belongs to your internet provider, that is normal. If it doesn't, hijacked routers look like this."),
    WHO_TEST_RESOLVER("Lookups go to the test resolver %1$s from settings, not the network's own DNS."),
    WHO_ROUTER("Your router (%1$s) answers DNS lookups itself."),
    WHO_WELL_KNOWN("Your network uses %1$s for DNS (%2$s)."),
    WHO_CONFIRMED("Your network uses the DNS server you said is your internet provider's (%1$s)."),
    WHO_PROVIDER("This is %1$s's own DNS server (%2$s)."),
    /**
     * Argument order differs from reading order here. %1$s is the address, %3$s the registrant
     * read next, and %2$s the provider named last, so callers pass address, provider, registrant.
     * For example, addr, P, R reads registered to R. This isn't one of P's DNS servers.
     */
    WHO_NOT_PROVIDER("Your network sends lookups to %1$s, registered to %3$s. This isn't one of %2$s's DNS servers and not a well-known DNS service. If you did not set it yourself, hijacked routers look like this."),
    /**
     * Same numbering as WHO_NOT_PROVIDER with the owner dropped, so %2$s is still the provider.
     */
    WHO_NOT_PROVIDER_UNKNOWN("Your network sends lookups to %1$s, and its owner could not be looked up. This isn't one of %2$s's DNS servers and not a well-known DNS service. If you did not set it yourself, hijacked routers look like this."),
    WHO_UNREADABLE("The DNS server address %1$s could not be read."),
    /**
     * The SERVER_ templates are one-line counterparts of the WHO_ sentences, and each starts with
     * the address as %1$s.
     */
    SERVER_PRIVATE("%1$s: a private address on your own network, normally the router"),
    SERVER_WELL_KNOWN("%1$s: %2$s, a well-known public DNS service"),
    SERVER_CONFIRMED("%1$s: marked on this phone as your internet provider's"),
    SERVER_STRANGER("%1$s: an unfamiliar server on the internet, registered to %2$s"),
    SERVER_STRANGER_UNKNOWN("%1$s: an unfamiliar server on the internet, owner unknown"),
    SERVER_PROVIDER("%1$s: %2$s's own DNS server"),
    SERVER_NOT_PROVIDER("%1$s. This isn't one of %2$s's DNS servers"),
    SERVER_UNREADABLE("%1$s: not a readable address"),
    /**
     * SERVER_LISTED leaves the entire description after the address to %2$s.
     */
    SERVER_LISTED("%1$s: %2$s"),

    DOORS_TELNET("Your router answers telnet, an old way to log in that sends the password unprotected. It is open inside your home. Owl can't see whether it is open to the internet too. Turn telnet off in the router's settings."),
    DOORS_PLAIN_SETTINGS("No telnet. The router's settings page is on plain HTTP only, so its password crosses your Wi-Fi unprotected when you type it."),
    DOORS_SILENT("The router did not answer on its telnet or settings page ports."),
    DOORS_NO_TELNET("No telnet door open on the router from inside your home."),
    /**
     * Takes port, purpose and state. The DOOR_FOR_ and DOOR_OPEN, DOOR_CLOSED and DOOR_NO_ANSWER
     * texts below are worded for the second and third slots, so 23, telnet, closed gives Port 23
     * (telnet): closed.
     */
    DOOR_LINE("Port %1$s (%2$s): %3$s"),
    DOOR_FOR_TELNET("telnet"),
    DOOR_FOR_SETTINGS("settings page"),
    DOOR_FOR_SETTINGS_ENCRYPTED("settings page, encrypted"),
    DOOR_OPEN("open inside your home"),
    DOOR_CLOSED("closed"),
    DOOR_NO_ANSWER("no answer"),

    /**
     * The site-set summaries come in _ONE and _MANY forms that differ only in singular or plural
     * wording (that site or those sites, it exists or they exist). The caller chooses by count,
     * and %1$s holds the names.
     */
    SITES_FAKE_ONE("Your network gave a fake address for %1$s. The server at that address could not prove it is the real site, while the real one can. Anything typed into that site on this network can be read or changed."),
    SITES_FAKE_MANY("Your network gave a fake address for %1$s. The server at that address could not prove it is the real site, while the real one can. Anything typed into those sites on this network can be read or changed."),
    SITES_UNPROVEN("Your network gave an unusual address for %1$s and it could not be proven real or fake. Run the check again."),
    SITES_REFUSED_ONE("Your network's DNS would not give an address for %1$s, though it exists. It is either struggling or blocking."),
    SITES_REFUSED_MANY("Your network's DNS would not give an address for %1$s, though they exist. It is either struggling or blocking."),
    SITES_ENCRYPTED_DNS_BLOCKED("This network blocks encrypted DNS. That's unusual and worth asking your provider about."),
    /**
     * Takes the fallback route, then the number that checked out, then the total. For example, X,
     * 4, 5 gives 4 of 5 checked out.
     */
    SITES_BLOCKED_CHECKED_ELSEWHERE("This network blocks encrypted DNS, so the sites were checked over %1$s instead. %2$s of %3$s checked out."),
    SITES_NOTHING_TO_COMPARE("The trusted resolvers could not be reached, so there was nothing to compare your network's answers against."),
    SITES_FEW_COMPARED("Only %1$s of %2$s sites could be compared, because the trusted resolvers stopped answering partway. Run the check again."),
    SITES_ALL_SAME("All %1$s sites checked out. Your network gives the same addresses the trusted resolvers do."),
    SITES_ALL_SOME_ELSEWHERE("All %1$s sites checked out. %2$s got a different address than the trusted resolvers gave, and each one proved its identity with a trusted certificate."),
    /**
     * The PART_ forms put a compared count over a total before the same closing as the ALL_ forms.
     * In SITES_PART_SOME_ELSEWHERE, the differing count therefore moves to %3$s.
     */
    SITES_PART_SAME("%1$s of %2$s sites checked out. The rest could not be compared, because no trusted resolver answered for them. Your network gives the same addresses the trusted resolvers do."),
    SITES_PART_SOME_ELSEWHERE("%1$s of %2$s sites checked out. The rest could not be compared, because no trusted resolver answered for them. %3$s got a different address than the trusted resolvers gave, and each one proved its identity with a trusted certificate."),
    /**
     * SITE_LINE joins two pieces with a colon, and the lower-case SITE_ fragments that follow are
     * worded to fill its second slot.
     */
    SITE_LINE("%1$s: %2$s"),
    SITE_ON_THE_LIST("%1$s. %2$s: %3$s"),
    SITE_VIA("%1$s (checked over %2$s)"),
    SITE_IPV6_NOT_PROVEN("its IPv6 address (%1$s) did not prove itself: %2$s"),
    SITE_SAME("same address as the trusted resolvers"),
    SITE_ELSEWHERE_VALID("different address (%1$s), valid certificate for %2$s"),
    SITE_ELSEWHERE_SAME_CERTIFICATE("different address (%1$s), which holds the same trusted certificate as the real server at %2$s"),
    SITE_FAKE("FAKE address %1$s: %2$s"),
    /**
     * Three arguments in reading order: the different address, the real server's address, then the
     * site name.
     */
    SITE_NEITHER_PROVES("different address (%1$s) whose certificate does not check out, but the real server at %2$s has no valid certificate for %3$s either, so that proves nothing"),
    SITE_UNREACHED("different address (%1$s) that could not be reached to verify (%2$s)"),
    /**
     * %2$s is a failure reason worded like the PROBE_ texts below, and %3$s is the real server's
     * address.
     */
    SITE_BOTH_UNREACHED("different address (%1$s) that could not be reached to verify (%2$s), and neither could the real server at %3$s"),
    SITE_ONLY_HERE("only your network has an address for it (%1$s), and nothing there proved it is %2$s"),
    SITE_NETWORK_SILENT("your network's DNS did not answer"),
    SITE_NETWORK_DENIES("your network says %1$s with no address, trusted resolvers have one"),
    SITE_NETWORK_BLOCKS("your network blocks it by answering %1$s, trusted resolvers have a real address"),
    SITE_NO_REFERENCE("no trusted resolver answered, nothing to compare"),
    SITE_NO_ANSWER_ANYWHERE("no answer anywhere"),
    SITE_NO_ADDRESS_ANYWHERE("has no address anywhere"),

    /**
     * The WHY_ and PROBE_ texts are lower-case clauses that read as parts of a larger sentence
     * rather than on their own.
     */
    WHY_NOT_SIGNED("its certificate is not signed by anyone this phone trusts (%1$s)"),
    WHY_NO_CERTIFICATE("no certificate"),
    WHY_NOTHING_THERE("nothing there answers as %1$s (%2$s), while the real server at %3$s proves its identity"),

    /**
     * The slot holds a number of milliseconds, so 3000 gives no answer within 3000 ms.
     */
    PROBE_NO_ANSWER("no answer within %1$s ms"),
    PROBE_NO_ROUTE("this phone has no route to that address"),
    PROBE_REFUSED("nothing accepts connections on port %1$s"),
    PROBE_NO_CERTIFICATE("the server finished without showing a certificate"),
    /**
     * The certificate's name comes first and the expected name second.
     */
    PROBE_WRONG_NAME("certificate is for %1$s, not %2$s"),
    PROBE_HANDSHAKE_STOPPED("handshake did not complete: %1$s"),
    /**
     * Passes its one argument through unchanged.
     */
    PROBE_SAID("%1$s"),

    MISSING_NO_REFERENCE("No trusted resolver could be reached to compare against."),
    MISSING_NAME_EXISTS("The made-up test name unexpectedly exists, so this check proves nothing today."),
    MISSING_NO_ANSWER("Your network's DNS did not answer the test lookup."),
    MISSING_REPORTED("Names that do not exist are reported as missing, as they should be."),
    /**
     * Takes the address that came back for the made-up name.
     */
    MISSING_INVENTED("Your DNS makes up an address (%1$s) for a site that does not exist. Mistyped addresses get sent to a page of someone else's choosing, usually ads or a search page."),

    PASSAGE_CAUGHT("Something on this network answers DNS that was meant for %1$s. Apps and devices that pick their own DNS server still get this network's answers. Shield goes around it."),
    PASSAGE_UNTOUCHED("DNS sent straight to %1$s gets there untouched."),
    PASSAGE_BLOCKED("This network does not let plain DNS out to %1$s. Some networks do that on purpose. Nothing answered in their place."),
    PASSAGE_UNCHECKED("There was no encrypted answer to compare with, so this could not be checked."),
    /**
     * Takes three arguments, the third being a verdict worded like the lower-case PASSAGE_
     * fragments that follow.
     */
    PASSAGE_LINE("%1$s (%2$s): %3$s"),
    PASSAGE_AS_ITSELF("answered as itself"),
    PASSAGE_ONLY_ENCRYPTED("no answer in the clear, though it answers over encrypted DNS"),
    PASSAGE_NO_ANSWER("no answer in the clear and none over encrypted DNS either"),
    PASSAGE_ODD("an odd answer in the clear, and no encrypted answer to hold it against"),
    PASSAGE_NOT_ITS_OWN("the answer in the clear (%1$s) is not %2$s's, which answers as itself over encrypted DNS"),
    PASSAGE_SAID_OUTSIDE_GOOGLE("an address outside Google's network"),
    PASSAGE_SAID_NO_TEXT("%1$s with no text"),

    OFF_SWITCH_NO_ANSWER("Your network's DNS did not answer, so this could not be checked."),
    OFF_SWITCH_NOT_ASKED("This network does not ask browsers to turn off their encrypted DNS."),
    OFF_SWITCH_OTHER_REPLY("Your network's DNS answered %1$s to the test name, which browsers do not read as a request either way."),
    OFF_SWITCH_UNCONFIRMED("The test name could not be confirmed over encrypted DNS, so this could not be checked."),
    OFF_SWITCH_ASKED("This network tells browsers to turn off their own encrypted DNS (it answers %1$s for %2$s). Parental controls and filtering services do that on purpose. It does not affect Shield."),

    SIGNATURES_NO_CONTROL("The correctly signed test name did not resolve, so nothing can be said about signature checking today."),
    SIGNATURES_CHECKED("Your network's DNS checks DNSSEC signatures. It refused test names whose signatures are broken on purpose."),
    SIGNATURES_UNCHECKED("Your network's DNS does not check DNSSEC signatures. It gave an address for test names whose signatures are broken on purpose. Many providers work this way. Shield's providers do check."),
    SIGNATURES_MIXED("The signature test names gave mixed answers, so nothing can be said about signature checking today."),

    WEB_UNREACHED("The plain web test page could not be reached (%1$s)."),
    WEB_UNTOUCHED("Plain web traffic arrives untouched."),
    WEB_REDIRECTED("Plain web traffic is being redirected. That is a sign-in page (captive portal) or something in the path rewriting pages."),
    WEB_REDIRECTED_TO("Plain web traffic is being redirected to %1$s. That is a sign-in page (captive portal) or something in the path rewriting pages."),
    /**
     * Takes two numbers, the HTTP status and the byte count, so 200 and 512 give came back as HTTP
     * 200 with 512 bytes.
     */
    WEB_CHANGED("A test page that should come back empty came back as HTTP %1$s with %2$s bytes. Something between you and the internet is changing web pages."),

    /**
     * %2$s lands directly before the word advisory, so it should be the advisory's own name.
     */
    ROUTER_MODEL_NAMED("Your router reports itself as %1$s. That model is named in the NCSC's %2$s advisory."),
    ROUTER_PAGE_SAID("The router's own page says: %1$s"),
    ROUTER_MODEL_NOTE("Being named does not mean this router was broken into. Check that its software is up to date."),

    LOAD_FINE("It loads fine from here."),
    LOAD_BLOCKED("This network blocks it."),
    LOAD_NOT_ANSWERING("The site isn't answering from here."),
    LOAD_FAKE_ADDRESS("This network gave a fake address for it."),
    LOAD_CERTIFICATE_TROUBLE("The site answered from here, but its certificate doesn't check out."),
    LOAD_NO_SUCH_SITE("No address for that name, on this network or over encrypted DNS. Check the spelling."),
    LOAD_CANT_TELL("That could not be told from here."),

    /**
     * Reads naturally with a span from the SPAN_ templates. SPAN_HOURS with 3 gives about 3 hours,
     * which turns this into Your phone's clock is about 3 hours off.
     */
    CLOCK_OFF("Your phone's clock is %1$s off, which can break secure sites."),
    CLOCK_REFUSED("Every encrypted DNS service showed a certificate that is outside its dates by this phone's clock. Check the date and time on this phone, then dig again."),
    SPAN_MINUTES("%1$s minutes"),
    SPAN_HOURS("about %1$s hours"),
    SPAN_DAYS("about %1$s days"),

    MADE_UP_ANSWERED("A device on this Wi-Fi answered for names that don't exist. That's how some tools trick computers into sending their passwords."),
    /**
     * The device address comes first, then the count of questions it answered.
     */
    MADE_UP_ANSWERED_BY("The device at %1$s answered %2$s of Owl's questions about made-up names."),
    MADE_UP_LIMIT("Your phone doesn't look names up this way, so this is about the network, not your phone."),
    MADE_UP_ONCE("No device answered for more than one made-up name. One answer alone isn't enough to call it."),
    MADE_UP_ONCE_BY("The answer came from %1$s."),
    MADE_UP_QUIET("Nothing on this Wi-Fi answered for %1$s made-up names."),

    ON_PATH_CLEAR("%1$s sites were reached at their real addresses and each one proved itself."),
    /**
     * Two slots: the sites that answered, then the certificate issuer.
     */
    ON_PATH_CAUGHT("This network gave the right addresses, but %1$s answered with certificates this phone doesn't trust, all from the same issuer (%2$s). Something between this phone and those sites is answering in their place."),
    ON_PATH_SAW("%1$s at %2$s showed a certificate for %3$s from %4$s."),
    ON_PATH_UNSURE("%1$s sites answered with certificates this phone doesn't trust, but Owl can't rule out a cause on the phone."),
    ON_PATH_NO_CONTROL("A server Owl reaches by address alone didn't prove itself either, so the trouble may be wider than these sites."),
    ON_PATH_CLOCK_UNKNOWN("The phone's clock is off or could not be checked, and a wrong clock makes good certificates look bad."),
    ON_PATH_SOME_FAILED("%1$s answered with a certificate that doesn't check out. That alone points at the site, not the network."),
    NOTE_NO_CT_RECORD("The certificate %1$s showed carries no embedded Certificate Transparency record. Public certificate authorities log the certificates they issue, and major browsers refuse ones that are not logged. A record can also come with the connection itself, and this check does not see that."),
    /**
     * The name comes first, then the first answer, then the second.
     */
    COMPETING_ANSWERS("Two different answers came back for one lookup of %1$s: %2$s and then %3$s. Something on the path is answering alongside the real DNS server."),
    PAGE_CHANGED("A web page arrived changed over this network. The copy sent in the clear differs from the copy sent over HTTPS."),
    /**
     * The count comes first and the certificate description second.
     */
    SAME_WRONG_CERTIFICATE("%1$s sites answered with the same wrong certificate at their real addresses: %2$s. The DNS answers were honest, so something between this network and those sites is answering in their place."),
    PAGE_NOT_SECURED("%1$s answered in the clear where it should have sent the phone to its secure address.");

    /**
     * Raw text that still holds its %n$s placeholders. It has to be formatted with enough
     * arguments, because a placeholder with no matching argument makes Formatter throw
     * MissingFormatArgumentException.
     */
    public final String template;

    /**
     * Enum constructors are implicitly private, so the set of templates is fixed to the constants
     * above.
     */
    ReportMessage(String template) {
        this.template = template;
    }
}
