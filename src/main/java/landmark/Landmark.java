/*
 * A landmark is built from its facts, its type and an initial state. Whether it holds in that
 * state is computed once by SetUtil.contains at construction. equals and hashCode use only the
 * facts and the type, so the initial-state flag never affects equality.
 */
package landmark;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javaff.data.Fact;
import javaff.planning.STRIPSState;

import util.SetUtil;

/**
 * A set of facts that every plan makes hold at some point, in the sense of its type.
 */
public class Landmark {
    private final Set<Fact> facts;
    private final LandmarkType type;
    private final boolean initialState;

    public Landmark(Fact fact, LandmarkType type, STRIPSState initialState) {
        this(Collections.singleton(fact), type, initialState);
    }

    public Landmark(Set<Fact> facts, LandmarkType type, STRIPSState initialState) {
        // The facts are copied, so later changes to the caller's set can't alter a landmark used
        // as a hash key; getFacts still returns this internal set itself.
        this.facts = new HashSet<>(facts);
        this.type = type;
        this.initialState = SetUtil.contains(initialState.getFacts(), this);
    }

    public Set<Fact> getFacts() {
        return facts;
    }

    public LandmarkType getType() {
        return type;
    }

    /**
     * True when the landmark already holds in the initial state.
     */
    public boolean isInitialState() {
        return initialState;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Landmark && ((Landmark) o).facts.equals(facts) && ((Landmark) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(facts, type);
    }

    @Override
    public String toString() {
        return facts.stream().map(Object::toString).sorted()
                .collect(Collectors.joining(type == LandmarkType.DISJUNCTIVE ? " or " : " and "));
    }
}
