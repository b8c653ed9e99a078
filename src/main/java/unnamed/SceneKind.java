package unnamed;

/** The illustration scenes, one for each layer a check looks at. */
public enum SceneKind {
    WIFI,
    ROUTER,
    DNS,
    INTERNET
}
