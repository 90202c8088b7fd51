// Stand-in for the JavaFF planner library (no registry serves it): a ground goal, the conjunction of its facts.
package javaff.data;

import java.util.Set;

public class GroundFact {
    private final Set<Fact> facts;

    public GroundFact(Set<Fact> facts) {
        this.facts = facts;
    }

    public Set<Fact> getFacts() {
        return facts;
    }
}
