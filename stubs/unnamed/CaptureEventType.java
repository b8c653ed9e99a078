// Stand-in for Compose's content-capture event kinds.
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR, VIEW_DISAPPEAR
}
