/*
 * Static helpers that walk node trees looking for matching keys, fill Android autofill structures
 * from semantics maps, prune and size-check evidence reports, compare current network settings
 * with earlier snapshots, draw small icons on a 24-unit grid, parse HTTP authentication challenges
 * and read string resources through a composition scope. The class declares no fields, so the
 * helpers share no state; only a few caches kept on objects passed in (a theme provider, a
 * continuation) last between calls. The drawing helpers pass points and sizes as one long holding
 * two float bit patterns, x in the high 32 bits and y in the low 32, built by pointOffset and read
 * back with Float.intBitsToFloat. parseChallengeHeaders relies on findHeaderValue and
 * sanitizeText, and wrapInFlow relies on buildContinuation. Subclasses supply only the two
 * abstract methods.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.NetworkRequest;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import dev.selrotec.owl.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public abstract class OwlUtils {
    /**
     * Subclasses supply the behaviour of this method and of reset; every other member of the class
     * is static.
     */
    public abstract void dispatchEvent(Assertions assertions);

    public abstract void reset();

    /** traverseAncestors(key): hands each ancestor node whose traverseKey is key to visitor, nearest first, while it answers true. */
    public static void visitAncestors(NodeBase node, Object key, Dispatcher visitor) {
        // The walk starts at the parent link, not at node itself. If node.layoutNode is null the
        // outer loop never runs, so not even the direct parent chain is visited.
        NodeBase ancestor = node.parent;
        for (LayoutNode layout = node.layoutNode; layout != null; ) {
            for (; ancestor != null; ancestor = ancestor.parent) {
                // key.equals is called on the argument, so a null key throws NullPointerException
                // as soon as a ValueSource ancestor is reached. A false answer from the visitor
                // ends the whole walk, including the outer layouts; a null answer fails when it is
                // unboxed.
                if (ancestor instanceof ValueSource && key.equals(((ValueSource) ancestor).traverseKey()) && !(Boolean) visitor.invoke(ancestor)) return;
            }
            layout = layout.parent;
            // The next chain starts at the last entry of the parent layout's nodes. An empty list
            // gives null, so that layout is passed over and the loop climbs one layout further.
            ancestor = layout == null || layout.nodes.isEmpty() ? null : layout.nodes.get(layout.nodes.size() - 1);
        }
    }

    public static final boolean isNoValue(Object obj) {
        // Identity comparison: only the NO_VALUE marker object itself counts, not an object that
        // merely equals it.
        return obj == Markers.NO_VALUE;
    }

    public static boolean isPunctuation(int i) {
        // Character.getType(int) takes a code point, so characters outside the Basic Multilingual
        // Plane are classified correctly too.
        int type = Character.getType(i);
        // These are Character's seven punctuation categories: DASH (20), START (21), END (22),
        // CONNECTOR (23), OTHER (24), INITIAL_QUOTE (29) and FINAL_QUOTE (30). For example '-' is
        // DASH_PUNCTUATION and gives true, while '$' is CURRENCY_SYMBOL and gives false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static SequenceBuilderIterator wrapInFlow(Function2 function2) {
        SequenceBuilderIterator flowCollector = new SequenceBuilderIterator();
        // The new iterator is passed both as the completion and as the receiver, so the body of
        // function2 reports back into the same object. Nothing runs yet; the first step is only
        // stored in nextStep.
        flowCollector.nextStep = buildContinuation(flowCollector, flowCollector, function2);
        return flowCollector;
    }

    public static ContextualFlow wrapAsCollector(SocketSupplier diagnosticCheck) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // Only the source and an empty context are stored here; diagnosticCheck is not called
        // until the flow is used.
        ContextualFlow contextualFlowImpl = new ContextualFlow();
        contextualFlowImpl.source = diagnosticCheck;
        contextualFlowImpl.context = emptyContext;
        return contextualFlowImpl;
    }

    public static LazyValue wrapNonNull(SocketSupplier diagnosticCheck) {
        // getClass() throws NullPointerException for a null argument, so a null supplier fails
        // here rather than later inside LazyValue.
        diagnosticCheck.getClass();
        return new LazyValue(diagnosticCheck);
    }

    public static ChallengeHeaders parseChallengeHeaders(byte[] bArr) {
        // ISO-8859-1 maps each byte to exactly one char, so any byte sequence decodes without
        // error and character offsets match byte offsets.
        String str = new String(bArr, Charsets.ISO_8859_1);
        // Only the text before the first blank line is treated as headers; with no blank line the
        // whole response is split into header lines.
        int headerEnd = StringUtils.indexOf(str, "\r\n\r\n", 0, false, 6);
        List split = StringUtils.split(headerEnd == -1 ? str : str.substring(0, headerEnd), new String[]{"\r\n"});
        // The first line must match authPrefix. If it does not, a result with all three fields
        // null comes back and the body is never looked at.
        if (!ChallengeHeaders.authPrefix.matches((CharSequence) CollectionUtils.first(split))) {
            return new ChallengeHeaders(null, null, null);
        }
        // A missing WWW-Authenticate header leaves realm null without running realmPattern.
        String authenticate = findHeaderValue("WWW-Authenticate", split);
        MatchResult realmMatch;
        String realm;
        if (authenticate != null && (realmMatch = DomainPredicate.find(ChallengeHeaders.realmPattern, authenticate)) != null) {
            CharSequence group = (CharSequence) realmMatch.groups().get(1);
            // Group 1 is preferred; when it matched empty text, group 2 is used. For example, an
            // empty group 1 and group 2 "lab" give realm "lab".
            realm = (String) (group.length() == 0 ? (String) realmMatch.groups().get(2) : group);
        } else {
            realm = null;
        }
        // The body follows the first blank line
        String body = StringUtils.substringAfter(str, "\r\n\r\n", "");
        // The proxy realm is searched only in the body, so a header that matches proxyRealmPattern
        // is ignored.
        MatchResult proxyMatch = DomainPredicate.find(ChallengeHeaders.proxyRealmPattern, body);
        // All three values go through sanitizeText, so each result field is either null or
        // non-empty, whitespace-collapsed text of at most 120 characters.
        return new ChallengeHeaders(sanitizeText(findHeaderValue("Server", split)), sanitizeText(realm),
                sanitizeText(proxyMatch != null ? (String) proxyMatch.groups().get(1) : null));
    }

    public static final String findHeaderValue(String str, List list) {
        // Lines are scanned from the end, so when a header repeats, the last occurrence wins.
        Iterator it = CollectionUtils.reversed(list).iterator();
        Object obj;
        String line;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            line = (String) obj;
        } while (!StringReplacer.equalsIgnoreCase(StringUtils.trim(StringUtils.substringBefore(line, ':', line)).toString(), str));
        String str2 = (String) obj;
        if (str2 != null) {
            // Everything after the first ':' is returned untrimmed, so "Server: x" gives " x".
            // Callers trim through sanitizeText. When no line matches, null comes back.
            return StringUtils.substringAfter(str2, ':', "");
        }
        return null;
    }

    public static final String pluralStringResource(int i, int i2, Object[] objArr, Scope2 scope2) {
        // The Context is read from the scope on every call. i is the resource id, i2 the quantity
        // that picks the plural form, and objArr a copy of the format arguments.
        return ((android.content.Context) scope2.consume(LocalKeys.LOCAL_CONTEXT)).getResources().getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
    }

    public static final void populateAutofillStructure(ViewStructure viewStructure, LayoutNode node, AutofillId autofillId, String str, AutofillRegistry autofillRegistry) {
        SemanticsPropertyKey contentDescriptionKey = SemanticsProperties.CONTENT_DESCRIPTION;
        SemanticsPropertyKey noneKey = SemanticsActions.ON_CLICK;
        // First pass: the node's own, unmerged configuration is read into locals. Each key
        // overwrites its local, and the order of the map decides nothing because each key is
        // checked separately.
        SemanticsConfiguration config = SemanticsNode.configOf(node);
        boolean sensitiveData;
        AutofillTypeValue autofillTypeValue;
        int editableText;
        Hints hints;
        Boolean selected;
        int password;
        Number maxLength;
        ToggleState toggleState;
        TextValue textValue;
        AutofillValueHolder autofillValueHolder;
        ClickRole roleInfo;
        // With no configuration, or an empty metadata array, the same defaults apply: data counts
        // as sensitive and every other local stays null or 0.
        if (config != null) {
            MutableEntryMap map = config.props;
            Object[] keys = map.keys;
            Object[] values = map.values;
            long[] ctrl = map.metadata;
            int lastGroup = ctrl.length - 2;
            if (lastGroup >= 0) {
                // sensitiveData starts true, so the data is reported as sensitive unless the
                // SENSITIVE key is present and holds false.
                sensitiveData = true;
                int group = 0;
                autofillTypeValue = null;
                editableText = 0;
                toggleState = null;
                textValue = null;
                autofillValueHolder = null;
                hints = null;
                selected = null;
                roleInfo = null;
                password = 0;
                maxLength = null;
                // Visit every occupied slot of the semantics map
                while (true) {
                    long word = ctrl[group];
                    // A group whose control word fails this test is skipped without reading any
                    // slot. Otherwise each slot's control byte is brought to the bottom of word in
                    // turn.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // This gives 8 slots for every group before lastGroup and 7 for lastGroup
                        // itself, since ~(0) >>> 31 is 1 while ~(negative) >>> 31 is 0.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A slot holds an entry only when its control byte is below 128, that
                            // is, when its high bit is clear.
                            if ((word & 0xffL) < 128L) {
                                // Eight slots per group: for example group 2, slot 3 reads
                                // keys[19] and values[19].
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                Object value = values[index];
                                SemanticsPropertyKey semanticsKey = (SemanticsPropertyKey) key;
                                if (Equality.equal(semanticsKey, AutofillKeys.TYPE)) {
                                    // getClass() throws NullPointerException if the map stores
                                    // null for this key, before the cast runs.
                                    value.getClass();
                                    autofillTypeValue = (AutofillTypeValue) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.CONTENT_DESCRIPTION)) {
                                    value.getClass();
                                    // Only the first description in the list is used; an empty
                                    // list sets nothing.
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        viewStructure.setContentDescription(description);
                                    }
                                } else if (Equality.equal(semanticsKey, AutofillKeys.HINTS)) {
                                    value.getClass();
                                    hints = (Hints) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.VALUE)) {
                                    value.getClass();
                                    autofillValueHolder = (AutofillValueHolder) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.TEXT)) {
                                    value.getClass();
                                    textValue = (TextValue) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.FOCUSED)) {
                                    value.getClass();
                                    // Focus is written to the structure straight away, unlike most
                                    // keys, which are only stored and applied after the loop.
                                    viewStructure.setFocused((Boolean) value);
                                } else if (Equality.equal(semanticsKey, AutofillKeys.MAX_LENGTH)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.EDITABLE)) {
                                    // The EDITABLE key is only tested for presence; it sets the
                                    // local named password, which later makes isPassword 1.
                                    password = 1;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.SENSITIVE)) {
                                    value.getClass();
                                    sensitiveData = (Boolean) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.ROLE)) {
                                    value.getClass();
                                    roleInfo = (ClickRole) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.SELECTED)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Equality.equal(semanticsKey, AutofillKeys.CHECKED)) {
                                    value.getClass();
                                    toggleState = (ToggleState) value;
                                } else if (Equality.areEqual(semanticsKey, SemanticsActions.ON_CLICK)) {
                                    viewStructure.setClickable(true);
                                } else if (Equality.areEqual(semanticsKey, SemanticsActions.ON_LONG_CLICK)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Equality.areEqual(semanticsKey, SemanticsActions.REQUEST_FOCUS)) {
                                    viewStructure.setFocusable(true);
                                } else if (Equality.areEqual(semanticsKey, SemanticsActions.SET_TEXT)) {
                                    // SET_TEXT marks the node as editable text. That makes the
                                    // autofill type 1 when no explicit TYPE is present, and the
                                    // class name EditText below.
                                    editableText = 1;
                                }
                            }
                            // Shifting by one byte brings the next slot's control byte to the low
                            // end for the < 128 test.
                            word >>= 8;
                        }
                        // Only lastGroup has fewer than 8 slots, so this exits after the last
                        // group has been read.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitiveData = true;
                autofillTypeValue = null;
                editableText = 0;
                toggleState = null;
                textValue = null;
                autofillValueHolder = null;
                hints = null;
                selected = null;
                roleInfo = null;
                password = 0;
                maxLength = null;
            }
        } else {
            sensitiveData = true;
            toggleState = null;
            textValue = null;
            autofillValueHolder = null;
            roleInfo = null;
            autofillTypeValue = null;
            editableText = 0;
            hints = null;
            selected = null;
            password = 0;
            maxLength = null;
        }
        // Second source of facts: the same node's configuration, plus that of its descendants when
        // it merges them.
        SemanticsConfiguration mergedConfig = SemanticsNode.configOf(node);
        // When merging is on and clearing is not, descendant configs are merged into a copy. A
        // child that merges its own descendants is passed over with its subtree. The children of a
        // clearing child are not pushed.
        if (mergedConfig != null && mergedConfig.isMergingSemanticsOfDescendants && !mergedConfig.isClearingSemantics) {
            mergedConfig = mergedConfig.copy();
            // The stack starts with room for 16 nodes. Taking from the end makes the walk
            // depth-first.
            ElementList nodeStack = new ElementList(new LayoutNode[16]);
            nodeStack.addAll(node.children);
            while (nodeStack.isNotEmpty()) {
                LayoutNode child = (LayoutNode) nodeStack.removeAt(nodeStack.size - 1);
                SemanticsConfiguration childConfig = SemanticsNode.configOf(child);
                // A child with no configuration is dropped together with its whole subtree, just
                // like a child that merges its own descendants.
                if (childConfig != null && !childConfig.isMergingSemanticsOfDescendants) {
                    mergedConfig.mergeChild(childConfig);
                    if (!childConfig.isClearingSemantics) {
                        nodeStack.addAll(child.children);
                    }
                }
            }
        }
        List list;
        // Second pass, over the merged configuration: DISABLED anywhere in the merged subtree
        // disables the structure, and TEXT_CHILDREN supplies the text shown when the structure is
        // read. list stays null when neither configuration has any entries.
        textScan: {
            if (mergedConfig != null) {
                MutableEntryMap map = mergedConfig.props;
                Object[] keys = map.keys;
                Object[] values = map.values;
                long[] ctrl = map.metadata;
                int lastGroup = ctrl.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    list = null;
                    while (true) {
                        long word = ctrl[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    SemanticsPropertyKey semanticsKey = (SemanticsPropertyKey) key;
                                    if (Equality.equal(semanticsKey, AutofillKeys.DISABLED)) {
                                        viewStructure.setEnabled(false);
                                    } else if (Equality.equal(semanticsKey, AutofillKeys.TEXT_CHILDREN)) {
                                        value.getClass();
                                        list = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break textScan;
                }
            }
            list = null;
        }
        // The root, with no parent, always gets -1. Any other node uses its semanticsId, or -1
        // when that is null.
        Integer num = node.semanticsId;
        if (node.parent == null) {
            num = null;
        }
        int intValue;
        if (num != null) {
            intValue = num;
        } else {
            intValue = -1;
        }
        // Both the virtual autofill id and the view id use the same number. str goes into the
        // package-name argument of ViewStructure.setId.
        viewStructure.setAutofillId(autofillId, intValue);
        viewStructure.setId(intValue, str, null, null);
        Number autofillType;
        // Precedence: an explicit TYPE value, then 1 (View.AUTOFILL_TYPE_TEXT) for a node with
        // SET_TEXT, then 2 (View.AUTOFILL_TYPE_TOGGLE) for a node with a CHECKED state. A node
        // with none of these gets no type.
        if (autofillTypeValue != null) {
            autofillType = autofillTypeValue.type;
        } else if (editableText != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            viewStructure.setAutofillType(autofillType.intValue());
        }
        if (textValue != null) {
            String text = textValue.text;
            // Text of 5000 chars or more is cut to 5000. If chars 4999 and 5000 form a surrogate
            // pair, the cut moves to 4999, so a 6000-char text whose character is split at that
            // point keeps 4999 chars.
            if (text.length() >= 5000) {
                // Avoid cutting a surrogate pair in half
                if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
                    text = StringUtils.take(text, 4999);
                } else {
                    text = StringUtils.take(text, 5000);
                }
            }
            viewStructure.setAutofillValue(AutofillValue.forText(text));
        }
        // Set after the text value, so when both a TEXT and a VALUE key are present the VALUE
        // holder's value is the one left on the structure.
        if (autofillValueHolder != null) {
            viewStructure.setAutofillValue(autofillValueHolder.value);
        }
        if (hints != null) {
            // toArray() may return null, and then no hints are set.
            String[] hintArray = hints.toArray();
            if (hintArray != null) {
                viewStructure.setAutofillHints(hintArray);
            }
        }
        // Registration happens for every node, keyed by semanticsId, even when that id was null
        // and -1 went to the structure.
        autofillRegistry.callbacks.register(node.semanticsId, new AutofillDimensions(viewStructure));
        if (selected != null) {
            viewStructure.setSelected(selected);
        }
        // 4 is View.INVISIBLE; 0, used below, is View.VISIBLE.
        int invisible = 4;
        // A CHECKED state makes the node checkable, and it is checked only when the state is
        // ToggleState.On. Without one, a SELECTED value stands in unless the role value is 4.
        if (toggleState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (roleInfo == null || roleInfo.role != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(selected);
        }
        Hints.Companion.getClass();
        // The first hint of Hints.Password is looked up in the node's own hints. An empty
        // array goes straight to Assertions.noSuchElement, and then sensitivity, visibility and class
        // names are never set.
        String[] strArr = Hints.Password.toArray();
        strArr.getClass();
        if (strArr.length != 0) {
            String passwordHint = strArr[0];
            String[] ownHints;
            int hasPasswordHint;
            // True only when the node's own hints contain the first entry of Hints.Password.
            if (hints != null && (ownHints = hints.toArray()) != null && ArrayUtils.indexOf(ownHints, passwordHint) >= 0) {
                hasPasswordHint = 1;
            } else {
                hasPasswordHint = 0;
            }
            int isPassword;
            // Either the EDITABLE key or that password hint marks the field as a password.
            if (password == 0 && hasPasswordHint == 0) {
                isPassword = 0;
            } else {
                isPassword = 1;
            }
            // Because sensitiveData defaults to true, the data is reported as not sensitive only
            // when SENSITIVE is explicitly false and the node is not a password field.
            viewStructure.setDataIsSensitive(isPassword != 0 || sensitiveData);
            // Visibility follows whether the node's outer coordinator has been placed.
            viewStructure.setVisibility(node.outer.placed ? 0 : invisible);
            // Each text child is followed by a newline, so ["a", "b"] becomes "a\nb\n", trailing
            // newline included.
            if (list != null) {
                int size = list.size();
                String str5 = "";
                for (int i11 = 0; i11 < size; i11++) {
                    TextValue textValue3 = (TextValue) list.get(i11);
                    str5 = str5 + textValue3.text + '\n';
                }
                viewStructure.setText(str5);
                viewStructure.setClassName("android.widget.TextView");
            }
            // setClassName calls override each other, so their order matters: TextView for text
            // children, then a role class for leaf nodes with a role, then EditText for editable
            // text, which wins over both.
            if (node.children.isEmpty() && roleInfo != null) {
                String className = RoleUtils.toClassName(roleInfo.role);
                if (className != null) {
                    viewStructure.setClassName(className);
                }
            }
            if (editableText != 0) {
                viewStructure.setClassName("android.widget.EditText");
                if (maxLength != null) {
                    viewStructure.setMaxTextLength(maxLength.intValue());
                }
                if (isPassword != 0) {
                    // 129 is InputType.TYPE_CLASS_TEXT (1) combined with
                    // TYPE_TEXT_VARIATION_PASSWORD (128).
                    viewStructure.setInputType(129);
                }
            }
            return;
        }
        // Reached only when Hints.Password yields an empty array; the structure then keeps the
        // values set so far.
        Assertions.noSuchElement("Array is empty.");
    }

    public static EvidenceReport buildSiteSummary(EvidenceReport evidenceReport) {
        // Rebuilds the report so that address evidence is kept only for hosts the report names
        // elsewhere. First it gathers every finding across all layers, then it builds a normalised
        // set of host names from three sources.
        evidenceReport.getClass();
        Iterable list = evidenceReport.layers;
        ArrayList arrayList = new ArrayList();
        for (LayerResult layerResult : (Iterable<LayerResult>) list) {
            ListAppends.addAll(arrayList, layerResult.results);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ListAppends.addAll(arrayList2, ((Finding) it2.next()).evidence);
        }
        // Source one: subjects of certificate evidence whose status is anything other than
        // CertStatus.VALID.
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (next instanceof CertificateEvidence) {
                arrayList3.add(next);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            Object next2 = it4.next();
            if (((CertificateEvidence) next2).info.status != CertStatus.VALID) {
                arrayList4.add(next2);
            }
        }
        // The capacity is sized from the filtered list, so arrayList5 never has to grow.
        ArrayList arrayList5 = new ArrayList(CollectionFactory.initialCapacity(arrayList4));
        Iterator it5 = arrayList4.iterator();
        while (it5.hasNext()) {
            arrayList5.add(((CertificateEvidence) it5.next()).info.subject);
        }
        ArrayList arrayList6 = new ArrayList();
        Iterator it6 = arrayList.iterator();
        while (it6.hasNext()) {
            CollectionUtils.addAll(arrayList6, ((Finding) it6.next()).fakeAddresses);
        }
        ArrayList arrayList7 = new ArrayList(CollectionFactory.initialCapacity(arrayList6));
        Iterator it7 = arrayList6.iterator();
        while (it7.hasNext()) {
            arrayList7.add(((FakeAddressInfo) it7.next()).address);
        }
        // Source two: the addresses of fake-address entries, placed before the certificate
        // subjects. Order does not matter, since the list ends up in a set.
        ArrayList plus = CollectionUtils.plus(arrayList7, arrayList5);
        ArrayList arrayList8 = new ArrayList();
        Iterator it8 = arrayList.iterator();
        while (it8.hasNext()) {
            Object next3 = it8.next();
            // Source three reads only findings whose id is exactly "agreement".
            if (Equality.equal(((Finding) next3).id, "agreement")) {
                arrayList8.add(next3);
            }
        }
        ArrayList arrayList9 = new ArrayList();
        Iterator it9 = arrayList8.iterator();
        while (it9.hasNext()) {
            ListAppends.addAll(arrayList9, ((Finding) it9.next()).passages);
        }
        ArrayList arrayList10 = new ArrayList();
        Iterator it10 = arrayList9.iterator();
        while (it10.hasNext()) {
            Object next4 = it10.next();
            Phrase phrase = (Phrase) next4;
            // A SITE_LINE phrase counts unless its second argument is itself a phrase with key
            // SITE_SAME. A missing or non-phrase second argument gives a null key, so the line is
            // kept.
            if (phrase.key == ReportMessage.SITE_LINE) {
                Object orNull = CollectionUtils.getOrNull(1, phrase.args);
                if (!(orNull instanceof Phrase)) {
                    orNull = null;
                }
                Phrase phrase2 = (Phrase) orNull;
                if ((phrase2 != null ? phrase2.key : null) != ReportMessage.SITE_SAME) {
                    arrayList10.add(next4);
                }
            }
        }
        ArrayList arrayList11 = new ArrayList();
        Iterator it11 = arrayList10.iterator();
        while (it11.hasNext()) {
            Object firstOrNull = CollectionUtils.firstOrNull(((Phrase) it11.next()).args);
            // Only a String first argument is taken as a host; other types are skipped.
            if (!(firstOrNull instanceof String)) {
                firstOrNull = null;
            }
            String str2 = (String) firstOrNull;
            if (str2 != null) {
                arrayList11.add(str2);
            }
        }
        ArrayList hosts = CollectionUtils.plus(plus, arrayList11);
        ArrayList arrayList12 = new ArrayList(CollectionFactory.initialCapacity(hosts));
        Iterator it12 = hosts.iterator();
        while (it12.hasNext()) {
            // Normalisation: lower-cased with Locale.ROOT, so the result does not depend on the
            // device locale, and trailing dots removed, so "Example.COM." becomes "example.com".
            String lowerCase2 = ((String) it12.next()).toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            arrayList12.add(StringUtils.trimEnd(lowerCase2, '.'));
        }
        Set set = CollectionUtils.toSet(arrayList12);
        ArrayList arrayList13 = new ArrayList(CollectionFactory.initialCapacity(list));
        // Second phase: every layer and finding is rebuilt in its original order, and only the
        // evidence list can change.
        for (LayerResult layerResult : (Iterable<LayerResult>) list) {
            Iterable<Finding> iterable = (Iterable<Finding>) layerResult.results;
            ArrayList arrayList14 = new ArrayList(CollectionFactory.initialCapacity(iterable));
            for (Finding finding : iterable) {
                Iterable iterable2 = finding.evidence;
                Severity severity = finding.severity;
                String str4 = finding.id;
                ArrayList arrayList15 = new ArrayList();
                for (Object next5 : iterable2) {
                    Evidence evidence = (Evidence) next5;
                    // An AddressEntry is dropped when its host is not in the set and the finding
                    // is an "agreement" one or has Severity.OK. Address entries in any other
                    // finding are always kept.
                    if (evidence instanceof AddressEntry) {
                        String lowerCase3 = ((AddressEntry) evidence).content.getImage().name.toLowerCase(Locale.ROOT);
                        lowerCase3.getClass();
                        // Drop address entries for hosts not named elsewhere in the report
                        if (!set.contains(StringUtils.trimEnd(lowerCase3, '.')) && (Equality.equal(str4, "agreement") || severity == Severity.OK)) {
                            continue;
                        }
                    }
                    arrayList15.add(next5);
                }
                Layer layer = finding.layer;
                String str5 = finding.title;
                String str6 = finding.summary;
                List notes = finding.details;
                List addresses = finding.fakeAddresses;
                boolean z2 = finding.encryptedDnsBlocked;
                List tags = finding.issues;
                Set ids = finding.signals;
                List extra = finding.advisories;
                List extraLists = finding.techniques;
                Phrase headline = finding.headline;
                List passages = finding.passages;
                // These getClass() calls throw NullPointerException if any non-null field of the
                // finding being copied is null; headline is not checked.
                str4.getClass();
                layer.getClass();
                str5.getClass();
                severity.getClass();
                str6.getClass();
                notes.getClass();
                addresses.getClass();
                tags.getClass();
                ids.getClass();
                extra.getClass();
                extraLists.getClass();
                passages.getClass();
                // Every field except evidence is passed through from the original finding.
                arrayList14.add(new Finding(str4, layer, str5, severity, str6, notes, arrayList15, addresses, z2, tags, ids, extra, extraLists, headline, passages));
            }
            Layer layer2 = layerResult.layer;
            List notes2 = layerResult.notes;
            notes2.getClass();
            // The layer's notes are carried over, and its findings are replaced by the rebuilt
            // list.
            arrayList13.add(new LayerResult(layer2, arrayList14, notes2));
        }
        return EvidenceReport.copy(evidenceReport, arrayList13, null, 767);
    }

    /**
     * The index is relative to the last op: objectArgsSize - its objects + i. With objectArgsSize 10 and objects 4,
     * slot 2 is written at index 8.
     */
    public static final void setSlot(Operations stack, int i, Object obj) {
        stack.objectArgs[stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objects + i] = obj;
    }

    public static final void setSlots(Operations stack, int i, Object obj, int i2, Object obj2) {
        // The same base as setSlot, computed once for both writes. For example, with base 6, i 0
        // and i2 3, the writes land at indices 6 and 9.
        int base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objects;
        Object[] objArr = stack.objectArgs;
        objArr[i + base] = obj;
        objArr[base + i2] = obj2;
    }

    public static final String stringResource(int i, Scope2 scope2) {
        // The Context is read from the scope on each call, so the current configuration's
        // resources are used.
        return ((android.content.Context) scope2.consume(LocalKeys.LOCAL_CONTEXT)).getResources().getString(i);
    }

    public static final String stringResourceWithArgs(int i, Object[] objArr, Scope2 scope2) {
        // objArr is copied and passed as the format arguments, for example "%1$s" with {"x"} gives
        // "x".
        return ((android.content.Context) scope2.consume(LocalKeys.LOCAL_CONTEXT)).getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Reads the AndroidCAStore key store and returns at most 20 entries. The store must be loaded,
     * here with null, before aliases() can be called. A GeneralSecurityException or IOException is
     * logged, and EmptyList.INSTANCE is returned instead.
     */
    public static List loadSystemCertificates() {
        try {
            KeyStore instance = KeyStore.getInstance("AndroidCAStore");
            instance.load(null);
            Enumeration<String> aliases = instance.aliases();
            aliases.getClass();
            AliasIterator aliasIterator = new AliasIterator(aliases);
            AliasProducer aliasProducer = new AliasProducer(0, aliasIterator);
            AliasSource aliasSource = new AliasSource(aliasProducer);
            KeyStoreFilter keyStoreFilter = new KeyStoreFilter(22);
            // The chain is alias sequence, then KeyStoreFilter(22), then a mapping bound to the
            // loaded store, then KeyStoreFilter(23), then an identity map. Only the final list is
            // materialised.
            ItemSequence keyStoreMapper = Sequences.map(new FilteredSequence(aliasSource, true, keyStoreFilter), new BoundLambda(instance));
            KeyStoreFilter keyStoreFilter2 = new KeyStoreFilter(23);
            MappedSequence certificateTransform = new MappedSequence(keyStoreMapper, keyStoreFilter2, 2);
            // Identity mapping: each element passes through unchanged.
            Dispatcher certificateBuilder = certificate -> certificate;
            MappedSequence certificateTransform2 = new MappedSequence(certificateTransform, certificateBuilder, 0);
            // take caps the list at 20 elements, however many aliases the store holds.
            return SequenceUtils.toList(SequenceUtils.take(new AliasProducer(1, certificateTransform2), 20));
        } catch (GeneralSecurityException e) {
            // Both exception types log the same warning under the tag "Owl" and fall through to
            // the empty list; other exceptions are not caught.
            Log.w("Owl", "could not read the phone's certificate authorities", e);
        } catch (IOException e) {
            Log.w("Owl", "could not read the phone's certificate authorities", e);
        }
        return EmptyList.INSTANCE;
    }

    public static final Rect toRect(IntRect roundedBounds) {
        // Copies the four int edges unchanged; no rounding happens here.
        return new Rect(roundedBounds.left, roundedBounds.top, roundedBounds.right, roundedBounds.bottom);
    }

    public static final RectF toRect(unnamed.Rect bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final unnamed.Rect fromRectF(RectF rectF) {
        return new unnamed.Rect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static boolean isOversized(EvidenceReport evidenceReport) {
        evidenceReport.getClass();
        // The whole report is serialised to JSON with toMap(true) and measured in UTF-8 bytes, not
        // chars.
        byte[] bytes = JsonStrings.toJsonString("", evidenceReport.toMap(true)).getBytes(Charsets.UTF_8);
        bytes.getClass();
        // The limit is strictly greater than 90000 bytes: 45000 two-byte characters, which is
        // exactly 90000 bytes, gives false.
        return bytes.length > 90000;
    }

    public static final void visitAncestorsWithKey(NodeBase nodeRef, Object obj, Dispatcher dispatcher) {
        // The walk needs an attached node; StateChecks.fail reports the problem before any link is
        // read.
        if (!nodeRef.node.attached) {
            StateChecks.fail("visitAncestors called on an unattached node");
        }
        // The search starts at the parent link of nodeRef.node, so the node itself is never
        // offered to the dispatcher.
        NodeBase current = nodeRef.node.parent;
        LayoutNode layoutNode = AppUtils.requireNodeCoordinator(nodeRef);
        while (layoutNode != null) {
            // A layout whose head's aggregate kind set lacks bit 262144 is passed over without
            // walking its chain, and the walk moves straight to the parent layout.
            if ((layoutNode.head().aggregateChildKindSet & 262144) != 0) {
                for (; current != null; current = current.parent) {
                    // Only nodes whose kindMask has bit 262144 are examined; other nodes in the
                    // chain are stepped over.
                    if ((current.kindMask & 262144) != 0) {
                        NodeBase nodeBase3 = current;
                        ElementList objectList = null;
                        while (nodeBase3 != null) {
                            boolean isValueSource = nodeBase3 instanceof ValueSource;
                            boolean proceed = true;
                            if (isValueSource) {
                                ValueSource valueSource = (ValueSource) nodeBase3;
                                // A match needs value() to equal obj, and obj.equals is called, so
                                // a null obj throws. A ValueSource that does not match leaves
                                // proceed true, and the walk carries on.
                                if (obj.equals(valueSource.value())) {
                                    proceed = (Boolean) dispatcher.invoke(valueSource);
                                }
                                // A false answer from the dispatcher ends the whole search at
                                // once, outer layouts included.
                                if (!proceed) {
                                    return;
                                }
                            } else if ((nodeBase3.kindMask & 262144) != 0 && nodeBase3 instanceof DelegateHolderNode) {
                                NodeBase nodeBase4 = ((DelegateHolderNode) nodeBase3).firstDelegate;
                                int count = 0;
                                for (; nodeBase4 != null; nodeBase4 = nodeBase4.child) {
                                    if ((nodeBase4.kindMask & 262144) != 0) {
                                        // With exactly one qualifying delegate it becomes the next
                                        // node in place. With two or more, the first one, held in
                                        // nodeBase3, and all later ones go onto objectList, which
                                        // is created on first need with room for 16.
                                        if (++count == 1) {
                                            nodeBase3 = nodeBase4;
                                        } else {
                                            if (objectList == null) {
                                                objectList = new ElementList(new NodeBase[16]);
                                            }
                                            if (nodeBase3 != null) {
                                                objectList.add(nodeBase3);
                                                nodeBase3 = null;
                                            }
                                            objectList.add(nodeBase4);
                                        }
                                    }
                                }
                                // A single delegate is examined at once by re-entering the loop,
                                // without going through objectList.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // With no delegates, or several, the next node comes from
                            // AppUtils.topLevelSubject, which gets null when no list was ever
                            // created.
                            nodeBase3 = AppUtils.topLevelSubject(objectList);
                        }
                    }
                }
            }
            // After each layout, the walk continues from the tail of the parent layout; once there
            // is no parent layout, current becomes null and the loop ends.
            layoutNode = layoutNode.parent;
            if (layoutNode != null) {
                LayoutNode nodeState = layoutNode;
                if (nodeState != null) {
                    current = nodeState.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    public static final void visitAncestorsMatching(ValueSource valueSource, Dispatcher dispatcher) {
        NodeBase self = (NodeBase) valueSource;
        if (!self.node.attached) {
            StateChecks.fail("visitAncestors called on an unattached node");
        }
        NodeBase current = self.node.parent;
        LayoutNode layoutNode = AppUtils.requireNodeCoordinator((NodeBase) valueSource);
        while (layoutNode != null) {
            if ((layoutNode.head().aggregateChildKindSet & 262144) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindMask & 262144) != 0) {
                        NodeBase nodeBase3 = current;
                        ElementList objectList = null;
                        while (nodeBase3 != null) {
                            boolean isValueSource = nodeBase3 instanceof ValueSource;
                            boolean proceed = true;
                            if (isValueSource) {
                                ValueSource valueSource2 = (ValueSource) nodeBase3;
                                // A match needs equal value() results, compared through
                                // Equality.equal, and exactly the same runtime class as
                                // valueSource. A subclass instance therefore never matches.
                                if (Equality.equal(valueSource.value(), valueSource2.value()) && valueSource.getClass() == valueSource2.getClass()) {
                                    proceed = (Boolean) dispatcher.invoke(valueSource2);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((nodeBase3.kindMask & 262144) != 0 && nodeBase3 instanceof DelegateHolderNode) {
                                NodeBase nodeBase4 = ((DelegateHolderNode) nodeBase3).firstDelegate;
                                int count = 0;
                                for (; nodeBase4 != null; nodeBase4 = nodeBase4.child) {
                                    if ((nodeBase4.kindMask & 262144) != 0) {
                                        if (++count == 1) {
                                            nodeBase3 = nodeBase4;
                                        } else {
                                            if (objectList == null) {
                                                objectList = new ElementList(new NodeBase[16]);
                                            }
                                            if (nodeBase3 != null) {
                                                objectList.add(nodeBase3);
                                                nodeBase3 = null;
                                            }
                                            objectList.add(nodeBase4);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            nodeBase3 = AppUtils.topLevelSubject(objectList);
                        }
                    }
                }
            }
            layoutNode = layoutNode.parent;
            if (layoutNode != null) {
                LayoutNode nodeState = layoutNode;
                if (nodeState != null) {
                    current = nodeState.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    public static final void visitSubtree(ValueSource valueSource, Dispatcher dispatcher) {
        NodeBase self = (NodeBase) valueSource;
        if (!self.node.attached) {
            StateChecks.fail("visitSubtreeIf called on an unattached node");
        }
        // Descendants of the source are visited depth-first by pushing onto and taking from the
        // end of objectList.
        ElementList objectList = new ElementList(new NodeBase[16]);
        NodeBase root = self.node;
        NodeBase firstChild = root.child;
        // With no child link, AppUtils.dispatchChildrenDown seeds the stack from root; otherwise
        // the first child is the single starting entry.
        if (firstChild == null) {
            AppUtils.dispatchChildrenDown(objectList, root);
        } else {
            objectList.add(firstChild);
        }
        outer:
        while (true) {
            int size = objectList.size;
            if (size == 0) {
                return;
            }
            size--;
            // Taking from the end makes this last-in, first-out: the most recently pushed children
            // are visited first.
            NodeBase nodeBase2 = (NodeBase) objectList.removeAt(size);
            if ((nodeBase2.aggregateChildKindSet & 262144) != 0) {
                // Walks the child chain of the popped entry only while each node is attached; a
                // detached node ends that chain.
                for (NodeBase entry = nodeBase2; entry != null && entry.attached; entry = entry.child) {
                    if ((entry.kindMask & 262144) != 0) {
                        NodeBase nodeBase3 = entry;
                        ElementList objectList2 = null;
                        while (nodeBase3 != null) {
                            if (nodeBase3 instanceof ValueSource) {
                                ValueSource valueSource2 = (ValueSource) nodeBase3;
                                TraversalAction action;
                                // A node that does not match is treated as ContinueTraversal, so
                                // the dispatcher sees only nodes with equal value() and the same
                                // class.
                                if (Equality.equal(valueSource.value(), valueSource2.value()) && valueSource.getClass() == valueSource2.getClass()) {
                                    action = (TraversalAction) dispatcher.invoke(valueSource2);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                // CancelTraversal ends the whole walk at once, with entries still
                                // on the stack left unvisited.
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                // SkipSubtreeAndContinueTraversal jumps to the next stack entry
                                // before dispatchChildrenDown runs, so the children of that entry
                                // are never pushed.
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((nodeBase3.kindMask & 262144) != 0 && nodeBase3 instanceof DelegateHolderNode) {
                                NodeBase nodeBase5 = ((DelegateHolderNode) nodeBase3).firstDelegate;
                                int count = 0;
                                for (; nodeBase5 != null; nodeBase5 = nodeBase5.child) {
                                    if ((nodeBase5.kindMask & 262144) != 0) {
                                        if (++count == 1) {
                                            nodeBase3 = nodeBase5;
                                        } else {
                                            if (objectList2 == null) {
                                                objectList2 = new ElementList(new NodeBase[16]);
                                            }
                                            if (nodeBase3 != null) {
                                                objectList2.add(nodeBase3);
                                                nodeBase3 = null;
                                            }
                                            objectList2.add(nodeBase5);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            nodeBase3 = AppUtils.topLevelSubject(objectList2);
                        }
                    }
                }
            }
            // Children are pushed only after the entry's own chain has been handled.
            AppUtils.dispatchChildrenDown(objectList, nodeBase2);
        }
    }

    /**
     * A context equal to EmptyContext.INSTANCE gets a plain DirectContinuation; any other context gets a
     * DirectContinuation with that context.
     */
    public static Object runInContext(Function2 function2, Object obj, Continuation continuation) {
        // function2 is checked for null twice, once before the context is read and once before
        // invoke.
        function2.getClass();
        TaskContext context = continuation.getContext();
        ContinuationImpl wrapped = context == EmptyContext.INSTANCE ? new DirectContinuation(continuation) : new DirectContinuation(continuation, context);
        function2.getClass();
        // function2 runs at once on the calling thread, and whatever invoke returns is returned
        // unchanged.
        return function2.invoke(obj, wrapped);
    }

    public static final void NetworkTypeIcon(NetworkIcon networkIcon, long j, Scope scope, float f, Scope2 scope2, int i, int i2) {
        networkIcon.getClass();
        // The group key -1384342843 ties this call to its place in the composition.
        scope2.startRestartGroup(-1384342843);
        int parameterBitMask;
        // Each parameter owns a group of bits in the mask: 6 for the icon, 48 for the color, 384
        // for the modifier and 3072 for the size. When the caller's i leaves a group zero, the
        // composer compares the value with the last call and sets the higher bit (4, 32, 256,
        // 2048) if it changed and the lower bit (2, 16, 128, 1024) if not. The icon is compared by
        // ordinal.
        if ((i & 6) == 0) {
            parameterBitMask = (scope2.changed(networkIcon.ordinal()) ? 4 : 2) | i;
        } else {
            parameterBitMask = i;
        }
        if ((i & 48) == 0) {
            parameterBitMask |= scope2.changed(j) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        Scope modifier;
        // A defaulted modifier gets both of its bits (384) and is not compared.
        if (modifierDefault != 0) {
            parameterBitMask |= 384;
            modifier = scope;
        } else if ((i & 384) == 0) {
            modifier = scope;
            parameterBitMask |= scope2.changed(scope) ? 256 : 128;
        } else {
            modifier = scope;
        }
        int sizeDefault = i2 & 8;
        if (sizeDefault != 0) {
            parameterBitMask |= 3072;
        } else if ((i & 3072) == 0) {
            parameterBitMask |= scope2.changed(f) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, so the body can be skipped only when all four groups report
        // the lower, unchanged bit and bit 1 is clear. Any changed parameter forces the body to
        // run.
        if (scope2.shouldExecute(parameterBitMask & 1, (parameterBitMask & 1171) != 1170)) {
            if (modifierDefault != 0) {
                // Defaults are filled in only inside the run branch: Scope.Companion for the
                // modifier and 24 for the size, which matches the 24-unit drawing grid.
                modifier = Scope.Companion;
            }
            if (sizeDefault != 0) {
                f = 24.0f;
            }
            // The size modifier uses the resolved f, so a defaulted call yields a 24 by 24 area.
            Scope size = SizeModifiers.size(modifier, f);
            // The handler is rebuilt when the icon group or the color group equals its changed
            // bit, or when nothing has been remembered yet. A change in modifier or size alone
            // keeps the old handler.
            int changed = ((parameterBitMask & 14) == 4 ? 1 : 0) | ((parameterBitMask & 112) == 32 ? 1 : 0);
            Object rememberedValue = scope2.rememberedValue();
            if (changed != 0 || rememberedValue == EmptyMarker.empty) {
                rememberedValue = new IconClickHandler(networkIcon, j);
                scope2.updateRememberedValue(rememberedValue);
            }
            CloseUtils.closeButton(size, (Dispatcher) rememberedValue, scope2, 0);
        } else {
            // On skip the composer jumps over the stored group, and the modifier and f locals keep
            // the values passed in.
            scope2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = scope2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier and size along with the original i
            // and i2, so a later recomposition repeats this call with the same default flags.
            endRestartGroup.updateBlock = new NetworkTypeIconUpdate(networkIcon, j, modifier, f, i, i2);
        }
    }

    public static final long offsetFromX(int i) {
        int origin = PackedValues.flag;
        // The int goes into the high 32 bits as an integer, not as float bits, and the low 32 bits
        // are zero. For example 3 gives 3L << 32, that is 12884901888, and -1 gives
        // 0xFFFFFFFF00000000.
        return (long) i << 32;
    }

    public static List diffNetworkProperties(ArrayList list, NetworkTerms current) {
        // Each entry of list is a JsonField whose first is an Instant and whose second is an
        // earlier NetworkTerms. Each of four properties can add at most one TermsChange, in the
        // order security, proxy, search domains, MTU. A property that no earlier entry recorded
        // never yields a change.
        current.getClass();
        ArrayList changes = new ArrayList();
        Set kinds = NetworkChange.ALL;
        SecurityType security = current.security;
        int index = 0;
        TermsChange mtuChange = null;
        TermsChange securityChange;
        securityCheck: {
            // The security check runs only when the current terms carry a security type.
            if (security != null) {
                String label = security.label;
                ArrayList withSecurity = new ArrayList<>();
                int size = list.size();
                int i1 = 0;
                while (i1 < size) {
                    Object o = list.get(i1);
                    i1++;
                    if (((NetworkTerms) ((JsonField) o).second).security != null) {
                        withSecurity.add(o);
                    }
                }
                int size1 = withSecurity.size();
                int i2 = 0;
                Object o;
                SecurityType earlier;
                // Finds the first earlier entry, in list order, whose security is secured. Its
                // time and label become the change's time and before value; without one there is
                // no security change.
                do {
                    if (i2 >= size1) {
                        o = null;
                        break;
                    }
                    o = withSecurity.get(i2);
                    i2++;
                    earlier = ((NetworkTerms) ((JsonField) o).second).security;
                    earlier.getClass();
                } while (!earlier.secured);
                JsonField securedEntry = (JsonField) o;
                if (securedEntry != null) {
                    Instant seenAt = (Instant) securedEntry.first;
                    SecurityType securedType = ((NetworkTerms) securedEntry.second).security;
                    securedType.getClass();
                    String securedLabel = securedType.label;
                    notDropped: {
                        // PASSWORD_DROPPED needs the current type to be unsecured and every
                        // earlier entry with a security type to be secured. For example, history
                        // [secured, secured] with an unsecured current type gives
                        // PASSWORD_DROPPED. One earlier unsecured entry sends the check on to the
                        // WEP test instead.
                        if (!security.secured) {
                            allSecured: {
                                if (!withSecurity.isEmpty()) {
                                    int size2 = withSecurity.size();
                                    int i3 = 0;
                                    SecurityType other;
                                    do {
                                        if (i3 >= size2) {
                                            break allSecured;
                                        }
                                        Object o1 = withSecurity.get(i3);
                                        i3++;
                                        other = ((NetworkTerms) ((JsonField) o1).second).security;
                                        other.getClass();
                                    } while (other.secured);
                                    break notDropped;
                                }
                            }
                            securityChange = new TermsChange(NetworkChange.PASSWORD_DROPPED, seenAt, securedLabel, label);
                            break securityCheck;
                        }
                    }
                    SecurityType wep = SecurityType.WEP;
                    // LOCK_WEAKER needs the current type to be WEP and every earlier entry to be
                    // secured and not WEP. The inner loop stops at the first earlier WEP or
                    // unsecured entry, and that leaves the change null.
                    if (security == wep) {
                        noWeaker: {
                            if (!withSecurity.isEmpty()) {
                                int size2 = withSecurity.size();
                                int i3 = 0;
                                SecurityType other;
                                do {
                                    if (i3 >= size2) {
                                        break noWeaker;
                                    }
                                    Object o1 = withSecurity.get(i3);
                                    i3++;
                                    other = ((NetworkTerms) ((JsonField) o1).second).security;
                                    if (other == wep) {
                                        break;
                                    }
                                    other.getClass();
                                } while (other.secured);
                                securityChange = null;
                                break securityCheck;
                            }
                        }
                        securityChange = new TermsChange(NetworkChange.LOCK_WEAKER, seenAt, securedLabel, label);
                    } else {
                        securityChange = null;
                    }
                } else {
                    securityChange = null;
                }
            } else {
                securityChange = null;
            }
        }
        if (securityChange != null) {
            changes.add(securityChange);
        }
        Set kinds1 = NetworkChange.ALL;
        String proxy = current.proxy;
        TermsChange proxyChange;
        proxyCheck: {
            if (proxy != null) {
                // An empty proxy string counts as no proxy, so no proxy change is reported.
                if (proxy.length() <= 0) {
                    proxy = null;
                }
                if (proxy != null) {
                    ArrayList withProxy = new ArrayList<>();
                    int size = list.size();
                    int i1 = 0;
                    while (i1 < size) {
                        Object o = list.get(i1);
                        i1++;
                        if (((NetworkTerms) ((JsonField) o).second).proxy != null) {
                            withProxy.add(o);
                        }
                    }
                    // The first earlier entry with a proxy supplies the time and the before value,
                    // even when other entries follow it.
                    JsonField first = (JsonField) CollectionUtils.firstOrNull(withProxy);
                    if (first != null) {
                        Instant seenAt = (Instant) first.first;
                        NetworkTerms terms = (NetworkTerms) first.second;
                        notSeen: {
                            // If any earlier entry had exactly the current proxy, nothing is
                            // reported, however many entries differ.
                            if (!withProxy.isEmpty()) {
                                int size1 = withProxy.size();
                                int i2 = 0;
                                Object o;
                                do {
                                    if (i2 >= size1) {
                                        break notSeen;
                                    }
                                    o = withProxy.get(i2);
                                    i2++;
                                } while (!Equality.areEqual(((NetworkTerms) ((JsonField) o).second).proxy, proxy));
                                proxyChange = null;
                                break proxyCheck;
                            }
                        }
                        String previousProxy = terms.proxy;
                        previousProxy.getClass();
                        // The earlier proxy being "" makes this PROXY_ADDED, otherwise
                        // PROXY_CHANGED. For example, earlier proxies ["", "a:1"] and current
                        // "b:2" give PROXY_ADDED from "" to "b:2", because the first entry is
                        // used.
                        NetworkChange kind = previousProxy.length() == 0 ? NetworkChange.PROXY_ADDED : NetworkChange.PROXY_CHANGED;
                        proxyChange = new TermsChange(kind, seenAt, previousProxy, proxy);
                    } else {
                        proxyChange = null;
                    }
                } else {
                    proxyChange = null;
                }
            } else {
                proxyChange = null;
            }
        }
        if (proxyChange != null) {
            changes.add(proxyChange);
        }
        Set kinds2 = NetworkChange.ALL;
        Iterable searchDomains = current.searchDomains;
        TermsChange domainChange;
        if (searchDomains != null) {
            ArrayList withDomains = new ArrayList<>();
            int size = list.size();
            int i1 = 0;
            while (i1 < size) {
                Object o = list.get(i1);
                i1++;
                if (((NetworkTerms) ((JsonField) o).second).searchDomains != null) {
                    withDomains.add(o);
                }
            }
            JsonField first = (JsonField) CollectionUtils.firstOrNull(withDomains);
            if (first != null) {
                Instant seenAt = (Instant) first.first;
                NetworkTerms terms = (NetworkTerms) first.second;
                ArrayList knownDomains = new ArrayList<>();
                int size1 = withDomains.size();
                int i2 = 0;
                while (i2 < size1) {
                    Object o = withDomains.get(i2);
                    i2++;
                    List domains = ((NetworkTerms) ((JsonField) o).second).searchDomains;
                    domains.getClass();
                    ListAppends.addAll(knownDomains, domains);
                }
                // The known set is the union of every earlier domain list, so a domain seen in any
                // snapshot is not new.
                Set known = CollectionUtils.toSet(knownDomains);
                ArrayList added = new ArrayList<>();
                for (Object o : searchDomains) {
                    if (!known.contains((String) o)) {
                        added.add(o);
                    }
                }
                // Only domains never seen before are reported. For example, earlier [["a", "b"]]
                // and current ["b", "c"] give before "a, b" and after "c". Removed domains are not
                // reported.
                if (!added.isEmpty()) {
                    List previousDomains = terms.searchDomains;
                    previousDomains.getClass();
                    String before = CollectionUtils.joinToString(previousDomains, ", ", null, null, null, 62);
                    String after = CollectionUtils.joinToString(added, ", ", null, null, null, 62);
                    domainChange = new TermsChange(NetworkChange.SEARCH_DOMAIN_ADDED, seenAt, before, after);
                } else {
                    domainChange = null;
                }
            } else {
                domainChange = null;
            }
        } else {
            domainChange = null;
        }
        if (domainChange != null) {
            changes.add(domainChange);
        }
        Set kinds3 = NetworkChange.ALL;
        Integer mtu = current.mtu;
        mtuCheck: {
            // mtuChange keeps its null starting value whenever any step below does not reach the
            // constructor.
            if (mtu != null) {
                int intValue = mtu;
                ArrayList withMtu = new ArrayList<>();
                int size = list.size();
                int i1 = 0;
                while (i1 < size) {
                    Object o = list.get(i1);
                    i1++;
                    if (((NetworkTerms) ((JsonField) o).second).mtu != null) {
                        withMtu.add(o);
                    }
                }
                JsonField first = (JsonField) CollectionUtils.firstOrNull(withMtu);
                if (first != null) {
                    Instant seenAt = (Instant) first.first;
                    NetworkTerms terms = (NetworkTerms) first.second;
                    if (!withMtu.isEmpty()) {
                        int size1 = withMtu.size();
                        // Any earlier entry with the same MTU cancels the change. index is reused
                        // from the method's start, where it was set to 0.
                        while (index < size1) {
                            Object o = withMtu.get(index);
                            index++;
                            Integer earlierMtu = ((NetworkTerms) ((JsonField) o).second).mtu;
                            if (earlierMtu != null && earlierMtu.intValue() == intValue) {
                                break mtuCheck;
                            }
                        }
                    }
                    // The before value is the first earlier entry's MTU. For example earlier
                    // [1500] and current 1400 give MTU_CHANGED from "1500" to "1400".
                    String before = String.valueOf(terms.mtu);
                    String after = String.valueOf(intValue);
                    mtuChange = new TermsChange(NetworkChange.MTU_CHANGED, seenAt, before, after);
                }
            }
        }
        if (mtuChange != null) {
            changes.add(mtuChange);
        }
        return changes;
    }

    public static ContentColors resolveContentColors(long j, long j2, Scope2 scope2) {
        long unspecified = Constants.UNSPECIFIED;
        // The default colors are built once per theme provider and cached in cachedColors. Later
        // calls reuse them even if the tokens change.
        ThemeProvider themeProvider = (ThemeProvider) scope2.consume(ThemeTokens.LOCAL_THEME);
        ContentColors contentColors = themeProvider.cachedColors;
        // The two disabled colors are the ICON and ICON_DISABLED tokens at 0.38 alpha.
        if (contentColors == null) {
            contentColors = themeProvider.cachedColors = new ContentColors(ThemeTokens.resolveToken(themeProvider, ColorTokens.TEXT_PRIMARY), ThemeTokens.resolveToken(themeProvider, ColorTokens.TEXT_SECONDARY), Constants.withAlpha(0.38f, ThemeTokens.resolveToken(themeProvider, ColorTokens.ICON)), Constants.withAlpha(0.38f, ThemeTokens.resolveToken(themeProvider, ColorTokens.ICON_DISABLED)));
        }
        // 16L marks an unspecified color
        long primary = j != 16L ? j : contentColors.primary;
        long secondary = j2 != 16L ? j2 : contentColors.secondary;
        // The disabled colors are chosen the same way, but from Constants.UNSPECIFIED rather than
        // from any argument, so callers can override only the two enabled colors.
        long disabledPrimary = unspecified != 16L ? unspecified : contentColors.disabledPrimary;
        long disabledSecondary = unspecified == 16L ? contentColors.disabledSecondary : unspecified;
        return new ContentColors(primary, secondary, disabledPrimary, disabledSecondary);
    }

    /**
     * A SuspendLambdaBase does its own wrapping. Otherwise the wrapper depends on whether the
     * context is EmptyContext.INSTANCE.
     */
    public static Continuation buildContinuation(Continuation continuation, Continuation continuation2, Function2 function2) {
        function2.getClass();
        // A SuspendLambdaBase builds its own starting continuation, with the receiver
        // continuation2 first and the completion second.
        if (function2 instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) function2).create(continuation2, continuation);
        }
        TaskContext context = continuation2.getContext();
        if (context == EmptyContext.INSTANCE) {
            // Either branch wraps function2 in a DirectTransformed around continuation2. Only the
            // non-empty form also stores the context.
            return new DirectTransformed(continuation2, continuation, function2);
        }
        return new DirectTransformed(continuation2, context, function2, continuation);
    }

    public static NetworkTrigger buildNetworkRequest(int[] iArr, int[] iArr2) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Each requested capability is added on its own; one that the platform rejects with
        // IllegalArgumentException is skipped, and the rest are still added.
        for (int i : iArr) {
            try {
                builder.addCapability(i);
            } catch (IllegalArgumentException e) {
                TagFactory tagFactory = TagFactory.get();
                String tag = NetworkTrigger.TAG;
                String message = "Ignoring adding capability '" + i + "'";
                // The warning is logged only when the factory's level is 5 (Log.WARN) or lower.
                if (tagFactory.level <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        int[] defaults = AppUtils.defaultCapabilities;
        // Exactly the first three default capabilities are checked. Any of them not in iArr, found
        // by a linear search, is removed from the builder, so the request carries only the
        // defaults the caller asked for.
        for (int i2 = 0; i2 < 3; i2++) {
            int capability = defaults[i2];
            int length = iArr.length;
            int position = 0;
            while (true) {
                if (position >= length) {
                    position = -1;
                    break;
                }
                if (capability == iArr[position]) {
                    break;
                }
                position++;
            }
            if (position < 0) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e2) {
                    TagFactory tagFactory2 = TagFactory.get();
                    String tag2 = NetworkTrigger.TAG;
                    String message2 = "Ignoring removing default capability '" + capability + "'";
                    if (tagFactory2.level <= 5) {
                        Log.w(tag2, message2, e2);
                    }
                }
            }
        }
        // Transport types are added without a catch, so a rejected transport type propagates out
        // of the method.
        for (int i4 : iArr2) {
            builder.addTransportType(i4);
        }
        NetworkRequest build = builder.build();
        // The built request is wrapped as it is; requireNonNull throws only if build returned
        // null.
        return new NetworkTrigger(Objects.requireNonNull(build));
    }

    public static final void drawNetworkIcon(float f, long j, long j2, DrawScope drawScope, NetworkIcon networkIcon) {
        networkIcon.getClass();
        // f is the icon size in pixels and f2 the scale from the 24-unit grid: f = 48 gives f2 =
        // 2, and a stroke width of 4 pixels, that is 2 grid units. j is the color and j2 the
        // packed origin.
        float f2 = f / 24.0f;
        StrokeStyle strokeStyle = new StrokeStyle(f2 * 2.0f, 0.0f, 1, 1, 18);
        switch (networkIcon.ordinal()) {
            case 0:
                // Both arcs start at 225 degrees and sweep 90 degrees around (12, 18), with radii
                // 11 and 6.5. The dot at (12, 17.5) sits just above their common center.
                drawArc(drawScope, j, f2, strokeStyle, j2, 12.0f, 18.0f, 11.0f, 225.0f, 90.0f);
                drawArc(drawScope, j, f2, strokeStyle, j2, 12.0f, 18.0f, 6.5f, 225.0f, 90.0f);
                drawDot(drawScope, j, f2, j2, 12.0f, 17.5f, 1.6f);
                return;
            case 1:
                // A rounded box 18 units wide, spanning x 3 to 21 and y 13 to 20, with two lines
                // rising from its top edge to y 5.
                drawStroke(drawScope, j, f2, strokeStyle, j2, 3.0f, 13.0f, 18.0f);
                drawLine(drawScope, j, strokeStyle, j2, f2, 8.0f, 13.0f, 6.0f, 5.0f);
                drawLine(drawScope, j, strokeStyle, j2, f2, 16.0f, 13.0f, 18.0f, 5.0f);
                drawDot(drawScope, j, f2, j2, 8.0f, 16.5f, 1.0f);
                drawDot(drawScope, j, f2, j2, 12.0f, 16.5f, 1.0f);
                return;
            case 2:
                // Two boxes 16 units wide, spanning y 4 to 11 and y 13 to 20, each with a dot near
                // its left end.
                drawStroke(drawScope, j, f2, strokeStyle, j2, 4.0f, 4.0f, 16.0f);
                drawStroke(drawScope, j, f2, strokeStyle, j2, 4.0f, 13.0f, 16.0f);
                drawDot(drawScope, j, f2, j2, 8.0f, 7.5f, 1.0f);
                drawDot(drawScope, j, f2, j2, 8.0f, 16.5f, 1.0f);
                return;
            case 3:
                DrawScope.drawCircle(drawScope, j, 9.0f * f2, pointOffset(j2, f2, 12.0f, 12.0f), strokeStyle, 104);
                drawLine(drawScope, j, strokeStyle, j2, f2, 3.0f, 12.0f, 21.0f, 12.0f);
                // The oval's top left is (8, 3) and its size 8 by 18 units, so it spans x 8 to 16
                // and y 3 to 21. It fits exactly inside the circle of radius 9 around (12, 12),
                // which also spans y 3 to 21.
                drawScope.drawOval(j, pointOffset(j2, f2, 8.0f, 3.0f),
                        (long) Float.floatToRawIntBits(8.0f * f2) << 32
                        | Float.floatToRawIntBits(f2 * 18.0f) & 4294967295L, strokeStyle);
                return;
            case 4:
                // Two strokes: from (5, 12.5) down to (10, 17.5), then up to (19, 7).
                drawPolyline(drawScope, j, strokeStyle, j2, f2, new float[]{5.0f, 12.5f, 10.0f, 17.5f, 19.0f, 7.0f});
                return;
            case 5:
                drawLine(drawScope, j, strokeStyle, j2, f2, 12.0f, 5.0f, 12.0f, 14.0f);
                drawDot(drawScope, j, f2, j2, 12.0f, 19.0f, 1.5f);
                return;
            case 6:
                drawArc(drawScope, j, f2, strokeStyle, j2, 12.0f, 9.0f, 4.0f, 180.0f, 225.0f);
                drawLine(drawScope, j, strokeStyle, j2, f2, 12.0f, 14.5f, 12.0f, 13.0f);
                drawDot(drawScope, j, f2, j2, 12.0f, 19.0f, 1.5f);
                return;
            case 7:
                drawLine(drawScope, j, strokeStyle, j2, f2, 4.0f, 12.0f, 20.0f, 12.0f);
                drawPolyline(drawScope, j, strokeStyle, j2, f2, new float[]{11.0f, 5.0f, 4.0f, 12.0f, 11.0f, 19.0f});
                return;
            case 8:
                drawPolyline(drawScope, j, strokeStyle, j2, f2, new float[]{9.0f, 5.0f, 16.0f, 12.0f, 9.0f, 19.0f});
                return;
            case 9: {
                drawLine(drawScope, j, strokeStyle, j2, f2, 4.0f, 7.0f, 20.0f, 7.0f);
                drawLine(drawScope, j, strokeStyle, j2, f2, 4.0f, 17.0f, 20.0f, 17.0f);
                // Both circles share a radius of 3 units and sit on the two lines, at x 9 on y 7
                // and at x 15 on y 17.
                float radius = f2 * 3.0f;
                DrawScope.drawCircle(drawScope, j, radius, pointOffset(j2, f2, 9.0f, 7.0f), null, 120);
                DrawScope.drawCircle(drawScope, j, radius, pointOffset(j2, f2, 15.0f, 17.0f), null, 120);
                return;
            }
            case 10:
                DrawScope.drawCircle(drawScope, j, 9.0f * f2, pointOffset(j2, f2, 12.0f, 12.0f), strokeStyle, 104);
                drawPolyline(drawScope, j, strokeStyle, j2, f2, new float[]{12.0f, 7.0f, 12.0f, 12.0f, 15.5f, 14.0f});
                return;
            case 11: {
                // A closed outline symmetric about x = 12: straight sides from y 3 to y 11, then
                // two cubic curves meeting at (12, 21) at the bottom.
                PathHandle createPath = PathUtils.createPath();
                Path path = createPath.path;
                long start = pointOffset(j2, f2, 12.0f, 3.0f);
                createPath.moveTo(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
                createPath.lineTo(Float.intBitsToFloat((int) (pointOffset(j2, f2, 19.5f, 6.0f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 19.5f, 6.0f) & 4294967295L)));
                createPath.lineTo(Float.intBitsToFloat((int) (pointOffset(j2, f2, 19.5f, 11.0f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 19.5f, 11.0f) & 4294967295L)));
                // Each control point goes through pointOffset again, so the packed long is
                // computed twice per point, once for x and once for y.
                path.cubicTo(Float.intBitsToFloat((int) (pointOffset(j2, f2, 19.5f, 15.5f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 19.5f, 15.5f) & 4294967295L)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 16.5f, 19.5f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 16.5f, 19.5f) & 4294967295L)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 12.0f, 21.0f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 12.0f, 21.0f) & 4294967295L)));
                path.cubicTo(Float.intBitsToFloat((int) (pointOffset(j2, f2, 7.5f, 19.5f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 7.5f, 19.5f) & 4294967295L)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 4.5f, 15.5f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 4.5f, 15.5f) & 4294967295L)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 4.5f, 11.0f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 4.5f, 11.0f) & 4294967295L)));
                createPath.lineTo(Float.intBitsToFloat((int) (pointOffset(j2, f2, 4.5f, 6.0f) >> 32)), Float.intBitsToFloat((int) (pointOffset(j2, f2, 4.5f, 6.0f) & 4294967295L)));
                createPath.close();
                DrawScope.drawPath(drawScope, createPath, j, strokeStyle, 52);
                return;
            }
            case 12:
                // Two diagonals across the square from (6, 6) to (18, 18).
                drawLine(drawScope, j, strokeStyle, j2, f2, 6.0f, 6.0f, 18.0f, 18.0f);
                drawLine(drawScope, j, strokeStyle, j2, f2, 18.0f, 6.0f, 6.0f, 18.0f);
                return;
            case 13:
                // The arc is centered at (16.5, 7.5) with radius 4 and starts at 20 degrees,
                // sweeping 250; the line runs from (13.5, 10.5) down to (5, 19).
                drawArc(drawScope, j, f2, strokeStyle, j2, 16.5f, 7.5f, 4.0f, 20.0f, 250.0f);
                drawLine(drawScope, j, strokeStyle, j2, f2, 13.5f, 10.5f, 5.0f, 19.0f);
                return;
            default:
                // Every NetworkIcon ordinal from 0 to 13 has a case; any other ordinal is reported
                // through Assertions.unreachable.
                Assertions.unreachable();
                return;
        }
    }

    public static final void drawArc(DrawScope drawScope, long j, float f, StrokeStyle strokeStyle, long j2, float f2, float f3, float f4, float f5, float f6) {
        // Converts center (f2, f3) and radius f4, in grid units, to a bounding box: top left (cx -
        // r, cy - r) and side 2r, scaled by f. For example center (12, 18), radius 11 and scale 1
        // give top left (1, 7) and size 22 by 22.
        long topLeft = pointOffset(j2, f, f2 - f4, f3 - f4);
        float f7 = 2.0f * f4 * f;
        drawScope.drawArc(j, f5, f6, topLeft, (long) Float.floatToRawIntBits(f7) << 32 | Float.floatToRawIntBits(f7) & 4294967295L, strokeStyle);
    }

    // Scales a point from the 24-unit icon grid and moves it by the packed origin
    public static final long pointOffset(long j, float f, float f2, float f3) {
        // Both coordinates are scaled first and then moved by the origin unpacked from j. For
        // example origin (10, 20), scale 2 and point (12, 3) give (34, 26).
        float x = f2 * f + Float.intBitsToFloat((int) (j >> 32));
        float y = f3 * f + Float.intBitsToFloat((int) (j & 4294967295L));
        // Masking the y bits with 4294967295L keeps the sign extension of a negative float pattern
        // from spilling into the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static void drawStroke(DrawScope drawScope, long j, float f, StrokeStyle strokeStyle, long j2, float f2, float f3, float f4) {
        long topLeft = pointOffset(j2, f, f2, f3);
        // The width is f4 units and the height always 7 units. For example, (3, 13) with width 18
        // spans x 3 to 21 and y 13 to 20.
        long j3 = (long) Float.floatToRawIntBits(f4 * f) << 32 | Float.floatToRawIntBits(7.0f * f) & 4294967295L;
        float corner = 2.0f * f;
        // The corner radius is 2 grid units on both axes.
        DrawScope.drawRoundRect(drawScope, j, topLeft, j3, (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L, strokeStyle, 224);
    }

    public static final void drawDot(DrawScope drawScope, long j, float f, long j2, float f2, float f3, float f4) {
        // The radius f4 is in grid units, scaled by f like the center.
        DrawScope.drawCircle(drawScope, j, f4 * f, pointOffset(j2, f, f2, f3), null, 120);
    }

    public static final void drawLine(DrawScope drawScope, long j, StrokeStyle strokeStyle, long j2, float f, float f2, float f3, float f4, float f5) {
        // Only the stroke width is taken from strokeStyle; no other field of the style reaches the
        // line.
        DrawScope.drawLine(drawScope, j, pointOffset(j2, f, f2, f3), pointOffset(j2, f, f4, f5), strokeStyle.strokeWidth, 480);
    }

    /**
     * fArr holds x, y pairs and must have even length, since each step reads fArr[i + 1]. For six
     * values the last pair starts at index 4. The first pair goes to createPath.moveTo and the rest to
     * createPath.lineTo.
     */
    public static void drawPolyline(DrawScope drawScope, long j, StrokeStyle strokeStyle, long j2, float f, float[] fArr) {
        PathHandle createPath = PathUtils.createPath();
        int lastIndex = fArr.length - 1;
        int i = 0;
        // The last even index that is not above lastIndex: for six values it is 4, so the pairs
        // start at 0, 2 and 4.
        int progressionLastElement = IntRange.lastElement(0, lastIndex, 2);
        if (progressionLastElement >= 0) {
            while (true) {
                long point = pointOffset(j2, f, fArr[i], fArr[i + 1]);
                if (i == 0) {
                    createPath.moveTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
                } else {
                    createPath.lineTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
                }
                if (i == progressionLastElement) {
                    break;
                }
                i += 2;
            }
        }
        DrawScope.drawPath(drawScope, createPath, j, strokeStyle, 52);
    }

    public static String sanitizeText(String str) {
        if (str != null) {
            // Each match of whitespacePattern becomes a single space and the ends are trimmed. For
            // example "  a\t\tb " becomes "a b" when tabs and runs of spaces match the pattern.
            String trimmed = StringUtils.trim(ChallengeHeaders.whitespacePattern.replace(str, " ")).toString();
            if (trimmed != null) {
                // Blank text becomes null, so callers never get an empty string.
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    // Text longer than 120 characters is shortened by
                    // JsonStrings.truncateWithEllipsis.
                    return JsonStrings.truncateWithEllipsis(trimmed, 120);
                }
            }
        }
        return null;
    }

    public static final ValueSource findAncestorWithKey(NodeBase containerNode, Object obj) {
        if (!containerNode.node.attached) {
            StateChecks.fail("visitAncestors called on an unattached node");
        }
        NodeBase current = containerNode.node.parent;
        LayoutNode layoutNode = AppUtils.requireNodeCoordinator(containerNode);
        while (layoutNode != null) {
            if ((layoutNode.head().aggregateChildKindSet & 262144) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindMask & 262144) != 0) {
                        NodeBase nodeBase3 = current;
                        ElementList objectList = null;
                        while (nodeBase3 != null) {
                            // The first attached ancestor whose value() equals obj is returned at
                            // once; obj.equals is called, so a null obj throws.
                            if (nodeBase3 instanceof ValueSource) {
                                ValueSource valueSource = (ValueSource) nodeBase3;
                                if (obj.equals(valueSource.value())) {
                                    return valueSource;
                                }
                            }
                            // Unlike the visit methods, this is a separate if, so a ValueSource
                            // that does not match but holds delegates also has its delegates
                            // searched.
                            if ((nodeBase3.kindMask & 262144) != 0 && nodeBase3 instanceof DelegateHolderNode) {
                                NodeBase nodeBase4 = ((DelegateHolderNode) nodeBase3).firstDelegate;
                                int count = 0;
                                for (; nodeBase4 != null; nodeBase4 = nodeBase4.child) {
                                    if ((nodeBase4.kindMask & 262144) != 0) {
                                        if (++count == 1) {
                                            nodeBase3 = nodeBase4;
                                        } else {
                                            if (objectList == null) {
                                                objectList = new ElementList(new NodeBase[16]);
                                            }
                                            if (nodeBase3 != null) {
                                                objectList.add(nodeBase3);
                                                nodeBase3 = null;
                                            }
                                            objectList.add(nodeBase4);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            nodeBase3 = AppUtils.topLevelSubject(objectList);
                        }
                    }
                }
            }
            layoutNode = layoutNode.parent;
            if (layoutNode != null) {
                LayoutNode nodeState = layoutNode;
                if (nodeState != null) {
                    current = nodeState.tail;
                    continue;
                }
            }
            current = null;
        }
        // null means no ancestor in any layout matched.
        return null;
    }

    public static final SavedStateOwner findSavedStateOwner(View view) {
        // getClass() throws NullPointerException for a null view, so the loop below starts with a
        // real view.
        view.getClass();
        // The view itself is checked first, then each parent in turn, and the first tag that is a
        // SavedStateOwner wins.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner savedStateOwner;
            if (tag instanceof SavedStateOwner) {
                savedStateOwner = (SavedStateOwner) tag;
            } else {
                savedStateOwner = null;
            }
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            // A parent that is not a View, as at the top of a hierarchy, ends the search with
            // null.
            ViewParent parent = ViewCompatHelper.getParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    public static final long halveOffset(long j) {
        // Both halves are unpacked as floats and divided separately; for example (10, -4) becomes
        // (5, -2).
        float x = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f;
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | high << 32;
    }

    public static final float ellipsisStartOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = LayoutCache.cache;
        // Only an ellipsized line whose direction is 1 (Layout.DIR_LEFT_TO_RIGHT) and whose left
        // edge is negative gets an offset; every other line gets 0.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            // Distance from the line's left edge to where the ellipsis starts, with the negative
            // lineLeft removed.
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            // Adding the ellipsis glyph width gives the visible length of the ellipsized line.
            float length = paint.measureText("\u2026") + primaryHorizontal;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float abs;
            float offset;
            // When the switch map yields 1, the free space is halved, otherwise all of it is used.
            // For example width 100, lineLeft -20, an ellipsis starting at 50 and an ellipsis
            // width of 10 give length 80: the result is 20 + 20 = 40, or 10 + 20 = 30 when the map
            // yields 1.
            if ((paragraphAlignment == null ? -1
                    : LayoutAlignmentMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - length) / 2.0f;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - length;
            }
            return offset + abs;
        }
        return 0.0f;
    }

    public static final float ellipsisEndOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = LayoutCache.cache;
        // Only ellipsized lines whose direction is -1 (Layout.DIR_RIGHT_TO_LEFT) and whose right
        // edge lies past the layout width get an offset; every other line gets 0.
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            int noAlignment = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                // Distance from the ellipsis start to the line's right edge; the ellipsis width is
                // added next.
                float lineRight = layout.getLineRight(i) - primaryHorizontal;
                float length = paint.measureText("\u2026") + lineRight;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                float overflow;
                float offset;
                // Same split as ellipsisStartOffset: a switch-map value of 1 halves the free
                // space.
                if ((paragraphAlignment != null
                        ? LayoutAlignmentMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = (layout.getWidth() - length) / 2.0f;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = layout.getWidth() - length;
                }
                // overflow is negative here, because lineRight exceeds the width. For example
                // width 100, lineRight 120, an ellipsis starting at 40 and an ellipsis width of 10
                // give length 90, overflow -20 and offset 10, so -30; with the halved space, -25.
                return overflow - offset;
            }
        }
        return 0.0f;
    }

    public static final TextSegment requireSegment(Object obj) {
        // Only the NO_VALUE marker, compared by identity, is refused; any other object is cast,
        // and a wrong type throws ClassCastException.
        if (obj != Markers.NO_VALUE) {
            return (TextSegment) obj;
        }
        // If Assertions.fail returns, the caller gets null.
        Assertions.fail("Does not contain segment");
        return null;
    }

    public static final TextValue getSelectedText(TextFieldValue textSelection) {
        TextValue textValue = textSelection.text;
        long j = textSelection.selection;
        textValue.getClass();
        // The selection long is split into its start and end through TextRange.
        return textValue.subSequence(TextRange.start(j), TextRange.end(j));
    }

    public static final TextValue getTextAfterCursor(TextFieldValue textSelection, int i) {
        TextValue textValue = textSelection.text;
        TextValue fullText = textSelection.text;
        long j = textSelection.selection;
        // The text starts at the selection end, not at its start, so selected text is never
        // included.
        int start = TextRange.end(j);
        int end = TextRange.end(j);
        // The sum can overflow for large i. The test below is true exactly when both operands'
        // signs differ from the sum's, and then the text length is used. For example a length of
        // 20, end 15 and i 10 give sum 25, clamped to 20, so the chars from 15 to 20.
        int sum = end + i;
        // An overflowing sum is clamped to the text length
        return textValue.subSequence(start, Math.min(((i ^ sum) & (end ^ sum)) < 0 ? fullText.text.length() : sum, fullText.text.length()));
    }

    public static final TextValue getTextBeforeCursor(TextFieldValue textSelection, int i) {
        TextValue textValue = textSelection.text;
        long j = textSelection.selection;
        int start = TextRange.start(j);
        // The check below is true only when start and i have different signs and the difference's
        // sign differs from start's. For example start 5 and i Integer.MIN_VALUE wrap around and
        // give 0. Normal underflow is clamped by max: start 3 and i 10 give the chars from 0 to 3.
        int difference = start - i;
        // An overflowing difference is clamped to zero
        return textValue.subSequence(Math.max(0, ((start ^ difference) & (i ^ start)) < 0 ? 0 : difference), TextRange.start(j));
    }

    public static final NetworkIcon toNetworkType(Layer layer) {
        layer.getClass();
        // Layer ordinals 0 to 3 map to WIFI, ROUTER, DNS and GLOBE.
        int ordinal = layer.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return NetworkIcon.GLOBE;
                    }
                    // Any other ordinal goes to Assertions.unreachable, and null is returned if
                    // that call returns.
                    Assertions.unreachable();
                    return null;
                }
                return NetworkIcon.DNS;
            }
            return NetworkIcon.ROUTER;
        }
        return NetworkIcon.WIFI;
    }

    /**
     * For a ContinuationImpl, the result is computed once and stored in its intercepted field, so later calls return the
     * same object. The interceptor is the context's dispatcher; without one, the
     * continuation is its own result. Other continuations are returned unchanged.
     */
    public static Continuation intercept(Continuation continuation) {
        continuation.getClass();
        ContinuationImpl continuationImpl;
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            // A stored value short-circuits the lookup, so every later call returns the same
            // object.
            continuation = continuationImpl.intercepted;
            if (continuation == null) {
                // The dispatcher is looked up by CoroutineDispatcher.KEY in the continuation's own
                // context.
                CoroutineDispatcher interceptor = (CoroutineDispatcher) continuationImpl.getContext().get(CoroutineDispatcher.KEY);
                Continuation intercepted;
                if (interceptor != null) {
                    intercepted = new DispatchedContinuation(interceptor, continuationImpl);
                } else {
                    intercepted = continuationImpl;
                }
                // Without a dispatcher the continuation itself is stored, so the lookup is not
                // repeated on later calls.
                continuationImpl.intercepted = intercepted;
                return intercepted;
            }
        }
        return continuation;
    }

    /** NetworkTypeIcon under the name the fix guide uses. */
    public static final void drawIcon(NetworkIcon icon, long color, Scope modifier, float size, Scope2 scope2, int i, int i2) {
        NetworkTypeIcon(icon, color, modifier, size, scope2, i, i2);
    }

    public static final String stringRes(int i, Scope2 scope2) {
        // Gives the same result as stringResource.
        return stringResource(i, scope2);
    }

    public static final String stringResWithArgs(int i, Object[] objArr, Scope2 scope2) {
        return stringResourceWithArgs(i, objArr, scope2);
    }

    public static final String formattedStringResource(int i, Object[] objArr, Scope2 scope2) {
        // Identical to stringResWithArgs: both pass objArr to stringResourceWithArgs.
        return stringResourceWithArgs(i, objArr, scope2);
    }

    /** staticCompositionLocalOf(factory). */
    public static final StaticLocal createLocal(SocketSupplier factory) {
        // factory is only stored; it is not called here.
        return new StaticLocal(factory);
    }
}
