package unnamed;

/** One spark of a burst: where it is, how it moves, how long it lives, its colour and size. */
public final class Spark {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public float life;
    public final long color;
    public final float radius;

    public Spark(float x, float y, float vx, float vy, float life, long color, float radius) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.life = life;
        this.color = color;
        this.radius = radius;
    }
}
