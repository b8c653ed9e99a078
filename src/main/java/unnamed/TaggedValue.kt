/*
 * Wraps one untyped value together with an integer kind that picks how the value was built, then
 * exposes many small operations, each of which casts the value to the single type it needs. The
 * constructors are the only place that pairs a kind with a value type. Calling a method on an
 * instance built for another kind therefore fails at its cast. Most methods only read the value,
 * but runAndWatch may replace it with a promoted manager. The companion turns a
 * ConnectivityManager-backed instance into a network Snapshot without touching any other state.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.Uri
import android.net.wifi.WifiInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.Magnifier
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReadWriteLock

/**
 * The value is mutable and public, so code outside this class can swap it too; the methods trust
 * whatever it holds at call time.
 */
class TaggedValue(
    @JvmField val kind: Int,
    @JvmField var value: Any?
) : ValueSource, ConnectionFactory {

    /**
     * The byte argument only selects this overload. The kind alone chooses the value, and any kind
     * not listed gets an ElementList with 16 empty slots.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null) {
        when (kind) {
            3 -> value = CanvasDrawScope()
            7 -> value = Handler.createAsync(Looper.getMainLooper())
            8 -> value = NodeTreeSet(NodeComparators.depthOrder)
            10 -> value = null
            13 -> {
                val store = ManagedValuesStore()
                value = store
                // A fresh store is entered into composition once and flagged, unless it reports
                // itself already released; if its flag is already set, the error is raised before
                // entering.
                if (!store.released) {
                    if (store.inComposition) {
                        CompositionErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.inComposition = true
                }
            }
            14 -> {
                value = CopyOnWriteArrayList<Any>()
                HashMap<Any, Any>()
            }
            20 -> value = LongKeyedMap()
            21 -> value = Region()
            else -> value = ElementList(arrayOfNulls<PendingRequest>(16))
        }
    }

    /**
     * Leaves the value null whatever the kind, so methods that need a value must not be called on
     * such an instance.
     */
    constructor(kind: Int, marker: Char) : this(kind, null)

    constructor(helper: DatabaseHelper) : this(27, helper)

    constructor(scope: Scope) : this(26, ScopedValue(Defaults.DEFAULT_CONFIG, scope))

    constructor(context: Context) : this(15, context.getSystemService(ConnectivityManager::class.java))

    /**
     * The outer instance always has kind 25. The wrapped handle has kind 24 either way, but it is
     * a ViewHandle from API 30 and a plain TaggedValue before that.
     */
    constructor(view: View?) : this(
        25,
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHandle(24, view).also { it.view = view }
        } else {
            TaggedValue(24, view)
        }
    )

    /**
     * Stores a GrowableLongArray holding a copy of the given longs, so later changes to the
     * caller's array are not seen; a null array gives an empty list.
     */
    constructor(values: LongArray?) : this(23, null) {
        val list: GrowableLongArray
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = GrowableLongArray(copy.size)
            val start = list.size
            // A negative insertion point means the list is corrupt, so it is reported before any
            // copying.
            if (start < 0) {
                Assertions.outOfBounds("")
                throw NullPointerException()
            }
            if (copy.isNotEmpty()) {
                val end = copy.size + start
                var storage = list.content
                // The backing array grows to the larger of the needed end and one and a half times
                // its capacity; for example, capacity 4 with end 10 gives max(10, 6) = 10.
                if (storage.size < end) {
                    storage = Arrays.copyOf(storage, Math.max(end, storage.size * 3 / 2))
                    list.content = storage
                }
                val current = list.size
                // Opens a gap of copy.size slots by moving the elements from start up to the
                // current size to the right before the new values are written.
                if (start != current) {
                    storage.copyInto(storage, copy.size + start, start, current)
                }
                copy.copyInto(storage, start, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = GrowableLongArray()
        }
        value = list
    }

    /**
     * Kind 17 holds a store over a zero-filled int array of the given length.
     */
    constructor(size: Int) : this(17, IntStore.of(IntArray(size)))

    override fun value(): Any? = value

    /**
     * Only attached nodes may enter the depth-ordered set; an unattached node raises before the
     * insertion is tried.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            NodeErrors.raise("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(node)
    }

    /**
     * The name is ignored, and every call asks the helper for its writable database.
     */
    override fun open(name: String): Connection {
        return (value as DatabaseHelper).writableDatabase
    }

    /**
     * Continuations are gathered into an array first, so the cancel loop covers exactly the
     * requests present at the call even if a cancel callback changes the list. After the loop the
     * list must be empty, otherwise an error is raised.
     */
    fun cancelAll(cause: CancellationException?) {
        val vector = value as ElementList
        val count = vector.size
        val continuations = Array(count) { (vector.content[it] as PendingRequest).continuation }
        for (index in 0 until count) {
            continuations[index].cancel(cause)
        }
        if (vector.size == 0) {
            return
        }
        RequestErrors.raise("uncancelled requests present")
    }

    suspend fun collect(collector: Collector): Nothing {
        (value as SharedSource).collect(collector)
    }

    fun requireResource() {
        value as Resource
    }

    /**
     * Returns a state that becomes true once loading finishes. If the tracker already reports
     * state 1, a fixed true state is returned and no listener is made.
     */
    fun loadState(): ValueSource2 {
        val tracker = InitTracker.get()
        if (tracker.loadState() == 1) {
            return FixedFlagState(true)
        }
        val state = StateFactory.mutable(false)
        val listener = LoadListener(state, this)
        (tracker.lock as ReadWriteLock).writeLock().lock()
        try {
            if (tracker.state != 1 && tracker.state != 2) {
                tracker.callbacks.add(listener)
            } else {
                val handler = tracker.mainHandler
                val current = tracker.state
                val listeners = Arrays.asList(listener)
                handler.post(ListenerDispatch(listeners, current, null))
            }
        } finally {
            (tracker.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    // Width in the high 32 bits, height in the low 32 bits.
    fun packedSize(): Long {
        // Masking the height keeps a sign extension from spilling into the width half; width 100
        // and height 50 pack to 0x0000006400000032.
        val magnifier = value as Magnifier
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun hideSoftInput() {
        val view: View? = value as View?
        if (view != null) {
            val systemService: Any = view.context.getSystemService("input_method")
            val inputMethodManager: InputMethodManager = systemService as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the target's size by the insets and moves the origin by the left and top insets. For
     * example, a 100 by 80 target inset 10, 5, 10, 5 becomes 80 by 70 with the canvas translated
     * by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val target = value as DrawTarget
        val canvas = target.canvas()
        val width = Float.fromBits((target.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((target.size() and 0xffffffffL).toInt()) - (bottom + top)
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // The check is written as not greater-or-equal, so a NaN width or height raises just as a
        // negative one does.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f) || !(Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)) {
            SizeErrors.raise("Width and height must be greater than or equal to zero")
        }
        target.setSize(packed)
        canvas.translate(left, top)
    }

    fun notifyVisibilityChanged(view: View, i: Int, z: Boolean) {
        (value as AutofillManager).notifyViewVisibilityChanged(view, i, z)
    }

    /**
     * Builds a change for each pointer in the batch by pairing it with the state stored for the
     * same id from earlier batches, then updates that stored state. The stored map therefore holds
     * only pointers that are currently down.
     */
    fun produce(batch: InputEventBatch, converter: PositionConverter): InputEventBatch {
        val previous = value as LongKeyedMap
        val events = batch.events as ArrayList<*>
        val changes = LongKeyedMap(events.size)
        val size = events.size
        for (index in 0 until size) {
            val event = events[index] as InputEventData
            val id = event.id
            // Ids are looked up by binary search over the map's sorted keys, and a slot holding
            // the deleted marker counts as absent.
            val slot = LongSearch.binarySearch(previous.keys, previous.size, id)
            var stored: Any? = null
            if (slot >= 0) {
                stored = previous.values[slot]
                if (stored === Markers.deleted) {
                    stored = null
                }
            }
            val last = stored as PreviousPointer?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state is treated as newly appearing: its previous time and
            // position equal its current ones, and it was not down before.
            if (last == null) {
                previousUptime = event.uptime
                previousPosition = event.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // Stored positions are in screen coordinates and are passed through the converter
                // so that they match the event's own position space.
                previousPosition = converter.convert(last.screenPosition)
            }
            val eventId = event.id
            changes.put(
                eventId,
                PointerChange(
                    eventId, event.uptime, event.position, event.down, event.pressure,
                    previousUptime, previousPosition, previousDown,
                    event.pointerType, event.hovering, event.history, event.scrollDelta,
                    event.originalPosition, event.classification
                )
            )
            val down = event.down
            // A pointer that is down keeps its uptime and screen position for the next batch; a
            // pointer that is up is dropped, so its next appearance starts fresh.
            if (down) {
                previous.put(id, PreviousPointer(event.uptime, event.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return InputEventBatch(changes, batch)
    }

    /**
     * Like add, this raises for an unattached node; it returns whether the set actually held the
     * node.
     */
    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            NodeErrors.raise("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(node)
    }

    /**
     * Every pending continuation is resumed with Unit, and then the list is emptied in one step.
     */
    fun resumeAll() {
        val vector = value as ElementList
        for (index in 0 until vector.size) {
            (vector.content[index] as PendingRequest).continuation.resume(Unit.INSTANCE)
        }
        vector.clear()
    }

    /**
     * Runs the block with reads tracked for the given channel. A disposed manager, meaning a null
     * value, raises first.
     */
    fun runAndWatch(channel: WatchChannel, block: Action): Any? {
        if ((value as SubscriptionManager?) == null) {
            ObserverErrors.raise("Called runAndWatch on a manager that has been disposed of")
        }
        val current = value as SubscriptionManager?
        if (current is SingleChannelManager) {
            val existing = current.channel
            if (existing != null && !existing.equals(channel)) {
                val promoted = MultiChannelManager()
                val single = current.channel
                if (single == null) {
                    ObserverErrors.raise("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscribers = current.subscribers
                val entries = promoted.entries
                if (subscribers == null) {
                    val subscriber = current.subscriber!!
                    entries.add(ChannelEntry(subscriber, single))
                } else {
                    val elements = subscribers.elements
                    val metadata = subscribers.metadata
                    // Metadata is scanned group by group up to the second-to-last word.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot.
                        while (true) {
                            var word = metadata[group]
                            // A group is scanned byte by byte only when this whole-word bit test
                            // differs from the mask; otherwise every slot in it is skipped.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for each group before lastGroup and 7 for
                                // lastGroup itself. With three metadata words, lastGroup is 1:
                                // group 0 scans 8 slots and group 1 scans 7, then stops.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        // Slot index is group times eight plus the byte position,
                                        // and shifting the word brings the next control byte into
                                        // the low byte.
                                        val element = elements[(group shl 3) + slot]
                                        entries.add(ChannelEntry(element, single))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                promoted.start()
                current.release()
                value = promoted
            }
        }
        val manager = value as SubscriptionManager
        val observer = manager.readObserverFor(channel)
        // The nested snapshot reports reads to the channel's observer. The previous current
        // snapshot is restored and the nested one disposed even if the block throws, but end is
        // reached only on normal return.
        val snapshot = SnapshotBase.current().takeNested(observer)
        manager.begin(channel)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.invoke()
            } finally {
                NestedSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.end()
        return result
    }

    /**
     * Moves the origin to the pivot, scales, and moves back, so the pivot stays fixed: with pivot
     * (50, 20) and sx 2, the point (50, 20) maps to itself.
     */
    fun scaleAround(sx: Float, sy: Float, pivot: Long) {
        val canvas = (value as DrawTarget).canvas()
        val x = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(x)
        val y = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(y))
        canvas.scale(sx, sy)
        canvas.translate(-Float.fromBits(x), -Float.fromBits(y))
    }

    /**
     * Replaces the region with the single rectangle given by the bounds.
     */
    fun setBounds(bounds: IntBounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun showSoftInput() {
        val host = value as View?
        if (host != null) {
            // A host that is a text editor, or is in edit mode, takes focus and becomes the
            // target. Otherwise the currently focused view in the host's window is used, falling
            // back to the root's content view.
            var target: View? = if (!host.isInEditMode && !host.onCheckIsTextEditor()) {
                host.rootView.findFocus()
            } else {
                host.requestFocus()
                host
            }
            if (target == null) {
                target = host.rootView.findViewById<View>(android.R.id.content)
            }
            // Showing is only posted when the target's window has focus; with no target, or no
            // window focus, nothing happens.
            if (target != null && target.hasWindowFocus()) {
                target.post(ViewAction(15, target))
            }
        }
    }

    fun translate(dx: Float, dy: Float) {
        (value as DrawTarget).canvas().translate(dx, dy)
    }

    /**
     * Only kind 8 has its own text, which is the node set's; every other kind uses the default
     * object text.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> (value as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    companion object {
        // Bit 2 of defaults resets ignoreVpn, bit 4 resets network.
        @JvmStatic
        fun readNetworkState(
            state: TaggedValue,
            server: ResolverRequest?,
            ignoreVpn: Boolean,
            network: Network?,
            defaults: Int
        ): Snapshot {
            // Candidate networks are only those whose capabilities include capability 12. Each
            // candidate records whether it has transport 1 or 3, transport 4, or transport 0,
            // which the labels below name as Wi-Fi or Ethernet, VPN and mobile data.
            val vpnIgnored = if ((defaults and 2) != 0) false else ignoreVpn
            var target: Network? = if ((defaults and 4) != 0) null else network
            val manager = state.value as ConnectivityManager
            val allNetworks = manager.allNetworks
            val candidates = ArrayList<NetworkSeen>()
            for (candidateNetwork in allNetworks) {
                val capabilities = manager.getNetworkCapabilities(candidateNetwork)
                val candidate = if (capabilities == null || !capabilities.hasCapability(12)) {
                    null
                } else {
                    NetworkSeen(
                        candidateNetwork,
                        capabilities.hasTransport(1) || capabilities.hasTransport(3),
                        capabilities.hasTransport(4),
                        capabilities.hasTransport(0)
                    )
                }
                if (candidate != null) {
                    candidates.add(candidate)
                }
            }
            var activeNetwork: Network? = manager.activeNetwork

            // Prefer a non-VPN Wi-Fi or Ethernet network, then any non-VPN network; the active one first.
            val direct = candidates.filter { !it.vpn }
            val local = direct.filter { it.local }
            // Example: with active cellular network C and Wi-Fi network W, W is the only local
            // candidate and is chosen. The active network then becomes W, and onCellularInstead is
            // true because the active candidate C is cellular and differs from W.
            var chosen = local.firstOrNull { it.network == activeNetwork }
            if (chosen == null) {
                chosen = local.firstOrNull()
                if (chosen == null) {
                    chosen = direct.firstOrNull { it.network == activeNetwork }
                    if (chosen == null) {
                        chosen = direct.firstOrNull()
                    }
                }
            }
            val activeCandidate = candidates.firstOrNull { it.network == activeNetwork }
            if (chosen != null) {
                activeNetwork = chosen.network as Network? ?: activeNetwork
            }
            // The VPN warning depends only on the system's active network, taken before it is
            // replaced by the chosen one, and is suppressed when VPNs are ignored.
            val vpnWarning = activeCandidate != null && activeCandidate.vpn && !vpnIgnored
            val onCellularInstead = chosen != null && chosen.local &&
                activeCandidate != null && activeCandidate.cellular &&
                activeCandidate.network != chosen.network
            // With no explicit network, the chosen network, or else the system's active one, is
            // inspected.
            if (target == null) {
                target = activeNetwork
            }
            val linkProperties = if (target != null) manager.getLinkProperties(target) else null
            val capabilities = if (target != null) manager.getNetworkCapabilities(target) else null
            // Without a network or its link properties, an empty snapshot is returned that still
            // carries the VPN warning.
            if (target != null && linkProperties != null) {
                // Each DNS server address is paired with port 53.
                val dnsServers = linkProperties.dnsServers.map { InetSocketAddress(it, 53) }
                val transport: String? = if (capabilities != null) {
                    when {
                        capabilities.hasTransport(4) -> "a VPN"
                        capabilities.hasTransport(1) -> "Wi-Fi"
                        capabilities.hasTransport(0) -> "mobile data"
                        capabilities.hasTransport(3) -> "Ethernet"
                        else -> null
                    }
                } else {
                    null
                }
                val interfaceName = linkProperties.interfaceName
                val gateways = linkProperties.routes
                    .filter { it.isDefaultRoute }
                    .mapNotNull { it.gateway }
                    .filter { !it.isAnyLocalAddress }
                // An IPv4 default gateway is preferred, then any other; wildcard addresses are
                // excluded.
                val gatewayAddress = gateways.firstOrNull { it is Inet4Address } ?: gateways.firstOrNull()
                val gateway = if (gatewayAddress != null) AddressFormat.format(gatewayAddress) else null
                val ipv4 = formatLinkAddress(linkProperties) { it is Inet4Address }
                val ipv6 = formatLinkAddress(linkProperties) { it is Inet6Address }
                val dnsLabels = dnsServers.map { DnsAddressParser.formatHostPort(it) }
                val privateDns = if (!linkProperties.isPrivateDnsActive) {
                    null
                } else {
                    // Private DNS reads "automatic" when it is active but no server name is set.
                    linkProperties.privateDnsServerName ?: "automatic"
                }
                val serverLabel = if (server != null) DnsAddressParser.toUrl(server) else null
                val dhcpServerAddress = if (Build.VERSION.SDK_INT >= 30) linkProperties.dhcpServerAddress else null
                val dhcpServer = if (dhcpServerAddress != null) AddressFormat.format(dhcpServerAddress) else null
                val ipv6Gateways = CollectionUtils.toList(
                    linkProperties.routes
                        .filter { it.isDefaultRoute }
                        .mapNotNull { it.gateway }
                        .filter { it is Inet6Address && !it.isAnyLocalAddress }
                        .map { AddressFormat.format(it) }
                )
                val details = NetworkFacts(
                    true, transport, interfaceName, gateway, ipv4, ipv6, dnsLabels,
                    privateDns, serverLabel, vpnIgnored, dhcpServer, ipv6Gateways
                )
                val captivePortal = capabilities != null && capabilities.hasCapability(17)
                // An explicit server replaces the list built from the link's DNS servers.
                val servers = if (server != null) {
                    listOf(server)
                } else {
                    dnsServers.map { ResolverRequest(it, false) }
                }
                // True only when the inspected network is the chosen one and the active network
                // was cellular while a local network was chosen.
                val fallbackActive = onCellularInstead && target == activeNetwork
                val internetChecked = captivePortal || capabilities != null && capabilities.hasCapability(16)
                val transportInfo = capabilities?.transportInfo
                val wifiInfo = transportInfo as? WifiInfo
                // Security type is only read from API 31 and only for Wi-Fi transport info;
                // unlisted codes give null.
                val security = if (wifiInfo != null && Build.VERSION.SDK_INT >= 31) {
                    when (wifiInfo.currentSecurityType) {
                        0 -> SecurityType.OPEN
                        1 -> SecurityType.WEP
                        2, 4, 7 -> SecurityType.PERSONAL
                        3, 5, 8, 9, 11, 12 -> SecurityType.ENTERPRISE
                        6 -> SecurityType.OPEN_ENCRYPTED
                        else -> null
                    }
                } else {
                    null
                }
                val httpProxy = linkProperties.httpProxy
                // A PAC URL is used unless it is missing or empty, otherwise host:port; with no
                // proxy the value is an empty string.
                val proxy = (if (httpProxy != null) {
                    httpProxy.pacFileUrl?.takeIf { it != Uri.EMPTY }?.toString()
                        ?: "${httpProxy.host}:${httpProxy.port}"
                } else {
                    null
                }) ?: ""
                val domains = linkProperties.domains
                // Domains are split on commas and spaces with blank pieces dropped; null domains
                // give an empty list.
                val domainList = domains?.split(',', ' ')?.filter { !it.isBlank() } ?: emptyList()
                val extras = TermsFactory.create(security, proxy, domainList, linkProperties.mtu)
                // Extras are passed on only when non-empty.
                val extrasOrNull = if (!extras.isEmpty()) extras else null
                return Snapshot(
                    target, servers, details, captivePortal, vpnWarning,
                    fallbackActive, internetChecked, extrasOrNull
                )
            }
            return Snapshot(
                null,
                emptyList<ResolverRequest>(),
                NetworkFacts(false, null, null, null, null, null, emptyList<String>(), null, null, false, null, emptyList<String>()),
                false,
                vpnWarning,
                false,
                false,
                null
            )
        }

        @JvmStatic
        fun formatLinkAddress(properties: LinkProperties, predicate: (InetAddress) -> Boolean): String? {
            val linkAddress = properties.linkAddresses.firstOrNull { predicate(it.address) }
            if (linkAddress != null) {
                return AddressFormat.formatWithPrefix(linkAddress.address, linkAddress.prefixLength)
            }
            return null
        }
    }
}
