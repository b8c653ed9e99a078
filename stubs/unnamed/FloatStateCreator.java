// Stand-in for ParcelableSnapshotMutableFloatState.CREATOR: reads the float written by writeToParcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatStateCreator implements Parcelable.Creator<ParcelableFloatState> {
    public final int kind;

    public FloatStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableFloatState createFromParcel(Parcel parcel) {
        return new ParcelableFloatState(parcel.readFloat());
    }

    @Override
    public ParcelableFloatState[] newArray(int size) {
        return new ParcelableFloatState[size];
    }
}
