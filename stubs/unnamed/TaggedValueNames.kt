// Stand-in names TaggedValue.kt uses for classes that stand here under other names, and SharedFlow's collect.
package unnamed

typealias DatabaseHelper = DatabaseHandle
typealias Connection = DatabaseConnection
typealias TreeNode = LayoutNode
typealias PendingRequest = Request
typealias ScopedValue = Pair<Any?, Any?>
typealias IntBounds = IntRect
typealias DrawTarget = DrawContext
typealias InitTracker = EmojiCompat
typealias FixedFlagState = FlagState
typealias ViewAction = MultiTaskRunnable
typealias Action = SocketSupplier
typealias PointerChange = PointerInputChange
typealias SnapshotBase = NestedSnapshot
typealias Resource = Any
typealias WatchChannel = Any
typealias CompositionErrors = Assertions
typealias NodeErrors = Assertions
typealias RequestErrors = Assertions
typealias SizeErrors = Assertions
typealias ObserverErrors = Assertions

fun DrawContext.size(): Long = getSize()

fun EmojiCompat.loadState(): Int = state

/** Stand-in for kotlinx.coroutines.flow.SharedFlow: collecting never ends normally. */
interface SharedSource {
    suspend fun collect(collector: Collector): Nothing
}
