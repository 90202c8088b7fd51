// Stand-in for the JavaFF planner library (no registry serves it): a state, the set of its true facts.
package javaff.planning;

import java.util.HashSet;
import java.util.Set;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.data.GroundFact;
import javaff.data.strips.Not;

public class STRIPSState {
    private final Set<Fact> facts;
    private final GroundFact goal;

    public STRIPSState(Set<Fact> facts, GroundFact goal) {
        this.facts = facts;
        this.goal = goal;
    }

    /** The live set of true facts. */
    public Set<Fact> getFacts() {
        return facts;
    }

    public Set<Fact> getTrueFacts() {
        return facts;
    }

    public GroundFact getGoal() {
        return goal;
    }

    @Override
    public STRIPSState clone() {
        return new STRIPSState(new HashSet<>(facts), goal);
    }

    /** The state reached by the action: its deletes removed, then its adds added. */
    public STRIPSState apply(Action action) {
        STRIPSState next = clone();
        for (Not not : action.getDeletePropositions()) {
            next.facts.remove(not.getLiteral());
        }
        next.facts.addAll(action.getAddPropositions());
        return next;
    }
}
