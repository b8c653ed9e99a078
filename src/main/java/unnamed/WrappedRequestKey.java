/*
 * Shape outline keyed by a RoundRect. Equality and hash come only from the rectangle, so two keys
 * with equal rectangles match whatever their paths hold. A path is built from the rectangle only
 * when ReportUtils.isCircular returns false; otherwise session stays null. toModel copies the four
 * edges into a Rect.
 */
package unnamed;

public final class WrappedRequestKey extends ShapeOutline {
    public final RoundRect request;
    public final PathHandle session;

    public WrappedRequestKey(RoundRect request1)
    {
        PathHandle session1 = null;
        this.request = request1;
        boolean b = ReportUtils.isCircular(request1);
        if(b == false) {
            session1 = PathUtils.createPath();
            PathHandle.addRoundRect(session1, request1);
        }
        this.session = session1;
    }

    @Override
    public boolean equals(Object other)
    {
        boolean b = this == other;
        if(b == false)
        {
            // Anything that is not a WrappedRequestKey, null included, is unequal.
            if(other instanceof WrappedRequestKey) {
                RoundRect req2 = ((WrappedRequestKey)other).request;
                boolean b2 = this.request.equals(req2);
                if(b2 != false) 
                    b = true;
            } else 
                b = false;
        }
    return b;
    }

    @Override
    public int hashCode()
    {
       return this.request.hashCode(); 
    }

    @Override
    public Rect toModel()
    {
    return new Rect(this.request.left, this.request.top, this.request.right, this.request.bottom);
    }
}
