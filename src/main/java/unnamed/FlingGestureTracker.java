package unnamed;

/**
 * Follows a drag on its GestureHost to produce velocity and fling events. Each addDragPosition
 * call adds the host's own layout movement to accumulatedTime and feeds a lazily created
 * VelocityTracker(5). It also keeps a three-slot ring of dragTotal values and dispatches their
 * average as a VelocityEvent. onDragEnd adds the final sample and clears the accumulated movement
 * and the ring. When the host's flingGate allows it, onDragEnd also dispatches a FlingEvent.
 * resetState, startFling and startScroll point currentState at one of three reused state objects,
 * creating each on first use.
 */
public final class FlingGestureTracker {
    public final GestureHost host;

    /**
     * Host layout position seen by the last addDragPosition, or by onDragEnd when its gate passes.
     * It is compared with the current position to detect the host moving under the pointer.
     */
    public long lastPosition;
    public final FontFamilyResult impulseStrategy;
    public final FontFamilyResult velocityWindow;
    /**
     * Despite its name, holds the summed layout movement of the host as a packed offset, not a
     * time. It is passed with every velocity sample.
     */
    public long accumulatedTime;
    /**
     * Set by resetState, startFling or startScroll to the state object each of them prepares.
     */
    public TimedBase currentState;
    public ReleaseState releaseState;
    public Timestamped scrollState;
    public PointerState pointerState;
    public FlingState flingState;
    public AnimationState animationState;
    public VelocityTracker velocityTracker;

    public FlingGestureTracker(GestureHost host) {
        this.host = host;
        // packed (NaN, NaN): no position recorded yet
        lastPosition = 9205357640488583168L;
        FontFamilyResult result = new FontFamilyResult();
        result.holder = new ImpulseStrategy();
        this.impulseStrategy = result;
        FontFamilyResult result2 = new FontFamilyResult();
        result2.holder = new VelocityWindow();
        this.velocityWindow = result2;
        accumulatedTime = 0L;
    }

    public final VelocityTracker getVelocityTracker() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            return velocityTracker;
        }
        // addDragPosition and onDragEnd create the tracker before use, so neither reaches this
        // failure path.
        Assertions.fail("Velocity Tracker not initialized.");
        return null;
    }

    public final void addDragPosition(PointerSample sample, IndirectPointerAxis event, long dragTotal) {
        long deltaPosition;
        if (velocityTracker == null) {
            velocityTracker = new VelocityTracker(5);
        }

        GestureHost g = this.host;
        long position = AppUtils.requireLayoutCoordinates(g).positionOf(0L);
        // Movement counts only after a first position has been recorded and only when it changed.
        // For example, last (10,0) and now (10,30) adds (0,30).
        if (!PackedOffsetUtil.equal(this.lastPosition, 9205357640488583168L) &&
                !PackedOffsetUtil.equal(position, this.lastPosition)) {
            deltaPosition = PackedOffsetUtil.subtract(position, this.lastPosition);
            this.accumulatedTime = PackedOffsetUtil.add(this.accumulatedTime, deltaPosition);
        }
        this.lastPosition = position;

        Orientation orientation = g.orientation;
        // packed offsets keep x in the high 32 bits and y in the low 32 bits
        float component = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? dragTotal & 0xffffffffL : dragTotal >> 32));
        // Only drags whose component along the host's orientation exceeds 2.0 in magnitude are
        // sampled. A vertical dragTotal with y = 1.5 changes nothing.
        if (Math.abs(component) > 2.0F) {
            TextRangeFactory.addSample(getVelocityTracker(), sample, g.orientation, event, impulseStrategy, this.accumulatedTime);
            FontFamilyResult vw = this.velocityWindow;
            VelocityWindow window = (VelocityWindow) vw.holder;
            int size = window.count;
            if (size == 3) {
                // window is full: overwrite the slot at the ring index
                int index = vw.index;
                vw.index = index + 1;
                if (index < 0 || index >= size) {
                    Assertions.outOfBounds("Index must be between 0 and size");
                    return;
                }

                long[] slots = window.samples;
                long previous = slots[index];
                slots[index] = dragTotal;
            } else {
                window.add(dragTotal);
            }

            // add never moves the index, so the first overwrite hits slot 0, the oldest. The index
            // then cycles 0, 1, 2 and wraps here.
            if (vw.index == 3) {
                vw.index = 0;
            }

            long[] samples = window.samples;
            int count = window.count;
            float sumX = 0.0F;
            for (int i = 0; i < count; i++) {
                sumX += Float.intBitsToFloat((int) (samples[i] >> 32));
            }

            int total = window.count;
            // The average covers only the filled slots (one to three). x values 3, 6 and 9 give
            // avgX 6.
            float avgX = sumX / total;
            samples = window.samples;

            float sumY = 0.0F;
            for (int i = 0; i < total; i++) {
                sumY += Float.intBitsToFloat((int) (samples[i] & 0xffffffffL));
            }
            float avgY = sumY / window.count;

            // The two averages are packed back into one long the same way, x high and y low,
            // before dispatch.
            long avg = (long) Float.floatToRawIntBits(avgX) << 32 | Float.floatToRawIntBits(avgY) & 0xffffffffL;
            g.dispatch(new VelocityEvent(avg, true));
        }

    }

    public final void onDragEnd(PointerSample sample, PointerSample point, IndirectPointerAxis event, long delta) {
        if (velocityTracker == null) {
            velocityTracker = new VelocityTracker(5);
        }
        VelocityTracker tracker = getVelocityTracker();
        TextRangeFactory.addSample(tracker, sample, host.orientation, event, impulseStrategy, accumulatedTime);
        // Zeroed after the final sample, so the next drag starts with no layout movement.
        this.accumulatedTime = 0L;
        GestureHost g = this.host;
        long position = TextRangeFactory.resolveOffset(point, g.orientation, event);
        // The fling offset is the resolved release position minus the given delta.
        long flingDelta = PackedOffsetUtil.subtract(position, delta);
        // The gate decides whether a fling is dispatched. When it is, lastPosition is refreshed
        // first so movement is measured from this point.
        if ((Boolean) g.flingGate.invoke(new FlingCheck(1))) {
            this.lastPosition = AppUtils.requireLayoutCoordinates(g).positionOf(0L);
            g.dispatch(new FlingEvent(flingDelta));
        }

        FontFamilyResult vw = this.velocityWindow;
        // Emptying the ring makes the next drag average only its own samples.
        vw.index = 0;
        VelocityWindow w = (VelocityWindow) vw.holder;
        w.count = 0;
    }

    /**
     * Reuses one FlingState, putting it back to NotInitialized and inactive each time, and makes
     * it the current state.
     */
    public final void resetState() {
        FlingState flingState = this.flingState;
        FlingStatus status = FlingStatus.NotInitialized;
        if (flingState == null) {
            flingState = new FlingState();
            flingState.status = status;
            flingState.active = false;
            this.flingState = flingState;
        }

        flingState.status = status;
        flingState.active = false;
        this.currentState = flingState;
    }

    /**
     * Records the released pointer and the given value in the reused ReleaseState, zeroes the
     * animation's offset, and makes the release state current.
     */
    public final void startFling(PointerSample sample, long offset, AnimationState animation) {
        ReleaseState releaseState = this.releaseState;
        if (releaseState == null) {
            releaseState = new ReleaseState();
            releaseState.pointer = null;
            releaseState.time = Long.MAX_VALUE;
            this.releaseState = releaseState;
        }

        releaseState.pointer = sample;
        releaseState.time = offset;
        animation.offset = 0L;
        this.currentState = releaseState;
    }

    public static void startScroll(FlingGestureTracker tracker, PointerSample point, long timeMillis, long offset, int mask) {
        // Bit 4 of mask drops the given offset and uses 0 instead.
        if ((mask & 4) != 0) {
            offset = 0L;
        }
        GestureHost host = tracker.host;
        Timestamped sSample = tracker.scrollState;
        AnimationState offs;
        Orientation orientation;
        if (sSample == null) {
            Timestamped created = new Timestamped();
            created.pointer = null;
            created.time = Long.MAX_VALUE;
            created.active = false;
            tracker.scrollState = created;
            sSample = created;
        }

        sSample.pointer = point;
        sSample.time = timeMillis;

        offs = tracker.animationState;
        orientation = host.orientation;
        if (offs == null) {
            tracker.animationState = new AnimationState(orientation);
        }
        else {
            offs.orientation = orientation;
            offs.offset = offset;
        }
        sSample.active = false;
        tracker.currentState = sSample;
    }
}
