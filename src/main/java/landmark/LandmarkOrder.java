package landmark;

/**
 * The orders between two landmarks, one bit each; the combined constants stand for the orders
 * fused into one edge, their id being the OR of the bits.
 */
public enum LandmarkOrder {
    /**
     * Bits combine by OR: NATURAL | NECESSARY = 1 | 2 = 3 = NATURAL_NECESSARY.
     */
    NATURAL(1),
    NECESSARY(2),
    NATURAL_NECESSARY(3),
    DESTRUCTIVE(4),
    NATURAL_DESTRUCTIVE(5),
    NECESSARY_DESTRUCTIVE(6),
    NATURAL_NECESSARY_DESTRUCTIVE(7);

    private final int id;

    LandmarkOrder(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * An id outside 1 to 7, such as 0 or 8, throws IllegalArgumentException.
     */
    public static LandmarkOrder getLandmarkOrderWithId(int id) {
        for (LandmarkOrder order : values()) {
            if (order.id == id) {
                return order;
            }
        }
        throw new IllegalArgumentException("No landmark order with id " + id);
    }
}
