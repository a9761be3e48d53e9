package unnamed;

/** Moves a particle: writes its offset {x, y} at the animation's fraction and play time. */
public interface IndicatorListener {
    void fillOffset(float percent, long interval, int[] outCoord);
}
