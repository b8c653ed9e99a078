package unnamed;

/** An icon button's content: the icon in its tint. */
public final class IconLambda implements Function2 {
    private final IconType icon;
    private final long tint;

    public IconLambda(IconType icon, long tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OwlUtils.NetworkTypeIcon(icon, tint, null, 24f, (Scope2) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
