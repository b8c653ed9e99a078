/*
 * Composable lambda that places an empty Spacer sized by the two stored floats, or skips its group
 * when the composer says the body need not run.
 */
package unnamed;

public final class FloatPairLambda implements Function2 {

    public final float offsetX;

    public final float offsetY;

    public FloatPairLambda(float f, float f2) {
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 composer = (Scope2) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0 of the changed flags and whether the low two bits differ from 2 decide whether the
        // body runs; otherwise the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Scope sizedModifier = SizeModifiers.size(Scope.Companion, this.offsetX, this.offsetY);
            SpacerKt.Spacer(sizedModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
