// Stand-in for the JavaFF planner library (no registry serves it): the name of a predicate.
package javaff.data.strips;

public class PredicateSymbol {
    private final String name;

    public PredicateSymbol(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PredicateSymbol && ((PredicateSymbol) o).name.equals(name);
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
