/*
 * Turns an evidence report into a capped plain-text summary and a JSON envelope. It can also seal
 * the envelope with an ECDSA signature, a timestamp-authority response and key attestation, and
 * falls back to an unsigned copy when the result passes 262144 bytes. Packet helpers read a TCP
 * header out of a raw IP packet and build a full IPv4 or IPv6 TCP packet with both checksums,
 * sharing the big-endian readUint16 and writeUint16. renderPathData replays vector path nodes onto
 * an Android Path, handing arcs to arcToCubics. The remaining methods are Compose, accessibility,
 * text-boundary, view-tag and network helpers that keep no state between calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.os.Build;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.selrotec.owl.R;

import java.io.IOException;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.PathNode.ArcTo;
import unnamed.PathNode.Close;
import unnamed.PathNode.CurveTo;
import unnamed.PathNode.LineTo;
import unnamed.PathNode.MoveTo;
import unnamed.PathNode.QuadTo;
import unnamed.PathNode.ReflectiveCurveTo;
import unnamed.PathNode.ReflectiveQuadTo;
import unnamed.PathNode.RelativeArcTo;
import unnamed.PathNode.RelativeLineTo;
import unnamed.PathNode.RelativeReflectiveCurveTo;
import unnamed.PathNode.RelativeReflectiveQuadTo;
import unnamed.PathNode.RelativeVerticalTo;
import unnamed.PathNode.VerticalTo;

/**
 * Declares no fields, and every method in it is static, so calls share nothing beyond their
 * arguments.
 */
public abstract class ReportUtils {

    // Signs the report, asks the timestamp authority for a token and wraps both into the envelope.
    public static String sealReport(EvidenceReport report, SigningMaterial key, CacheHolder timestampClient,
            String summary) throws IOException, URISyntaxException, GeneralSecurityException {
        // Each bare getClass() call in this file works as a null check: it throws
        // NullPointerException on a null reference and otherwise has no effect.
        summary.getClass();
        // This unsigned envelope, built from the full map, is only measured, to decide whether the
        // full report still fits once it is sealed.
        LinkedHashMap reportMap = report.toMap(true);
        String envelope = buildEnvelope(summary, report, reportMap, null);
        String reportJson = TextStyleHolder.toJson("", reportMap);
        Charset utf8 = TextCharsets.UTF_8;
        byte[] reportBytes = reportJson.getBytes(utf8);
        reportBytes.getClass();
        byte[] envelopeBytes = envelope.getBytes(utf8);
        envelopeBytes.getClass();
        // The sealed copy carries the report again as Base64, plus room for the signature material.
        boolean fits = (reportBytes.length + 2) / 3 * 4 + envelopeBytes.length + 40960 <= 262144;
        if (!fits) {
            // Whichever map is chosen here is serialized, signed and embedded, so the signature
            // covers exactly the bytes that the seal carries.
            reportMap = report.toMap(false);
        }
        // 3942 characters plus the 58-character notice make 4000, the same cap buildEnvelope puts
        // on the summary, so the notice fits inside that cap.
        String body = fits ? summary
                : StringUtils.take(summary, 3942).concat("\n\nThe raw evidence was too large to send and was left out.");
        byte[] signedBytes = TextStyleHolder.toJson("", reportMap).getBytes(utf8);
        signedBytes.getClass();
        // The SecureRandom only supplies the 8-byte nonce for the timestamp request.
        SecureRandom random = new SecureRandom();
        byte[] signature;
        try {
            // key.privateKey is cast to PrivateKey, so an object of another type fails here with
            // ClassCastException before any signing happens.
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign((PrivateKey) key.privateKey);
            signer.update(signedBytes);
            signature = signer.sign();
            signature.getClass();
        } catch (ProviderException e) {
            throw new GeneralSecurityException("the keystore would not sign", e);
        }
        byte[] nonce = new byte[8];
        random.nextBytes(nonce);
        // The timestamp is requested over the SHA-256 of the signature rather than of the report,
        // so the token is tied to this particular signature.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature);
        byte[] timestampToken;
        try {
            digest.getClass();
            // A network failure only costs the timestamp: IOException leaves the token null and
            // the report is still sealed, just without tsr and tsa.
            timestampToken = timestampClient.requestTimestamp(TimestampRequests.build(digest, nonce));
        } catch (IOException e) {
            timestampToken = null;
        }
        if (timestampToken != null) {
            // Parse the response: SEQUENCE { PKIStatusInfo SEQUENCE { status INTEGER ... }, timeStampToken SEQUENCE? }
            TimestampResponse response = null;
            // parseDerElement is used here as giving the tag, the offset where the element's
            // content starts (start) and the offset just past the element (end). The outer
            // SEQUENCE (tag 48) must cover the whole response, so any trailing bytes reject it.
            DerElement outer = FileUtils.parseDerElement(timestampToken, 0, timestampToken.length);
            if (outer != null && (outer.tag != 48 || outer.end != timestampToken.length)) {
                outer = null;
            }
            if (outer != null) {
                int outerEnd = outer.end;
                // The first child must itself be a SEQUENCE, and its own first child is read as
                // the status.
                DerElement statusInfo = FileUtils.parseDerElement(timestampToken, outer.start, outerEnd);
                if (statusInfo != null && statusInfo.tag != 48) {
                    statusInfo = null;
                }
                if (statusInfo != null) {
                    int statusInfoEnd = statusInfo.end;
                    DerElement status = FileUtils.parseDerElement(timestampToken, statusInfo.start, statusInfoEnd);
                    if (status != null) {
                        // Tag 2 is INTEGER; only a status of 1 to 4 content bytes is accepted, so
                        // an empty or over-long integer leaves response null.
                        if (status.tag == 2) {
                            int statusLength = status.end - status.start;
                            if (1 > statusLength || statusLength >= 5) {
                                status = null;
                            }
                        } else {
                            status = null;
                        }
                    }
                    if (status != null) {
                        // BigInteger reads the bytes as a signed big-endian number, so a single
                        // byte 0x00 gives 0 and 0x01 gives 1.
                        int statusValue = new BigInteger(ArrayUtils.copyOfRange(timestampToken, status.start, status.end))
                                .intValue();
                        // A response that ends right after the status info carries no token, which
                        // the check below treats as not granted.
                        if (statusInfoEnd == outerEnd) {
                            response = new TimestampResponse(statusValue, null);
                        } else {
                            DerElement token = FileUtils.parseDerElement(timestampToken, statusInfoEnd, outerEnd);
                            // The token must be a SEQUENCE that ends exactly at the outer end. The
                            // stored copy runs from the end of the status info to the token's end,
                            // so it includes the token's own tag and length bytes.
                            if (token != null && (token.tag != 48 || token.end != outerEnd)) {
                                token = null;
                            }
                            if (token != null) {
                                response = new TimestampResponse(statusValue,
                                        ArrayUtils.copyOfRange(timestampToken, statusInfoEnd, token.end));
                            }
                        }
                    }
                }
            }
            // Only keep a granted token that contains the start of the signature digest.
            boolean coversDigest = false;
            if (response != null) {
                byte[] token = response.token;
                int status = response.status;
                // Status 0 and 1 are taken as granted. Any other value, or a missing token, leaves
                // coversDigest false and drops the response.
                if (status >= 0 && status < 2 && token != null) {
                    // The search is a plain byte-by-byte scan for the 4-byte digest prefix
                    // anywhere in the token; for a 1000-byte token it tries offsets 0 to 996.
                    byte[] prefix = FileUtils.firstBytes(4, digest);
                    search:
                    for (int offset = 0; offset <= token.length - prefix.length; offset++) {
                        for (int index = 0; index <= prefix.length - 1; index++) {
                            if (token[offset + index] != prefix[index]) {
                                // continue search abandons this offset at the first mismatching
                                // byte and moves on to the next offset.
                                continue search;
                            }
                        }
                        coversDigest = true;
                        break;
                    }
                }
            }
            if (!coversDigest) {
                // Clearing the response here also suppresses the authority name below, so tsa is
                // written only alongside tsr.
                timestampToken = null;
            }
        }
        byte[] publicKey = (byte[]) key.publicKey;
        // Only the first 8 certificates of the key's chain are embedded in the seal.
        List certificates = CollectionUtils.take((List) key.certificates, 8);
        String host = (String) timestampClient.first;
        String authority = timestampToken != null ? host : null;
        // The seal carries the whole timestamp response (timestampToken), not just the token
        // element extracted above, together with the possibly shortened body and the same
        // reportMap that was signed.
        String sealed = buildEnvelope(body, report, reportMap,
                new Seal(signedBytes, signature, publicKey, certificates, timestampToken, authority));
        byte[] sealedBytes = sealed.getBytes(TextCharsets.UTF_8);
        sealedBytes.getClass();
        // If the sealed text still exceeds 262144 bytes, the seal is given up entirely. The
        // unsigned fallback starts again from the full map and the original summary.
        return sealedBytes.length > 262144 ? buildReportWithinLimit(report, summary) : sealed;
    }

    /**
     * Finds the first holder entry whose layout node has the given semanticsId and reaches
     * Assertions.fail() when that entry maps to a non-null holder. With no matching entry, or a
     * null value, it returns without any effect.
     */
    public static final void clearHolderForNode(AndroidViewsHandler handler, int semanticsId) {
        Iterator iterator = handler.getLayoutNodeToHolder().entrySet().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((LayoutNode) ((Map.Entry) found).getKey()).semanticsId != semanticsId);
        Map.Entry entry = (Map.Entry) found;
        if (entry != null && entry.getValue() != null) {
            Assertions.fail();
        }
    }

    /**
     * While inserting, the value is always stored and block applied. After that, both steps are
     * skipped when the remembered value equals the new one under Equality.areEqual.
     */
    public static final void setValueIfChanged(Function2 block, Scope2 composer, Object value) {
        if (!composer.inserting && Equality.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(block, value);
    }

    /**
     * Builds the summary line by line: headline, time, connection, DNS servers, an optional test
     * resolver and the shield state. Then come up to 12 proof lines, the changes, up to 12
     * advisory lines, technique ids and the footnote, and the result is trimmed and capped at 4000
     * characters.
     */
    public static String buildSummary(EvidenceReport report) {
        report.getClass();
        Iterable layers = report.layers;
        ArrayList findings = new ArrayList<>();
        for (LayerResult layer : (Iterable<LayerResult>) layers) {
            // Findings from all layers are flattened first, so the fake addresses below are
            // gathered in layer order and then finding order.
            CollectionUtils.addAll(findings, layer.results);
        }
        ArrayList fakeAddresses = new ArrayList<>();
        int size = findings.size();
        int index = 0;
        while (index < size) {
            Object finding = findings.get(index);
            index++;
            ListUtils.addAll(fakeAddresses, ((Finding) finding).fakeAddresses);
        }
        NetworkFacts network = report.network;
        StringBuilder builder = new StringBuilder(report.headline);
        builder.append("\n\n");
        builder.append("When: " + report.time);
        builder.append('\n');
        String name = network.transport;
        // A missing transport prints as unknown and a missing gateway drops the router part;
        // transport null with no gateway gives "Connection: unknown".
        String connection = name == null ? "unknown" : name;
        String router = network.gateway;
        builder.append("Connection: " + connection + (router != null ? ", router at ".concat(router) : ""));
        builder.append('\n');
        Collection dnsServers = network.dnsServers;
        builder.append("DNS servers from the network: ".concat(CollectionUtils.joinToString(
                dnsServers.isEmpty() ? AppUtils.singletonListOf("none") : dnsServers, ", ", null, null, null, 62)));
        builder.append('\n');
        String testResolver = network.testResolver;
        if (testResolver != null) {
            builder.append("Test resolver used instead: ".concat(testResolver));
            builder.append('\n');
        }
        builder.append("Shield: ".concat(network.shielded ? "on" : "off"));
        builder.append('\n');
        // The proof block appears only when at least one finding carried fake addresses.
        if (!fakeAddresses.isEmpty()) {
            builder.append("\nThe proof:\n");
            for (FakeAddressInfo info : (List<FakeAddressInfo>) CollectionUtils.take(fakeAddresses, 12)) {
                String domain = info.domain;
                String address = info.address;
                String resolver = info.server;
                // Each proof line gives the domain, the address it resolved to, the server that
                // answered, and repeats the domain in the closing clause.
                builder.append(Formatter.builderOf("- ", domain, " went to ", address, " (answer from ")
                        .append(resolver).append("), which could not prove it is ").append(domain).toString());
                builder.append('\n');
            }
            // With 15 fake addresses, 12 proof lines are printed, followed by "- and 3 more in the
            // full report".
            if (fakeAddresses.size() > 12) {
                builder.append("- and " + (fakeAddresses.size() - 12) + " more in the full report");
                builder.append('\n');
            }
        }
        Iterator iterator = report.changes.iterator();
        while (iterator.hasNext()) {
            builder.append("Changed: ".concat(((Change) iterator.next()).description));
            builder.append('\n');
        }
        // Advisory lines are also capped at 12, but unlike the proof lines no count of the
        // remainder is added.
        for (Advisory advisory : (List<Advisory>) CollectionUtils.take(report.collectFindingTags(), 12)) {
            builder.append("Listed in the NCSC's April 2026 advisory on APT28: " + advisory.address + " ("
                    + advisory.role + ")");
            builder.append('\n');
        }
        // Only the keys of techniqueSources() are printed, as their technique ids joined with
        // commas; the map's values are not used here.
        if (!report.techniqueSources().isEmpty()) {
            builder.append("MITRE ATT&CK: ".concat(CollectionUtils.joinToString(
                    (Iterable) report.techniqueSources().keySet(), ", ", null, null, technique -> ((AttackTechnique) technique).techniqueId, 30)));
            builder.append('\n');
        }
        String footnote = report.footnote;
        if (footnote != null) {
            builder.append('\n');
            builder.append(footnote);
            builder.append('\n');
        }
        // Trimming happens before the 4000-character cut, so leading or trailing whitespace does
        // not use up the budget; a cut may fall in the middle of a word.
        return StringUtils.take(StringUtils.trim(builder.toString()).toString(), 4000);
    }

    // Reads the TCP header at offset; the addresses come from the surrounding IP header.
    public static TcpSegment parseTcpSegment(byte[] data, int offset, int end, int sourceOffset, int destinationOffset,
            int addressLength) {
        try {
            // The data-offset field is the high nibble of byte 12, counted in 32-bit words: byte
            // 0x50 gives 5 * 4 = 20 bytes, and 0x60 gives 24 bytes, 4 of them options.
            int headerLength = ((data[offset + 12] & 0xff) >>> 4) * 4;
            // A header shorter than the 20-byte fixed part, or one that runs past end, yields null
            // rather than a segment.
            if (headerLength >= 20) {
                int optionsEnd = headerLength + offset;
                if (optionsEnd <= end) {
                    // sourceOffset and destinationOffset point into the surrounding IP header of
                    // the same buffer. addressLength 16 builds an Inet6Address, and any other
                    // length goes to InetAddress.getByAddress, which throws UnknownHostException
                    // unless the length is 4 or 16.
                    byte[] sourceBytes = ArrayUtils.copyOfRange(data, sourceOffset, sourceOffset + addressLength);
                    InetAddress source;
                    if (addressLength == 16) {
                        source = Inet6Address.getByAddress(null, sourceBytes, -1);
                    } else {
                        source = InetAddress.getByAddress(sourceBytes);
                    }
                    source.getClass();
                    int sourcePort = readUint16(offset, data);
                    byte[] destinationBytes = ArrayUtils.copyOfRange(data, destinationOffset,
                            destinationOffset + addressLength);
                    InetAddress destination;
                    if (addressLength == 16) {
                        destination = Inet6Address.getByAddress(null, destinationBytes, -1);
                    } else {
                        destination = InetAddress.getByAddress(destinationBytes);
                    }
                    destination.getClass();
                    int destinationPort = readUint16(offset + 2, data);
                    // Sequence and acknowledgement are assembled from two 16-bit reads into a
                    // long, so they stay unsigned: bytes 80 00 00 01 give 2147483649, not a
                    // negative int.
                    long sequence = (long) readUint16(offset + 4, data) << 16 | readUint16(offset + 6, data);
                    long acknowledgementHigh = (long) readUint16(offset + 8, data) << 16;
                    long acknowledgement = readUint16(offset + 10, data) | acknowledgementHigh;
                    // Byte 13 holds the flag bits, kept as an unsigned value from 0 to 255.
                    int flags = data[offset + 13] & 0xff;
                    // The payload is everything from the end of the options up to end, and it may
                    // be empty.
                    byte[] payload = ArrayUtils.copyOfRange(data, optionsEnd, end);
                    int position = offset + 20;
                    Integer maxSegmentSize;
                    // Walk the options looking for the MSS option (kind 2, length 4).
                    while (true) {
                        // Kind 0 (end of options) or running out of option space ends the walk
                        // with no MSS.
                        if (position < optionsEnd) {
                            byte kindByte = data[position];
                            int kind = kindByte & 0xff;
                            if (kind != 0) {
                                // Kind 1 is a one-byte padding option with no length field, so the
                                // walk just steps over it.
                                if (kind == 1) {
                                    position++;
                                    continue;
                                }
                                int lengthPosition = position + 1;
                                if (lengthPosition < optionsEnd) {
                                    int optionLength = data[lengthPosition] & 0xff;
                                    // A length below 2 could not move past its own kind and length
                                    // bytes, so the walk stops instead of looping forever.
                                    if (optionLength >= 2) {
                                        int next = position + optionLength;
                                        if (next <= optionsEnd) {
                                            // Options 02 04 05 b4 give an MSS of 0x05b4 = 1460.
                                            // Other kinds, and a kind 2 with another length, are
                                            // skipped by their length.
                                            if ((kindByte & 0xff) == 2 && optionLength == 4) {
                                                maxSegmentSize = readUint16(position + 2, data);
                                                break;
                                            }
                                            position = next;
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        maxSegmentSize = null;
                        break;
                    }
                    return new TcpSegment(source, sourcePort, destination, destinationPort, sequence, acknowledgement,
                            flags, payload, maxSegmentSize);
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Any exception, such as ArrayIndexOutOfBoundsException from a buffer too short for
            // the header or UnknownHostException, reaches the caller unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Reports the whole text as one snapshot: partialStartOffset -1 marks that this is not a
     * partial change, and the selection is unpacked from the packed TextRange long.
     */
    public static final ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.text.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRange.start(selection);
        text.selectionEnd = TextRange.end(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no newline;
        // any text with a line break gets flags 0.
        text.flags = !StringUtils.contains(value.text.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Copies the four edge values into a new Rect, so later changes to the MutableRect do not show
     * through.
     */
    public static final Rect copyAsImmutable(MutableRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Maps a role code to the Android widget class name reported for it. Codes 2 and 4, and any
     * other unlisted value, return null, so callers must handle a missing class name.
     */
    public static final String widgetClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    /**
     * Replays the nodes onto target's Path. It tracks, in absolute coordinates, the current point,
     * the start of the current subpath (for Close) and the last control point (for the reflective
     * forms).
     */
    public static final void renderPathData(List nodes, PathHandle target) {
        Path path = target.path;
        Path.FillType fillType = path.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        boolean isEvenOdd = fillType == evenOdd;
        // The fill type is set explicitly after rewind: even-odd is kept, and any other type,
        // including the inverse ones, becomes winding.
        path.rewind();
        path.setFillType(!isEvenOdd ? Path.FillType.WINDING : evenOdd);
        PathNode previous;
        // previous starts as the first node itself (or Close for an empty list), so at index 0 the
        // reflective branches test that node's own isCurve or isQuad flag.
        if (nodes.isEmpty()) {
            previous = Close.INSTANCE;
        } else {
            previous = (PathNode) nodes.get(0);
        }
        int size = nodes.size();
        int index = 0;
        float controlX = 0.0F;
        float controlY = 0.0F;
        float currentX = 0.0F;
        float currentY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        while (index < size) {
            PathNode node = (PathNode) nodes.get(index);
            // Close moves both the current point and the control point back to the subpath start,
            // so a following relative command is measured from there.
            if (node instanceof Close) {
                target.close();
                controlX = segmentStartX;
                currentX = controlX;
                controlY = segmentStartY;
                currentY = controlY;
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo move = (RelativeMoveTo) node;
                float dx = move.dx;
                currentX += dx;
                float dy = move.dy;
                currentY += dy;
                // Relative moves go straight to path.rMoveTo, while the tracked current point is
                // updated by hand so later absolute and reflective commands start from the right
                // place.
                path.rMoveTo(dx, dy);
                // Every move opens a new subpath, and Close returns to the start recorded here.
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (node instanceof MoveTo) {
                MoveTo move = (MoveTo) node;
                currentX = move.x;
                currentY = move.y;
                target.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo line = (RelativeLineTo) node;
                float dy = line.dy;
                float dx = line.dx;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof LineTo) {
                LineTo line = (LineTo) node;
                currentY = line.y;
                currentX = line.x;
                // Line commands leave controlX and controlY untouched; the reflective branches
                // rely on previous.isCurve or previous.isQuad, not on those values being reset.
                target.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalTo) {
                float dx = ((RelativeHorizontalTo) node).dx;
                path.rLineTo(dx, 0.0F);
                currentX += dx;
            } else if (node instanceof HorizontalToData) {
                currentX = ((HorizontalToData) node).targetX;
                target.lineTo(currentX, currentY);
            } else if (node instanceof RelativeVerticalTo) {
                float dy = ((RelativeVerticalTo) node).dy;
                path.rLineTo(0.0F, dy);
                currentY += dy;
            } else if (node instanceof VerticalTo) {
                currentY = ((VerticalTo) node).y;
                target.lineTo(currentX, currentY);
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo curve = (RelativeCurveTo) node;
                path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                // The stored control point is the cubic's second control, made absolute by adding
                // the point where the curve started.
                controlX = curve.dx2 + currentX;
                controlY = curve.dy2 + currentY;
                currentX += curve.dx3;
                currentY += curve.dy3;
            } else if (node instanceof CurveTo) {
                CurveTo curve = (CurveTo) node;
                path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                controlX = curve.x2;
                controlY = curve.y2;
                currentX = curve.x3;
                currentY = curve.y3;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                float reflectedX;
                float reflectedY;
                // Reflection example: current (10, 10) and last control (8, 6) give a relative
                // first control of (2, 4), which is absolute (12, 14). After a node that is not a
                // curve, the first control coincides with the current point.
                if (previous.isCurve) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo) node;
                path.rCubicTo(reflectedX, reflectedY, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                controlX = curve.dx1 + currentX;
                controlY = curve.dy1 + currentY;
                currentX += curve.dx2;
                currentY += curve.dy2;
            } else if (node instanceof ReflectiveCurveTo) {
                // currentX and currentY temporarily hold the reflected first control, for example
                // (2*10 - 8, 2*10 - 6) = (12, 14). They are overwritten with the end point right
                // after cubicTo.
                if (previous.isCurve) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                ReflectiveCurveTo curve = (ReflectiveCurveTo) node;
                path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                controlX = curve.x1;
                controlY = curve.y1;
                currentX = curve.x2;
                currentY = curve.y2;
            } else if (node instanceof RelativeQuadTo) {
                RelativeQuadTo quad = (RelativeQuadTo) node;
                float endY = quad.dy2;
                float endX = quad.dx2;
                float ctrlY = quad.dy1;
                float ctrlX = quad.dx1;
                path.rQuadTo(ctrlX, ctrlY, endX, endY);
                // A quad records its single control point so that a following reflective quad can
                // mirror it.
                controlX = ctrlX + currentX;
                controlY = ctrlY + currentY;
                currentX += endX;
                currentY += endY;
            } else if (node instanceof QuadTo) {
                QuadTo quad = (QuadTo) node;
                currentY = quad.y2;
                currentX = quad.x2;
                controlY = quad.y1;
                controlX = quad.x1;
                path.quadTo(controlX, controlY, currentX, currentY);
            } else if (node instanceof RelativeReflectiveQuadTo) {
                float reflectedX;
                float reflectedY;
                if (previous.isQuad) {
                    reflectedX = currentX - controlX;
                    reflectedY = currentY - controlY;
                } else {
                    reflectedX = 0.0F;
                    reflectedY = 0.0F;
                }
                RelativeReflectiveQuadTo quad = (RelativeReflectiveQuadTo) node;
                float dy = quad.dy;
                float dx = quad.dx;
                path.rQuadTo(reflectedX, reflectedY, dx, dy);
                // The reflected control becomes the new control point, so a chain of reflective
                // quads keeps mirroring from one to the next.
                controlX = reflectedX + currentX;
                controlY = reflectedY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (node instanceof ReflectiveQuadTo) {
                if (previous.isQuad) {
                    currentX = currentX * 2.0F - controlX;
                    currentY = 2.0F * currentY - controlY;
                }
                ReflectiveQuadTo quad = (ReflectiveQuadTo) node;
                float endY = quad.y;
                float endX = quad.x;
                path.quadTo(currentX, currentY, endX, endY);
                // As in the cubic case, currentX and currentY held the reflected control during
                // quadTo and are moved to the end point afterwards.
                controlY = currentY;
                currentY = endY;
                controlX = currentX;
                currentX = endX;
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo arc = (RelativeArcTo) node;
                // For arcs, controlX and controlY hold the point where the arc ends: the node's dx
                // and dy added to the current point. arcToCubics draws from the current point to
                // there, and that point then becomes the current point.
                controlX = arc.arcStartDx + currentX;
                controlY = arc.arcStartDy + currentY;
                arcToCubics(target, currentX, currentY, controlX, controlY, arc.horizontalEllipseRadius, arc.verticalEllipseRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                currentX = controlX;
                currentY = controlY;
            } else {
                // A node of any type not handled above reaches Assertions.unreachable() and the
                // method returns, leaving the nodes drawn so far in the path.
                if (!(node instanceof ArcTo)) {
                    Assertions.unreachable();
                    return;
                }
                ArcTo arc = (ArcTo) node;
                controlY = arc.arcStartY;
                controlX = arc.arcStartX;
                arcToCubics(target, currentX, currentY, controlX, controlY, arc.horizontalEllipseRadius, arc.verticalEllipseRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                currentY = controlY;
                currentX = controlX;
            }
            index++;
            previous = node;
        }
    }

    /**
     * Each 32-bit half is read as an int and widened to a float before floatToRawIntBits, so
     * integer halves become float bit patterns: high 3 and low 4 give 0x40400000 and 0x40800000.
     */
    public static final long normalizeFloatBits(long packed) {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        // Masking the low half with 0xffffffffL keeps a negative float's sign bit from spreading
        // into the high half.
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Returns NaN and the infinities in their Java spellings. Otherwise it rounds to one decimal
     * place: scale by 10, truncate, and add one when the dropped fraction is at least 0.5, so 2.34
     * gives 2.3 and 2.36 gives 24 / 10 = 2.4.
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int digits = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, digits);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (digits > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Reads an unsigned big-endian 16-bit value from index and index + 1: bytes 01 bb give 443.
     * Masking with 0xff keeps bytes above 127 from turning negative.
     */
    public static int readUint16(int index, byte[] data) {
        int high = (data[index] & 0xff) << 8;
        return data[index + 1] & 0xff | high;
    }

    /**
     * Walks the semantics tree below node with an explicit stack. It adds a ScrollCaptureCandidate
     * for every visible, enabled node with non-empty window bounds, a scroll-by-offset action and
     * a vertical range whose maximum is above 0, and searches that node's subtree recursively one
     * depth deeper.
     */
    public static final void collectPointerTargets(SemanticsNode node, int depth, CandidateCollector collector) {
        ElementList stack = new ElementList(new SemanticsNode[16]);
        List children = node.getChildren(false, false);
        while (true) {
            // The outer loop pushes a batch of children and the inner loop pops from the end, so
            // siblings are visited last first.
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticsNode child = (SemanticsNode) stack.removeAt(size);
                boolean hidden = FileUtils.isHidden(child);
                SemanticsConfiguration config = child.unmergedConfig;
                MutableEntryMap properties = config.props;
                // Hidden or disabled nodes are dropped together with their whole subtree, because
                // their children are never pushed.
                if (!hidden && !config.contains(SemanticsProperties.DISABLED)) {
                    NodeWrapper coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        throw new IllegalStateException("Expected semantics node to have a coordinator.");
                    }
                    IntRect bounds = ViewUtils.roundToIntRect(IndexClamp.boundsInWindow(coordinator, true));
                    // Zero-width or zero-height bounds likewise skip the node and everything below
                    // it.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsPropertyKey scrollKey = SemanticsActions.SCROLL_BY_OFFSET;
                        Function2 scrollAction = (Function2) config.getOrNull(scrollKey);
                        ScrollAxisRange axisRange = (ScrollAxisRange) config.getOrNull(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE);
                        // A range whose maxValue is 0 cannot actually scroll, so such a node is
                        // treated as an ordinary container and its children are searched at the
                        // same depth.
                        if (scrollAction != null && axisRange != null
                                && ((Number) axisRange.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            collector.add(new ScrollCaptureCandidate(child, childDepth, bounds, coordinator));
                            // The recursive call uses its own stack, so continue resumes popping
                            // this level's remaining siblings.
                            collectPointerTargets(child, childDepth, collector);
                            continue;
                        }
                        // break leaves the inner loop, so the outer loop pushes this node's
                        // children at the unchanged depth.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Picks the most severe status present by testing BAD, WARN, UNKNOWN and OK in that order:
     * [OK, WARN] gives WARN. An empty list, or one holding none of these four, gives UNKNOWN.
     */
    public static final Severity worstStatus(ArrayList statuses) {
        Severity[] order = new Severity[4];
        Severity ok = Severity.OK;
        order[0] = Severity.BAD;
        order[1] = Severity.WARN;
        Severity unknown = order[2] = Severity.UNKNOWN;
        order[3] = ok;
        Iterator iterator = AppUtils.listOf(order).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!CollectionUtils.contains(statuses, (Severity) found));
        Severity worst = (Severity) found;
        if (worst == null) {
            return unknown;
        }
        return worst;
    }

    /**
     * Serializes the summary (cut to 4000 characters here whatever the caller passed), the shield
     * flag and the report map, plus the seal when one is given. LinkedHashMap keeps the JSON keys
     * in insertion order.
     */
    public static String buildEnvelope(String summary, EvidenceReport report, LinkedHashMap reportMap, Seal seal) {
        LinkedHashMap envelope = new LinkedHashMap<>();
        envelope.put("summary", StringUtils.take(summary, 4000));
        envelope.put("shield", report.network.shielded);
        envelope.put("report", reportMap);
        if (seal != null) {
            LinkedHashMap sealMap = new LinkedHashMap<>();
            // alg ES256 names the same ECDSA-over-SHA-256 scheme that sealReport signs with.
            sealMap.put("v", 1);
            sealMap.put("alg", "ES256");
            byte[] signedReport = seal.report;
            // Binary fields use java.util.Base64's basic encoder: the standard alphabet with
            // padding and no line breaks.
            String reportText = Base64.getEncoder().encodeToString(signedReport);
            reportText.getClass();
            sealMap.put("report", reportText);
            byte[] signature = seal.signature;
            String signatureText = Base64.getEncoder().encodeToString(signature);
            signatureText.getClass();
            sealMap.put("sig", signatureText);
            byte[] publicKey = seal.publicKey;
            String keyText = Base64.getEncoder().encodeToString(publicKey);
            keyText.getClass();
            sealMap.put("key", keyText);
            Iterable attestation = seal.attestation;
            // Certificates keep their order, one Base64 string per entry.
            ArrayList certificates = new ArrayList<>(CollectionUtils.sizeOf(attestation));
            for (byte[] certificate : (Iterable<byte[]>) attestation) {
                String certificateText = Base64.getEncoder().encodeToString(certificate);
                certificateText.getClass();
                certificates.add(certificateText);
            }
            sealMap.put("attestation", certificates);
            byte[] timestampResponse = seal.timestampResponse;
            // tsr and tsa are written only together, and only when the seal carries a timestamp
            // response.
            if (timestampResponse != null) {
                String timestampText = Base64.getEncoder().encodeToString(timestampResponse);
                timestampText.getClass();
                sealMap.put("tsr", timestampText);
                sealMap.put("tsa", seal.timestampAuthority);
            }
            envelope.put("seal", sealMap);
        }
        return TextStyleHolder.toJson("", envelope);
    }

    /**
     * Delegates unchanged to createBitmap.
     */
    public static AndroidImageBitmap createImage(int width, int height, int config) {
        return createBitmap(width, height, config);
    }

    /** IntSize (packed ints) to Size (packed floats). */
    public static long toSize(long intSize) {
        return GeneralUtils.packFloatPair((int) (intSize >> 32), (int) intSize);
    }

    /** The address as text, without an IPv6 scope (%iface). */
    public static String addressString(java.net.InetAddress address) {
        String text = address.getHostAddress();
        // An IPv6 host address with a %interface suffix loses everything from the percent sign
        // onward; text without a percent sign, as IPv4 text is, comes back as it is.
        int scope = text.indexOf('%');
        return scope >= 0 ? text.substring(0, scope) : text;
    }

    /** The key event's modifiers: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift. */
    public static int modifierMask(android.view.KeyEvent event) {
        // Ctrl and Shift held together give 2 | 8 = 10.
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Creates an Android Bitmap with an alpha channel in the platform ColorSpace that matches
     * colorSpace, then wraps it in an AndroidImageBitmap.
     */
    public static AndroidImageBitmap createBitmap(int width, int height, int config) {
        Rgb colorSpace = ColorSpaces.Srgb;
        CollectionToArrays.toBitmapConfig(config);
        Bitmap.Config bitmapConfig = CollectionToArrays.toBitmapConfig(config);
        ColorSpace space;
        resolve: {
            if (Equality.areEqual(colorSpace, colorSpace)) {
                space = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.Aces)) {
                space = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.Acescg)) {
                space = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.AdobeRgb)) {
                space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.Bt2020)) {
                space = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.Bt709)) {
                space = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.CieLab)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.CieXyz)) {
                space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.DciP3)) {
                space = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.DisplayP3)) {
                space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.ExtendedSrgb)) {
                space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.LinearExtendedSrgb)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.LinearSrgb)) {
                space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.Ntsc1953)) {
                space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.ProPhotoRgb)) {
                space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Equality.areEqual(colorSpace, ColorSpaces.SmpteC)) {
                space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                int sdk = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;
                // The BT2020 HLG and PQ named spaces exist on the platform only from API 34, so
                // older devices go straight to building a custom space.
                if (sdk >= 34) {
                    if (Equality.areEqual(colorSpace, ColorSpaces.Bt2020Hlg)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Equality.areEqual(colorSpace, ColorSpaces.Bt2020Pq)) {
                        space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        space = null;
                    }
                    if (space != null) {
                        break resolve;
                    }
                }
                // A space with no platform match is rebuilt as ColorSpace.Rgb under the same name,
                // from its transfer parameters when it has them and otherwise from its OETF/EOTF
                // functions and value range. A null space falls back to sRGB.
                if (colorSpace != null) {
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint;
                    TransferParameters transfer = colorSpace.transferParameters;
                    if (transfer != null) {
                        double b = transfer.a;
                        double c = transfer.b;
                        double d = transfer.c;
                        double e = transfer.d;
                        double f = transfer.e;
                        double g = transfer.f;
                        double gamma = transfer.gamma;
                        // The transfer parameters are copied field for field into the platform's
                        // TransferParameters type.
                        parameters = new ColorSpace.Rgb.TransferParameters(b, c, d, e, f, g, gamma);
                    }
                    float[] transform = colorSpace.transform;
                    ColorSpace.Rgb rgb;
                    if (parameters != null) {
                        float[] primaries = colorSpace.primaries;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        // A stored transform whose first entry is not NaN, and which differs from
                        // the one the platform derives from primaries and white point, wins: the
                        // space is rebuilt from that transform instead.
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                            space = new ColorSpace.Rgb(name, transform, parameters);
                        } else {
                            space = rgb;
                        }
                    } else {
                        float[] primaries = colorSpace.primaries;
                        DoubleFunction oetf = colorSpace.oetf;
                        DoubleFunction oetfOperator = oetf;
                        DoubleFunction eotf = colorSpace.eotf;
                        DoubleFunction eotfOperator = eotf;
                        float min = colorSpace.min;
                        float max = colorSpace.max;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, oetfOperator, eotfOperator, min, max);
                        space = rgb;
                    }
                } else {
                    space = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // The bitmap is created with null display metrics, hasAlpha true and the resolved color
        // space.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space);
        return new AndroidImageBitmap(bitmap);
    }

    /**
     * All four corners get the same packed radius. Unpacking to floats and repacking the raw bits
     * keeps x in the high 32 bits and y in the low 32.
     */
    public static final RoundRect createRoundRect(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new RoundRect(left, top, right, bottom, corner, corner, corner, corner);
    }

    /**
     * Composes the site sheet: two saveable states seeded from siteState, a dismiss callback built
     * from onUpdate and both states, and a SheetHost entry keyed "site-sheet" that shows the two
     * lambdas.
     */
    public static final void SiteSheetContent(SiteUiState siteState, StateUpdateLambda onUpdate, ActionRunner runner,
            Scope2 composer, int changed) {
        siteState.getClass();
        String name = siteState.name;
        composer.startRestartGroup(2117029909);
        // dirty gives each parameter a 3-bit group starting at bit 1: 4 changed or 2 unchanged for
        // siteState, 32 or 16 for onUpdate, and 256 or 128 for runner, merged over the caller's
        // bits in changed.
        int dirty = changed | (composer.changedInstance(siteState) ? 4 : 2)
                | (composer.changedInstance(onUpdate) ? 32 : 16) | (composer.changedInstance(runner) ? 256 : 128);
        // 0x93 keeps bit 0 and the low flag of each group. 146 = 2 + 16 + 128 is the all-unchanged
        // pattern with bit 0 clear, so the body is skipped only in that case, subject to
        // shouldExecute.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] nameKeys = {name};
            int stateBits = dirty & 0xe;
            // The initializer is rebuilt when siteState changed (stateBits 4) or the slot is still
            // empty, so a new siteState gets a fresh initializer.
            boolean nameStateInvalid = stateBits == 4 || composer.changedInstance(siteState);
            Object nameInit = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.empty;
            if (nameStateInvalid || nameInit == empty) {
                nameInit = new SiteFieldInit(siteState, 0);
                composer.updateRememberedValue(nameInit);
            }
            // nameKeys lists the values the saved name state is keyed on; the second state below
            // is also keyed on the domain.
            MutableState nameState = (MutableState) PointerInputUtil.rememberSaveable(nameKeys, (SocketSupplier) nameInit,
                    composer, 0);
            Object[] detailKeys = {name, siteState.domain};
            boolean detailStateInvalid = stateBits == 4 || composer.changedInstance(siteState);
            Object detailInit = composer.rememberedValue();
            if (detailStateInvalid || detailInit == empty) {
                detailInit = new SiteFieldInit(siteState, 1);
                composer.updateRememberedValue(detailInit);
            }
            MutableState detailState = (MutableState) PointerInputUtil.rememberSaveable(detailKeys,
                    (SocketSupplier) detailInit, composer, 0);
            // (dirty & 0x70) == 32 is onUpdate's changed flag. The callback is also rebuilt when
            // either state object changes, so it does not hold on to replaced states.
            boolean dismissInvalid = composer.changed(detailState) | (dirty & 0x70) == 32
                    | composer.changed(nameState);
            Object dismiss = composer.rememberedValue();
            if (dismissInvalid || dismiss == empty) {
                dismiss = new StateTask(onUpdate, nameState, detailState, 12);
                composer.updateRememberedValue(dismiss);
            }
            SocketSupplier onDismiss = (SocketSupplier) dismiss;
            // Only runner's change bits are forwarded, shifted from bits 7 to 9 down to 1 to 3;
            // the rest of the flag word is the fixed 0xdb0.
            SheetHost.show(runner, "site-sheet",
                    ComposableLambdas.rememberComposableLambda(-1107395007,
                            new ComposableLambda(siteState, onDismiss, nameState, 5), composer),
                    ComposableLambdas.rememberComposableLambda(-412748000,
                            new ScreenLambda2(nameState, detailState, siteState, onDismiss, 2), composer),
                    composer, dirty >> 6 & 0xe | 0xdb0, 0);
        } else {
            // When nothing changed, skipToGroupEnd keeps what was composed before.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block recomposes with the same arguments and with the caller's original
            // changed bits, not dirty.
            scope.updateBlock = new SiteSheetRestart(siteState, onUpdate, runner, changed, 7);
        }
    }

    /**
     * Composes one selection handle. A drag observer and a position provider are remembered per
     * handle, and the line height at the handle's offset is measured. These and a pointer-input
     * modifier are passed to Equality.selectionHandle.
     */
    public static final void TextSelectionHandle(boolean isStartHandle, ResolvedTextDirection direction,
            TextFieldSelectionManager manager, Scope2 composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        // Bits are computed only for a parameter whose group in changed is 0; otherwise the
        // caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The direction is compared by its ordinal, as an int.
            dirty |= composer.changedInt(direction.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(manager) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int startBits = dirty & 0xe;
            // startBits == 4 means isStartHandle changed, so both remembered objects are rebuilt
            // for the other end of the selection.
            boolean observerInvalid = startBits == 4 | composer.changed(manager);
            Object observerValue = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.empty;
            if (observerInvalid || observerValue == empty) {
                observerValue = new HandleDragObserver(manager, isStartHandle);
                composer.updateRememberedValue(observerValue);
            }
            TextDragObserver observer = (TextDragObserver) observerValue;
            boolean providerInvalid = startBits == 4 | composer.changedInstance(manager);
            Object providerValue = composer.rememberedValue();
            if (providerInvalid || providerValue == empty) {
                providerValue = new HandlePositionProvider(manager, isStartHandle);
                composer.updateRememberedValue(providerValue);
            }
            HandlePositionProvider positionProvider = (HandlePositionProvider) providerValue;
            boolean crossed = TextRange.reversed(manager.getValue().selection);
            // The selection long packs start in the high 32 bits and end in the low 32; the start
            // handle reads the first and the end handle the second.
            int offset = (int) (isStartHandle ? manager.getValue().selection >> 32 : manager.getValue().selection & 0xffffffffL);
            LegacyTextFieldState state = manager.state;
            float lineHeight = 0.0F;
            if (state != null) {
                AnchorMapper proxy = state.layoutResult();
                if (proxy != null) {
                    LayoutResult layoutResult = proxy.scale;
                    // lineHeight stays 0 when there is no state, no layout, a negative offset,
                    // empty text, or an offset past the end of its line.
                    if (offset >= 0) {
                        android.text.Layout paragraph = layoutResult.paragraph;
                        if (paragraph.getText().length() != 0) {
                            int line = paragraph.getLineForOffset(offset);
                            if (offset <= paragraph.getLineEnd(line)) {
                                // Example: a line whose top is at 40 px and bottom at 88 px gives
                                // lineHeight 48.
                                lineHeight = paragraph.getLineBottom(line) - paragraph.getLineTop(line);
                            }
                        }
                    }
                }
            }
            boolean handlerInvalid = composer.changedInstance(observer);
            Object handlerValue = composer.rememberedValue();
            if (handlerInvalid || handlerValue == empty) {
                // The pointer handler is rebuilt only when the observer object changes.
                handlerValue = new PointerEventDispatcher(6, observer);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // dirty << 3 & 0x3f0 forwards the isStartHandle and direction groups into the second
            // and third slots, matching their positions in this call.
            Equality.selectionHandle(positionProvider, isStartHandle, direction, crossed, 0L, lineHeight,
                    PointerInputUtil.pointerInput(Scope.Companion, observer, handler), composer, dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block recomposes with the original changed bits.
            scope.updateBlock = new HandleRestart(isStartHandle, direction, manager, changed);
        }
    }

    /**
     * Tries the full report first. If that envelope exceeds 262144 bytes, it returns one with the
     * reduced map and the summary cut to 3942 characters plus the left-out notice, and that second
     * result is not measured again.
     */
    public static String buildReportWithinLimit(EvidenceReport report, String summary) {
        summary.getClass();
        String envelope = buildEnvelope(summary, report, report.toMap(true), null);
        byte[] bytes = envelope.getBytes(TextCharsets.UTF_8);
        bytes.getClass();
        if (bytes.length <= 262144) {
            return envelope;
        }
        return buildEnvelope(
                StringUtils.take(summary, 3942).concat("\n\nThe raw evidence was too large to send and was left out."),
                report, report.toMap(false), null);
    }

    // Builds an IPv4 or IPv6 packet around the TCP segment, with both checksums filled in.
    public static byte[] buildTcpPacket(TcpSegment segment) {
        byte[] payload = (byte[]) segment.payload;
        Integer maxSegmentSize = (Integer) segment.maxSegmentSize;
        InetAddress source = (InetAddress) segment.source;
        boolean ipv4 = source instanceof Inet4Address;
        InetAddress destination = (InetAddress) segment.destination;
        // The == on two booleans requires both addresses to be IPv4 or both not; mixed versions
        // end at the failure below.
        if (ipv4 == destination instanceof Inet4Address) {
            int optionsLength;
            // An MSS adds one 4-byte option, so the TCP header is 24 bytes instead of 20.
            if (maxSegmentSize != null) {
                optionsLength = 4;
            } else {
                optionsLength = 0;
            }
            int tcpHeaderLength = optionsLength + 20;
            int tcpLength = payload.length + tcpHeaderLength;
            int ipHeaderLength;
            if (ipv4) {
                ipHeaderLength = 20;
            } else {
                ipHeaderLength = 40;
            }
            // Example: IPv4 with an MSS and a 100-byte payload gives 20 + 24 + 100 = 144 bytes.
            int totalLength = ipHeaderLength + tcpLength;
            // 65535 is the largest value the 16-bit length fields can hold.
            if (totalLength <= 65535) {
                byte[] packet = new byte[totalLength];
                byte[] sourceAddress = source.getAddress();
                byte[] destinationAddress = destination.getAddress();
                if (ipv4) {
                    // 69 is 0x45: version 4 in the high nibble and a 5-word, 20-byte header in the
                    // low one. Header bytes not written here stay 0.
                    packet[0] = 69;
                    writeUint16(packet, 2, totalLength);
                    // 16384 is 0x4000, the Don't Fragment bit with a fragment offset of 0.
                    writeUint16(packet, 6, 16384);
                    // TTL 64, and protocol 6 (TCP) on the next line.
                    packet[8] = 64;
                    packet[9] = 6;
                    sourceAddress.getClass();
                    System.arraycopy(sourceAddress, 0, packet, 12, sourceAddress.length);
                    destinationAddress.getClass();
                    System.arraycopy(destinationAddress, 0, packet, 16, destinationAddress.length);
                    // The header checksum is taken over exactly the 20 header bytes while its own
                    // field is still zero.
                    writeUint16(packet, 10, ResultUtils.finishChecksum(ResultUtils.sumWords(packet, 0, 20)));
                } else {
                    // 96 is 0x60: version 6 with traffic class and flow label left 0. The IPv6
                    // header has no checksum of its own.
                    packet[0] = 96;
                    // The IPv6 payload length counts only the TCP segment, not the 40-byte header.
                    writeUint16(packet, 4, tcpLength);
                    // Next header 6 (TCP), then hop limit 64.
                    packet[6] = 6;
                    packet[7] = 64;
                    sourceAddress.getClass();
                    System.arraycopy(sourceAddress, 0, packet, 8, sourceAddress.length);
                    destinationAddress.getClass();
                    System.arraycopy(destinationAddress, 0, packet, 24, destinationAddress.length);
                }
                writeUint16(packet, ipHeaderLength, segment.sourcePort);
                writeUint16(packet, ipHeaderLength + 2, segment.destinationPort);
                long sequence = segment.sequence;
                // Each 32-bit number is written as two big-endian halves; only the low 32 bits of
                // the long are used.
                writeUint16(packet, ipHeaderLength + 4, (int) (sequence >>> 16) & 0xffff);
                writeUint16(packet, ipHeaderLength + 6, (int) sequence & 0xffff);
                long acknowledgement = segment.acknowledgement;
                writeUint16(packet, ipHeaderLength + 8, (int) (acknowledgement >>> 16) & 0xffff);
                writeUint16(packet, ipHeaderLength + 10, (int) acknowledgement & 0xffff);
                // The data offset in 32-bit words goes in the high nibble: a 24-byte header gives
                // 6, byte 0x60.
                packet[ipHeaderLength + 12] = (byte) (tcpHeaderLength / 4 << 4);
                packet[ipHeaderLength + 13] = (byte) segment.flags;
                // The receive window is set to the 16-bit maximum.
                writeUint16(packet, ipHeaderLength + 14, 65535);
                if (maxSegmentSize != null) {
                    // MSS option layout: kind 2, length 4, then the 16-bit size, which is the form
                    // parseTcpSegment reads back.
                    packet[ipHeaderLength + 20] = 2;
                    packet[ipHeaderLength + 21] = 4;
                    writeUint16(packet, ipHeaderLength + 22, maxSegmentSize);
                }
                ArrayUtils.copyInto(payload, packet, ipHeaderLength + 20 + optionsLength);
                // Pseudo header: both addresses, protocol 6 and the TCP length.
                long sourceSum = ResultUtils.sumWords(sourceAddress, 0, sourceAddress.length);
                long pseudoHeaderSum = ResultUtils.sumWords(destinationAddress, 0, destinationAddress.length)
                        + sourceSum + 6L + tcpLength;
                // The segment sum is taken while the checksum field at offset 16 is still zero;
                // finishing it together with the pseudo-header sum gives the value stored there.
                writeUint16(packet, ipHeaderLength + 16, ResultUtils.finishChecksum(
                        ResultUtils.sumWords(packet, ipHeaderLength, tcpLength) + pseudoHeaderSum));
                return packet;
            }
            Requirements.fail("segment too large for one packet");
            return null;
        }
        Requirements.fail("source and destination must be the same IP version");
        return null;
    }

    /**
     * Finds a column by its exact name and, failing that, by the name wrapped in backticks, so a
     * column labeled `id` is found for id. The first match wins among duplicates, and -1 means
     * neither form matched.
     */
    public static final int findColumnIndex(SQLiteStatement statement, String name) {
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        String quoted = "`" + name + "`";
        int quotedColumnCount = statement.getColumnCount();
        while (true) {
            if (quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(statement.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    /**
     * Draws an elliptical arc from (x0, y0) to (x1, y1) as a run of cubic Bezier curves, recursing
     * once with larger radii when the given ones cannot reach the end point.
     */
    public static final void arcToCubics(PathHandle target, double x0, double y0, double x1, double y1,
            double radiusX, double radiusY, double rotation, boolean largeArc, boolean sweep) {
        double rotationRadians = rotation / 180.0 * 3.141592653589793;
        double cosRotation = Math.cos(rotationRadians);
        double sinRotation = Math.sin(rotationRadians);
        // Both points are rotated by -rotation and divided by the radii, which turns the ellipse
        // into a unit circle; its centre is then found from the chord between them.
        double startX = (y0 * sinRotation + x0 * cosRotation) / radiusX;
        double startY = (y0 * cosRotation + -x0 * sinRotation) / radiusY;
        double endX = (y1 * sinRotation + x1 * cosRotation) / radiusX;
        double endY = (y1 * cosRotation + -x1 * sinRotation) / radiusY;
        double deltaX = startX - endX;
        double deltaY = startY - endY;
        double midX = (startX + endX) / 2.0;
        double midY = (startY + endY) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        if (distanceSquared != 0.0) {
            // On a unit circle the centre sits sqrt(1 - d*d/4) from the chord's midpoint, where d
            // is the chord length; a negative discriminant means the chord is longer than the
            // diameter 2. Equal points (d 0) draw nothing.
            double discriminant = 1.0 / distanceSquared - 0.25;
            if (discriminant < 0.0) {
                // The radii are too small to reach the end point, so scale them up and retry.
                double scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
                // Scaling by d / 1.99999 makes the rescaled chord just under 2. For d = 3 the
                // radii grow about 1.5 times, and the retry finds a non-negative discriminant.
                arcToCubics(target, x0, y0, x1, y1, radiusX * scale, radiusY * scale, rotation, largeArc, sweep);
                return;
            }
            double root = Math.sqrt(discriminant);
            double offsetX = deltaX * root;
            double offsetY = root * deltaY;
            double centerX;
            double centerY;
            // Whether largeArc equals sweep decides which of the two possible centres is used, the
            // one that gives the requested arc size.
            if (largeArc == sweep) {
                centerX = midX - offsetY;
                centerY = midY + offsetX;
            } else {
                centerX = midX + offsetY;
                centerY = midY - offsetX;
            }
            double startAngle = Math.atan2(startY - centerY, startX - centerX);
            double sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle;
            // If the raw angle difference runs the wrong way for sweep, a full turn is added or
            // removed: -pi/2 with sweep true becomes 3pi/2.
            if (sweep != sweepAngle >= 0.0) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586;
                } else {
                    sweepAngle += 6.283185307179586;
                }
            }
            // The centre is scaled back by the radii and rotated by +rotation into the original
            // coordinates.
            double scaledCenterX = centerX * radiusX;
            double scaledCenterY = centerY * radiusY;
            double arcCenterX = scaledCenterX * cosRotation - scaledCenterY * sinRotation;
            double arcCenterY = scaledCenterY * cosRotation + scaledCenterX * sinRotation;
            // Each segment spans at most pi/4, so a sweep of about pi/2 gives 2 segments, and a
            // zero sweep gives none.
            int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
            double cosTheta = Math.cos(rotationRadians);
            double sinTheta = Math.sin(rotationRadians);
            double cosStart = Math.cos(startAngle);
            double sinStart = Math.sin(startAngle);
            double negativeRadiusX = -radiusX;
            double negRxCos = negativeRadiusX * cosTheta;
            double rySin = radiusY * sinTheta;
            double negRxSin = negativeRadiusX * sinTheta;
            double ryCos = radiusY * cosTheta;
            double segmentAngle = sweepAngle / segments;
            // The tangents are derivatives of the ellipse point with respect to the angle. Each
            // segment starts from the previous segment's end tangent.
            double startTangentX = negRxCos * sinStart - rySin * cosStart;
            int segment = 0;
            double startTangentY = cosStart * ryCos + sinStart * negRxSin;
            while (segment < segments) {
                double nextAngle = startAngle + segmentAngle;
                double sinNext = Math.sin(nextAngle);
                double cosNext = Math.cos(nextAngle);
                double pointX = radiusX * cosTheta * cosNext + arcCenterX - rySin * sinNext;
                double pointY = ryCos * sinNext + (radiusX * sinTheta * cosNext + arcCenterY);
                double endTangentX = negRxCos * sinNext - rySin * cosNext;
                double endTangentY = cosNext * ryCos + sinNext * negRxSin;
                double delta = nextAngle - startAngle;
                double tan = Math.tan(delta / 2.0);
                double sinDelta = Math.sin(delta);
                // alpha = sin(delta) * (sqrt(4 + 3 * tan(delta/2)^2) - 1) / 3 scales the tangents
                // into control-point offsets, so each cubic matches the arc's end points and end
                // tangents.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                target.path.cubicTo((float) (startTangentX * alpha + x0), (float) (startTangentY * alpha + y0),
                        (float) (pointX - alpha * endTangentX), (float) (pointY - alpha * endTangentY),
                        (float) pointX, (float) pointY);
                // The segment's end point and end tangent become the next segment's start, so the
                // curves join without gaps.
                x0 = pointX;
                segment++;
                startAngle = nextAngle;
                startTangentY = endTangentY;
                startTangentX = endTangentX;
                y0 = pointY;
            }
        }
    }

    /**
     * Picks the text width. It is unbounded unless the width is bounded and either softWrap is on
     * or overflow is 2, 4 or 5. Unless min and max width coincide, ceil(maxIntrinsicWidth) is
     * clamped into [minWidth, maxWidth]: with 0..300, 120.4 gives 121 and 400.2 gives 300.
     */
    public static final long coerceSize(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int maxWidth;
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !MeasureConstraints.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = MeasureConstraints.maxWidth(constraints);
        }
        // The chosen width goes to createConstraints together with zeros and the incoming
        // maxHeight.
        return CollectionToArrays.createConstraints(0,
                MeasureConstraints.minWidth(constraints) != maxWidth
                        ? RangeUtils.clamp(TextRangeFactory.ceilToInt(maxIntrinsicWidth), MeasureConstraints.minWidth(constraints),
                                maxWidth)
                        : maxWidth,
                0, MeasureConstraints.maxHeight(constraints));
    }

    /**
     * Returns the index just past the character cluster at index: the end of an emoji found by a
     * loaded EmojiCompat when there is one, otherwise BreakIterator.following(index).
     */
    public static final int nextGraphemeBoundary(String text, int index) {
        EmojiCompat emojiCompat = loadedEmojiCompat();
        Integer emojiEnd = null;
        if (emojiCompat != null) {
            if (emojiCompat.getLoadState() != 1) {
                Assertions.fail("Not initialized yet");
                return 0;
            }
            TextRangeFactory.checkNotNull(text, "charSequence cannot be null");
            EmojiCompat processor = emojiCompat;
            processor.getClass();
            int spanEnd;
            findEnd: {
                // An index outside the text gives -1, which falls through to BreakIterator.
                if (index >= 0 && index < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(index, index + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    // process scans only 16 characters on either side of index, clamped to the
                    // text: index 40 in a 100-character text scans 24 to 56.
                    spanEnd = ((EmojiLookupCallback) processor.process(text, Math.max(0, index - 16),
                            Math.min(text.length(), index + 16), Integer.MAX_VALUE, true,
                            new EmojiLookupCallback(index))).end;
                } else {
                    spanEnd = -1;
                }
            }
            // -1 from the lookup means no emoji covers index.
            if (spanEnd != -1) {
                emojiEnd = spanEnd;
            }
        }
        if (emojiEnd != null) {
            return emojiEnd;
        }
        // following(index) throws IllegalArgumentException for an index outside the text and
        // returns BreakIterator.DONE (-1) at its end.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(index);
    }

    /**
     * Looks up the start of an emoji covering the character just before index (clamped to 0, so
     * index 0 queries position 0). Otherwise it falls back to BreakIterator.preceding(index).
     */
    public static final int previousGraphemeBoundary(String text, int index) {
        EmojiCompat emojiCompat = loadedEmojiCompat();
        Integer emojiStart = null;
        if (emojiCompat != null) {
            Integer start = emojiCompat.getEmojiStart(text, Math.max(0, index - 1));
            if (start.intValue() != -1) {
                emojiStart = start;
            }
        }
        if (emojiStart != null) {
            return emojiStart;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    /**
     * Walks from view up through its View parents and returns the first LifecycleSource stored
     * under the view_tree_lifecycle_owner tag. A parent that is not a View ends the walk with
     * null.
     */
    public static final LifecycleSource findLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleSource owner;
            if (tag instanceof LifecycleSource) {
                owner = (LifecycleSource) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Returns the EmojiCompat instance only when it is configured and has finished loading (state
     * 1); callers treat null as use the platform break iterator.
     */
    public static final EmojiCompat loadedEmojiCompat() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    /**
     * Uses the same bit layout as modifierMask, so Alt alone gives 1 and Meta with Shift gives 12.
     */
    public static final int getModifierState(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Creates the holder on the first request and stores it in the view's tag, so later calls on
     * the same view return the same instance.
     */
    public static final PoolingContainerListenerHolder getPoolingContainerHolder(View view) {
        PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) view
                .getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new PoolingContainerListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    /**
     * Climbs from delegate's layout node, jumping to the parent's lookaheadRoot for as long as the
     * parent has one. The node where that stops, one whose parent is null or has no lookaheadRoot,
     * is wrapped in a new LookaheadDelegate.
     */
    public static final LookaheadDelegate findRootNode(LookaheadDelegate delegate) {
        LayoutNode node = delegate.layoutNode;
        while (true) {
            LayoutNode parent = node.parent;
            LayoutNode parentRoot = null;
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            LayoutNode sameParent = node.parent;
            if (sameParent != null) {
                parentRoot = sameParent.lookaheadRoot;
            }
            parentRoot.getClass();
            LayoutNode nextParent = node.parent;
            nextParent.getClass();
            node = nextParent.lookaheadRoot;
            node.getClass();
        }
        LookaheadDelegate root = new LookaheadDelegate(node);
        root.getClass();
        return root;
    }

    /**
     * Asks the get-text-layout action to fill a list and returns the first layout when it reports
     * true. No action, a null handler or false gives null, and a true result that left the list
     * empty would throw at get(0).
     */
    public static final LayoutResult findTextLayout(SemanticsConfiguration config) {
        ArrayList layouts = new ArrayList<>();
        SemanticsPropertyKey key = SemanticsActions.GET_TEXT_LAYOUT_RESULT;
        AccessibilityAction action = (AccessibilityAction) config.getOrNull(key);
        if (action != null) {
            Dispatcher getLayout = (Dispatcher) action.action;
            if (getLayout != null && (Boolean) getLayout.invoke(layouts)) {
                return (LayoutResult) layouts.get(0);
            }
        }
        return null;
    }

    /**
     * Unpacks the handle position (x in the high 32 bits, y in the low) and tests it against the
     * field's bounding rect, edges included. No state or no coordinates gives false.
     */
    public static final boolean isPointInTextBounds(TextFieldSelectionManager manager, boolean isStartHandle) {
        LegacyTextFieldState state = manager.state;
        if (state != null) {
            LayoutHandle coordinates = state.layoutCoordinates();
            if (coordinates != null) {
                Rect bounds = GeneralUtils.transformToBoundingRect(coordinates);
                long position = manager.getHandlePosition(isStartHandle);
                float left = bounds.left;
                float right = bounds.right;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The radius long packs x high and y low; equal halves mean a circular corner, and all three
     * other corners must carry the identical value. Radii compare as raw bits, so equal floats
     * with different bit patterns count as different.
     */
    public static final boolean isCircular(RoundRect rect) {
        long radius = rect.topLeftRadius;
        return radius >>> 32 == (0xffffffffL & radius) && radius == rect.topRightRadius && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }

    /**
     * Joins the transport name and "router <gateway>" with a comma, dropping whichever part is
     * null. When both are null the joined text is empty and "this network" is returned.
     */
    public static String describeNetwork(NetworkFacts network) {
        network.getClass();
        String name = network.transport;
        String router = network.gateway;
        String description = CollectionUtils.joinToString(
                AppUtils.nonNullArrayList(new String[]{name, router != null ? "router ".concat(router) : null}),
                ", ", null, null, null, 62);
        return description.length() == 0 ? "this network" : description;
    }

    // Unwraps a DER OCTET STRING whose length covers exactly the rest of the input.
    public static byte[] parseDerOctetString(byte[] data) {
        // Tag 4 is OCTET STRING. Lengths below 128 sit in one byte, 0x81 (129) puts the length in
        // the next byte and 0x82 (130) in the next two; any longer form returns null.
        if (data.length >= 2 && data[0] == 4) {
            int firstLengthByte = data[1] & 0xff;
            // JsonField is used only as a pair of the content length and the header length.
            JsonField header;
            if (firstLengthByte < 128) {
                Integer length = firstLengthByte;
                Integer headerLength = 2;
                header = new JsonField(length, headerLength);
            } else if (firstLengthByte == 129 && data.length >= 3) {
                Integer length = data[2] & 0xff;
                Integer headerLength = 3;
                header = new JsonField(length, headerLength);
            } else {
                if (firstLengthByte != 130 || data.length < 4) {
                    return null;
                }
                Integer length = (data[2] & 0xff) << 8 | data[3] & 0xff;
                Integer headerLength = 4;
                header = new JsonField(length, headerLength);
            }
            int length = ((Number) header.first).intValue();
            int headerLength = ((Number) header.second).intValue();
            // Example: 04 03 aa bb cc has length 3 and header 2, total 5, so aa bb cc is returned;
            // a sixth byte would make the result null.
            if (length + headerLength == data.length) {
                return ArrayUtils.copyOfRange(data, headerLength, data.length);
            }
        }
        return null;
    }

    /** The provider the settings keep: a name line and its servers, as buildResolverTarget reads them. */
    public static CacheHolder parseResolverConfig(String name, List servers) {
        return buildResolverTarget(name, servers);
    }

    /** The report text a ticket, a recheck and a share carry: buildSummary. */
    public static String buildReportText(EvidenceReport report) {
        return buildSummary(report);
    }

    /**
     * Turns a provider name and its address strings into a CacheHolder holding the name and the
     * distinct usable addresses, or returns null.
     */
    public static CacheHolder buildResolverTarget(String host, List addresses) {
        host.getClass();
        // The name is trimmed and cut to 60 characters; a blank name, or one with a line break
        // inside, rejects the whole entry.
        String name = TextStyleHolder.truncate(StringUtils.trim(host).toString(), 60);
        if (StringUtils.isBlank(name) || StringUtils.contains(StringUtils.trim(host).toString(), '\n')) {
            name = null;
        }
        if (name != null) {
            // Only the first 32 strings are parsed, and unparseable ones are dropped without
            // error.
            Iterable limited = CollectionUtils.take(addresses, 32);
            ArrayList parsed = new ArrayList<>();
            for (String text : (Iterable<String>) limited) {
                InetAddress address = DnsAddressParser.parseInetAddress(text);
                if (address != null) {
                    parsed.add(address);
                }
            }
            ArrayList usable = new ArrayList<>();
            int size = parsed.size();
            int normalizeIndex = 0;
            int index = 0;
            while (index < size) {
                Object candidate = parsed.get(index);
                index++;
                InetAddress address = (InetAddress) candidate;
                // Non-public and multicast addresses are left out.
                if (!NetworkAddresses.isNonPublicAddress(address) && !address.isMulticastAddress()) {
                    usable.add(candidate);
                }
            }
            AddressCategory knownProviders = NetworkAddresses.PUBLIC_RESOLVERS;
            ArrayList normalized = new ArrayList<>(CollectionUtils.sizeOf(usable));
            int usableSize = usable.size();
            while (normalizeIndex < usableSize) {
                Object address = usable.get(normalizeIndex);
                normalizeIndex++;
                // Scope ids are stripped before the set is built, so the same address seen on two
                // interfaces collapses into one entry.
                normalized.add(NetworkAddresses.getAddressWithoutScope((InetAddress) address));
            }
            Set addressSet = CollectionUtils.toSet(normalized);
            // With no usable address left, the result is null, the same as for a bad name.
            if (!addressSet.isEmpty()) {
                return new CacheHolder(name, addressSet);
            }
        }
        return null;
    }

    public static String computeNetworkFingerprint(NetworkFacts network) {
        return networkFingerprint(network);
    }

    // Hashes the identifying facts of the network into a short hex id, or null if nothing identifies it.
    public static String networkFingerprint(NetworkFacts network) {
        try {
            network.getClass();
            String fallbackId = network.ipv6;
            String primaryId = network.ipv4;
            // A disconnected network has no fingerprint, and neither has a connected one with no
            // gateway, IPv4 or IPv6 value.
            if (network.connected) {
                String router = network.gateway;
                if (router != null || primaryId != null || fallbackId != null) {
                    // IPv6 counts only when there is no IPv4, so gaining or losing an IPv6 address
                    // on a network that has IPv4 leaves the fingerprint unchanged.
                    if (primaryId != null) {
                        fallbackId = null;
                    }
                    String name = network.transport;
                    // Missing parts become empty lines, so each value keeps its line position and,
                    // for example, a gateway can never be mistaken for an IPv4 value.
                    List parts = AppUtils.listOf(new String[]{"dig-network/2", name == null ? "" : name,
                            router == null ? "" : router, primaryId == null ? "" : primaryId,
                            fallbackId == null ? "" : fallbackId});
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = CollectionUtils.joinToString(parts, "\n", null, null, null, 62)
                            .getBytes(TextCharsets.UTF_8);
                    bytes.getClass();
                    byte[] digest = sha256.digest(bytes);
                    digest.getClass();
                    List prefix;
                    // SHA-256 yields 32 bytes, so the first 16 are kept and printed as 32
                    // lowercase hex characters.
                    if (16 < digest.length) {
                        ArrayList taken = new ArrayList<>(16);
                        int count = 0;
                        for (byte value : digest) {
                            taken.add(Byte.valueOf(value));
                            if (++count == 16) {
                                break;
                            }
                        }
                        prefix = taken;
                    } else if (digest.length == 0) {
                        prefix = EmptyList.INSTANCE;
                    } else if (digest.length == 1) {
                        prefix = AppUtils.singletonListOf(digest[0]);
                    } else {
                        ArrayList all = new ArrayList<>(digest.length);
                        for (byte value : digest) {
                            all.add(Byte.valueOf(value));
                        }
                        prefix = all;
                    }
                    // %02x formats a Byte as unsigned two-digit hex, so -1 becomes ff and 10
                    // becomes 0a.
                    return CollectionUtils.joinToString(prefix, "", null, null, b -> String.format("%02x", b), 30);
                }
            }
            return null;
        } catch (Throwable thrown) {
            // NoSuchAlgorithmException and any other failure reach the caller unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Closes groups in the slot writer until index lies inside the current parent group (after
     * parent and before currentGroupEnd), or both are at the root 0. For each closed group that is
     * a node it calls applier.up(), so the applier follows.
     */
    public static final void scrollToIndex(SlotEditor writer, Applier applier, int index) {
        while (true) {
            int parent = writer.parent;
            if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                return;
            }
            writer.skipToGroupEnd();
            if (writer.isNode(writer.parent)) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    /**
     * Writes the low 16 bits of value big-endian and drops the rest: 443 writes 01 bb and 65536
     * writes 00 00.
     */
    public static void writeUint16(byte[] data, int index, int value) {
        data[index] = (byte) (value >>> 8);
        data[index + 1] = (byte) value;
    }

    /**
     * Applies callback on the composer, wrapped in a NodeCallback, with Unit as the value.
     */
    public static final void registerCallback(Scope2 composer, Dispatcher callback) {
        composer.apply(new NodeCallback(callback), Unit.INSTANCE);
    }

    /**
     * Throws thrown as it is. The unchecked generic cast lets a checked exception through without
     * a throws clause, and the RuntimeException return type lets callers write throw rethrow(...)
     * as a closing statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** setValueIfChanged under the name the settings lambdas use. */
    public static final void set(NodeSetter setter, Scope2 composer, Object value) {
        setValueIfChanged(setter, composer, value);
    }

    /** registerCallback under the name the settings lambdas use. */
    public static final void applyKeyHash(Scope2 composer, NodeSetter setter) {
        registerCallback(composer, setter);
    }
}
