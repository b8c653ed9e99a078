// Stand-in for a raw pointer event receiver fed every Main-pass event of a pointerInput node.
package unnamed;

public interface PointerSource {
    void onPointerEvent(PointerEventSnapshot event);
}
