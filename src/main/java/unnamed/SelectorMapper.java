/*
 * Parent-data transform that reuses an incoming SegmentResult, or creates one, and sets its mapper
 * from the current horizontal segment alignment.
 */
package unnamed;

public final class SelectorMapper extends NodeBase implements SegmentTransform {
    public HorizontalAlign segment;

    @Override
    public final Object transform(Object parentData) {
        SegmentResult sliceResult = parentData instanceof SegmentResult ? (SegmentResult) parentData : null;
        if(sliceResult == null) {
            sliceResult = new SegmentResult();
        }

        sliceResult.mapper = new CrossAxisHorizontal(this.segment);
        return sliceResult;
    }
}
