package unnamed;

/** The colours of each illustration scene: sky, ground, near dots, far dots and strokes. */
public final class ScenePalettes {
    public static long[] forKind(SceneKind kind) {
        long ground = Palette.colorOf(Layer.values()[kind.ordinal()]);
        return new long[]{Palette.circle, PackedEquality.lerp(ground, Palette.dialogBackground, 0.6f), ground, Palette.neutral, Palette.accent};
    }
}
