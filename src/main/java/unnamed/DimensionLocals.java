package unnamed;

/** The composition local of the app's spacing. */
public final class DimensionLocals {
    public static final StaticLocal localDimensions = new StaticLocal(() -> Dimensions.DEFAULT);
}
