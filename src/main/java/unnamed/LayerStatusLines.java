/*
 * Turns one network layer's finished or pending check into a single status line, a LayerLine
 * holding a string or plurals resource and an optional count. Every layer decision turns on the
 * ErrorReason taken as the root cause. Equality.layerOf gives that reason's own layer.
 * isBeyondSource tells whether a layer sits after that one in enum order. downgradeLayer uses this
 * to soften severities. buildLayerLine walks a fixed priority of cases, from most specific to
 * least, and falls back to LINE_MESSAGES and then to a generic per-severity string.
 * hasActiveFailure reads a separate list of DigRecord results.
 */
package unnamed;

import dev.selrotec.owl.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class LayerStatusLines {
    /**
     * Maps the key of an entry's passage to the line shown for a non-OK layer. Several keys share
     * one string, and keys absent here fall through to the generic severity text in
     * buildLayerLine.
     */
    public static final Map LINE_MESSAGES = MapUtils.mapOf(new JsonField[] {
            new JsonField(ReportMessage.SKIPPED, R.string.line_skipped),
            new JsonField(ReportMessage.LINK_NOT_CONNECTED, R.string.line_not_connected),
            new JsonField(ReportMessage.LINK_NO_DNS, R.string.line_no_dns_server),
            new JsonField(ReportMessage.WHO_NO_SERVER, R.string.line_no_dns_server),
            new JsonField(ReportMessage.WHO_LISTED, R.string.line_dns_listed),
            new JsonField(ReportMessage.WHO_STRANGER, R.string.line_dns_stranger),
            new JsonField(ReportMessage.WHO_STRANGER_UNKNOWN, R.string.line_dns_stranger),
            new JsonField(ReportMessage.WHO_NOT_PROVIDER, R.string.line_dns_stranger),
            new JsonField(ReportMessage.WHO_NOT_PROVIDER_UNKNOWN, R.string.line_dns_stranger),
            new JsonField(ReportMessage.WHO_TEST_RESOLVER, R.string.line_test_resolver),
            new JsonField(ReportMessage.DOORS_TELNET, R.string.line_doors_telnet),
            new JsonField(ReportMessage.DOORS_PLAIN_SETTINGS, R.string.line_doors_plain),
            new JsonField(ReportMessage.SITES_UNPROVEN, R.string.line_sites_unproven),
            new JsonField(ReportMessage.SITES_REFUSED_ONE, R.string.line_sites_refused),
            new JsonField(ReportMessage.SITES_REFUSED_MANY, R.string.line_sites_refused),
            new JsonField(ReportMessage.SITES_ENCRYPTED_DNS_BLOCKED, R.string.line_encrypted_dns_blocked),
            new JsonField(ReportMessage.SITES_BLOCKED_CHECKED_ELSEWHERE, R.string.line_checked_elsewhere),
            new JsonField(ReportMessage.CLOCK_OFF, R.string.line_clock_off),
            new JsonField(ReportMessage.CLOCK_REFUSED, R.string.line_clock_off),
            new JsonField(ReportMessage.SITES_NOTHING_TO_COMPARE, R.string.line_nothing_to_compare),
            new JsonField(ReportMessage.SITES_FEW_COMPARED, R.string.line_sites_part),
            new JsonField(ReportMessage.SITES_PART_SAME, R.string.line_sites_part),
            new JsonField(ReportMessage.SITES_PART_SOME_ELSEWHERE, R.string.line_sites_part),
            new JsonField(ReportMessage.MISSING_NO_REFERENCE, R.string.line_nothing_to_compare),
            new JsonField(ReportMessage.MISSING_INVENTED, R.string.line_missing_invented),
            new JsonField(ReportMessage.PASSAGE_CAUGHT, R.string.line_passage_caught),
            new JsonField(ReportMessage.OFF_SWITCH_ASKED, R.string.line_off_switch),
            new JsonField(ReportMessage.WEB_UNREACHED, R.string.line_web_unreached),
            new JsonField(ReportMessage.WEB_REDIRECTED, R.string.line_web_redirected),
            new JsonField(ReportMessage.WEB_REDIRECTED_TO, R.string.line_web_redirected),
            new JsonField(ReportMessage.WEB_CHANGED, R.string.line_web_changed),
            new JsonField(ReportMessage.MADE_UP_ANSWERED, R.string.line_made_up_answered),
            new JsonField(ReportMessage.ON_PATH_CAUGHT, R.string.line_on_path_caught),
            new JsonField(ReportMessage.ON_PATH_UNSURE, R.string.line_on_path_unsure)
    });

    /**
     * BAD always passes through unchanged. Otherwise the first matching rule wins: the reason's
     * own layer becomes WARN; DNS_DOWN on INTERNET becomes OK; FAKE_SITES on ROUTER becomes WARN;
     * with flagRouter set, a router that is not past the source becomes WARN; a layer past the
     * source that is not OK becomes UNKNOWN. For example, WARN on a layer after the source comes
     * back as UNKNOWN. The getClass calls throw on a null layer or severity.
     */
    public static final Severity downgradeLayer(Layer layer, Severity severity, ErrorReason reason, boolean flagRouter) {
        layer.getClass();
        severity.getClass();
        if (severity != Severity.BAD) {
            Layer reasonLayer = reason.layer();
            Severity warn = Severity.WARN;
            if (layer == reasonLayer) {
                return warn;
            }
            ErrorReason dnsDown = ErrorReason.DNS_DOWN;
            Severity ok = Severity.OK;
            if (reason == dnsDown && layer == Layer.INTERNET) {
                return ok;
            }
            ErrorReason fakeSites = ErrorReason.FAKE_SITES;
            Layer router = Layer.ROUTER;
            if (reason == fakeSites && layer == router) {
                return warn;
            }
            if (flagRouter && layer == router && !isBeyondSource(layer, reason)) {
                return warn;
            }
            if (isBeyondSource(layer, reason) && severity != ok) {
                return Severity.UNKNOWN;
            }
        }
        return severity;
    }

    /**
     * Picks one line per snapshot, and the order of the checks is the priority: waiting, running,
     * source of the failure, internet reached by address, past the break, fake DNS count, router
     * cases, the per-layer OK texts, and last the entry-driven fallback. Plurals lines carry the
     * count with 4, and plain strings carry null with 6. An unexpected layer ordinal logs and
     * returns null.
     */
    public static final LayerLine buildLayerLine(LayerStatus snapshot, DigFacts facts) {
        snapshot.getClass();
        List lines = snapshot.findings;
        Layer layer = snapshot.layer;
        Severity severity = snapshot.severity;
        LayerPhase state = snapshot.phase;
        if (state == LayerPhase.WAITING) {
            layer.getClass();
            // Ordinals 0 to 3 select the wifi, router, dns and internet question strings. Any
            // other ordinal is treated as unreachable.
            int ordinal = layer.ordinal();
            int res;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Assertions.unreachable();
                            return null;
                        }
                        res = R.string.question_internet;
                    } else {
                        res = R.string.question_dns;
                    }
                } else {
                    res = R.string.question_router;
                }
            } else {
                res = R.string.question_wifi;
            }
            return new LayerLine(res, null, 6);
        }
        if (state == LayerPhase.RUNNING) {
            return new LayerLine(R.string.layer_running, null, 6);
        }
        ErrorReason reason = facts.kind;
        Severity bad = Severity.BAD;
        // Applies only on the layer the reason itself belongs to, and only if that layer is not
        // BAD. Reason ordinal 9 picks line_stop_wifi_internet, 10 picks line_stop_router, 12 picks
        // line_stop_dns, and every other ordinal picks line_stop_internet.
        if (reason != null && layer == reason.layer() && severity != bad) {
            int ordinal = reason.ordinal();
            int res = ordinal != 9
                    ? (ordinal != 10 ? (ordinal != 12 ? R.string.line_stop_internet : R.string.line_stop_dns) : R.string.line_stop_router)
                    : R.string.line_stop_wifi_internet;
            return new LayerLine(res, null, 6);
        }
        // Matches the downgradeLayer rule that turns DNS_DOWN on INTERNET into OK, so the line
        // explains why that layer still looks fine.
        if (reason == ErrorReason.DNS_DOWN && layer == Layer.INTERNET && severity != bad) {
            return new LayerLine(R.string.line_internet_by_address, null, 6);
        }
        boolean beyond = isBeyondSource(layer, reason);
        Severity ok = Severity.OK;
        // Only WARN or UNKNOWN layers after the failing one get the past-break line; OK and BAD
        // layers keep their own text.
        if (beyond && severity != ok && severity != bad) {
            return new LayerLine(R.string.line_past_break, null, 6);
        }
        if (layer == Layer.DNS) {
            int fakeCount = facts.fakes;
            // A BAD DNS layer with, say, 3 fakes gets the line_dns_fake plural rendered with count
            // 3.
            if (fakeCount > 0 && severity == bad) {
                Integer count = fakeCount;
                return new LayerLine(R.plurals.line_dns_fake, count, 4);
            }
        }
        Layer router = Layer.ROUTER;
        if (layer == router && reason == ErrorReason.FAKE_SITES && severity != bad) {
            int res = facts.dnsChanged ? R.string.line_router_new_dns : R.string.line_router_fake_dns;
            return new LayerLine(res, null, 6);
        }
        // Checked after the FAKE_SITES case, so a router with both conditions shows the fake-DNS
        // text.
        if (layer == router && facts.unfixed && severity != bad) {
            return new LayerLine(R.string.line_router_unfixed, null, 6);
        }
        // OK layers are described by layer alone; entry passages are used only for the DNS count
        // and the router model flag.
        if (severity == ok) {
            int ordinal = layer.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            int res = facts.userCas > 0 ? R.string.line_internet_ok_note : R.string.line_internet_ok;
                            return new LayerLine(res, null, 6);
                        }
                        Assertions.unreachable();
                        return null;
                    }
                    // first entry whose passage says all compared sites matched
                    Iterator iterator = lines.iterator();
                    Phrase phrase;
                    do {
                        if (!iterator.hasNext()) {
                            phrase = null;
                            break;
                        }
                        phrase = ((ResolvedFinding) iterator.next()).headline;
                        if (phrase != null) {
                            ReportMessage message = phrase.key;
                            if (message == ReportMessage.SITES_ALL_SAME || message == ReportMessage.SITES_ALL_SOME_ELSEWHERE) {
                                continue;
                            }
                        }
                        phrase = null;
                    } while (phrase == null);
                    Object value;
                    if (phrase != null) {
                        // The count comes from the passage's first argument, and only if it is a
                        // Number. For example, a first argument of 7 gives line_dns_ok with 7,
                        // while a missing or non-numeric argument gives line_dns_ok_some.
                        value = CollectionUtils.first(phrase.args);
                    } else {
                        value = null;
                    }
                    Number number;
                    if (value instanceof Number) {
                        number = (Number) value;
                    } else {
                        number = null;
                    }
                    Integer count;
                    if (number != null) {
                        count = number.intValue();
                    } else {
                        count = null;
                    }
                    // The shield line outranks any count found above.
                    if (facts.shieldOn) {
                        return new LayerLine(R.string.line_dns_shielded, null, 6);
                    }
                    if (count != null) {
                        return new LayerLine(R.plurals.line_dns_ok, count, 4);
                    }
                    return new LayerLine(R.string.line_dns_ok_some, null, 6);
                }
                int res;
                // The first entry flagged ROUTER_MODEL_LISTED switches the text to
                // line_router_model. An empty list, or no flagged entry, leaves line_router_ok.
                routerCheck: {
                    scan: {
                        if (lines == null || !lines.isEmpty()) {
                            Iterator iterator = lines.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                            } while (!((ResolvedFinding) iterator.next()).signals.contains(BlockType.ROUTER_MODEL_LISTED));
                            res = R.string.line_router_model;
                            break routerCheck;
                        }
                    }
                    res = R.string.line_router_ok;
                }
                return new LayerLine(res, null, 6);
            }
            return new LayerLine(R.string.line_wifi_ok, null, 6);
        }
        // For non-OK layers the line is driven by the first entry whose severity equals the
        // layer's. If there is none, the first entry of the list is used instead.
        Iterator iterator = lines.iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (((ResolvedFinding) o).severity != severity);
        ResolvedFinding entry = (ResolvedFinding) o;
        if (entry == null) {
            entry = (ResolvedFinding) CollectionUtils.first(lines);
        }
        Phrase phrase;
        Integer msgRes;
        if (entry != null && (phrase = entry.headline) != null) {
            ReportMessage message = phrase.key;
            msgRes = (Integer) LINE_MESSAGES.get(message);
        } else {
            msgRes = null;
        }
        int intValue;
        // A passage key found in LINE_MESSAGES wins. Without one, a null severity reads as unknown
        // and the four severities map to their generic strings.
        if (msgRes != null) {
            intValue = msgRes;
        } else {
            if (severity == null) {
                intValue = R.string.layer_unknown;
            } else {
                switch (severity) {
                    case OK:
                        intValue = R.string.layer_ok;
                        break;
                    case WARN:
                        intValue = R.string.layer_warn;
                        break;
                    case BAD:
                        intValue = R.string.layer_bad;
                        break;
                    case UNKNOWN:
                        intValue = R.string.layer_unknown;
                        break;
                    default:
                        Assertions.unreachable();
                        return null;
                }
            }
        }
        return new LayerLine(intValue, null, 6);
    }

    /**
     * Compares enum order only. For example, a layer with ordinal 3 against a reason whose layer
     * has ordinal 1 gives true, and equal ordinals give false. A null reason, or a reason with no
     * layer, always gives false.
     */
    public static final boolean isBeyondSource(Layer layer, ErrorReason reason) {
        layer.getClass();
        if (reason != null) {
            Layer reasonLayer = reason.layer();
            if (reasonLayer != null && layer.ordinal() > reasonLayer.ordinal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts the records with RecordComparator, then lets the first record that either has fakes or
     * is clean decide, skipping records that are neither. The result is true only when that
     * deciding record has fakes. An empty list, or one with no deciding record, gives false.
     */
    public static final boolean hasActiveFailure(ArrayList list) {
        Iterator iterator = CollectionUtils.sortedWith(list, new RecordComparator(11)).iterator();
        Object o;
        DigRecord record;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
            record = (DigRecord) o;
        } while (!record.hasFakes() && !record.isClean());
        DigRecord last = (DigRecord) o;
        return last != null && last.hasFakes();
    }
}
