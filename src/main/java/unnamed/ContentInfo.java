package unnamed;

/**
 * Read-only view of an item's label, description, image and timestamp.
 */
public interface ContentInfo {
    String getDescription();

    ImageRef getImage();

    String getLabel();

    long getTimestamp();
}
