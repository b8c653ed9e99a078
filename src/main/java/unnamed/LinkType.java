package unnamed;

/** The view model's name for {@link NetworkType}; DEFAULT is its classifier. */
public interface LinkType {
    NetworkType HOME = NetworkType.HOME;
    NetworkType WIFI = NetworkType.WIFI;
    KeyMapper DEFAULT = new KeyMapper(0);
}
