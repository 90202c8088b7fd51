// Stand-in for the JavaFF planner library (no registry serves it): a grounded STRIPS action, equal by its name.
package javaff.data;

import java.util.Set;

import javaff.data.strips.Not;
import javaff.planning.STRIPSState;

public class Action {
    private final String name;
    private final Set<Fact> preconditions;
    private final Set<Fact> addPropositions;
    private final Set<Not> deletePropositions;

    public Action(String name, Set<Fact> preconditions, Set<Fact> addPropositions, Set<Not> deletePropositions) {
        this.name = name;
        this.preconditions = preconditions;
        this.addPropositions = addPropositions;
        this.deletePropositions = deletePropositions;
    }

    public Set<Fact> getPreconditions() {
        return preconditions;
    }

    public Set<Fact> getAddPropositions() {
        return addPropositions;
    }

    public Set<Not> getDeletePropositions() {
        return deletePropositions;
    }

    public boolean isApplicable(STRIPSState state) {
        return state.getFacts().containsAll(preconditions);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Action && ((Action) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
