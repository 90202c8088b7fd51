package landmark;

/**
 * A conjunctive landmark holds when all its facts hold, a disjunctive one when any of them does.
 */
public enum LandmarkType {
    /**
     * With one fact both types hold alike, yet equality still tells them apart.
     */
    CONJUNCTIVE, DISJUNCTIVE
}
