// Stand-in for kotlin.jvm.internal.Intrinsics: equality, comparison and lateinit checks.
package unnamed;

public class Equality {
    /** The names some callers use for areEqual. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equivalent(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** CompositionLocalConsumerModifierNode.currentValueOf(local): the local's value where node's layout node is composed. */
    public static Object requireLocal(NodeBase node, LocalKey local) {
        Object locals = node.layoutNode != null ? node.layoutNode.locals : null;
        return (locals instanceof LocalMap ? (LocalMap) locals : LocalMap.EMPTY).read(local);
    }

    /** The title of a status reason in the shared text: the app's text for the reason, as its widget shows it. */
    public static int titleRes(ErrorReason reason, LinkType network) {
        return WidgetUpdater.title(reason);
    }

    /** SelectionHandle: a 25 dp round handle in the accent colour, set at the handle's position (left of it for a start handle); drags reach it through modifier. */
    public static void selectionHandle(HandlePositionProvider position, boolean isStartHandle, ResolvedTextDirection direction, boolean crossed, long minTouchTarget, float lineHeight, Scope modifier, Scope2 composer, int changed) {
        long p = position.position();
        float density = ((Density) composer.consume(UiLocals.density)).density();
        float x = Float.intBitsToFloat((int) (p >> 32)) / density, y = Float.intBitsToFloat((int) p) / density;
        Scope at = UiHelpers.padding(modifier, isStartHandle != crossed ? Math.max(0f, x - 25f) : x, y, 0f, 0f, 0);
        Boxes.box(Backgrounds.background(SizeModifiers.size(at, 25f), Palette.accent, ShapeDefaults.circleShape), composer, 0);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Throws as reading an unset lateinit property does. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A line of the DNS checks list (EntryViews draws it). */
    public static void render(ItemModel item, boolean demoMode, Scope2 composer, int changed) {
        EntryViews.render(new EntryModel(item.text, null, item.severity), demoMode, composer, changed);
    }

    /** CoreTextField's notifyFocusedRect: the stand-in text field has no platform input session to tell the rect to. */
    public static void refreshSelection(LegacyTextFieldState state, TextFieldValue value, Converter offsetMapping) {
    }

    /** What lookup answers for text. */
    public static Object resolve(Lookup lookup, String text) {
        return lookup.matches(text);
    }
}
