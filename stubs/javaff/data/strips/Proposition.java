// Stand-in for the JavaFF planner library (no registry serves it): a ground atom, equal by predicate and arguments.
package javaff.data.strips;

import java.util.List;

import javaff.data.Literal;

public class Proposition implements Literal {
    private final PredicateSymbol predicate;
    private final List<String> arguments;

    public Proposition(PredicateSymbol predicate, List<String> arguments) {
        this.predicate = predicate;
        this.arguments = arguments;
    }

    public PredicateSymbol getPredicateSymbol() {
        return predicate;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Proposition && ((Proposition) o).predicate.equals(predicate) && ((Proposition) o).arguments.equals(arguments);
    }

    @Override
    public int hashCode() {
        return 31 * predicate.hashCode() + arguments.hashCode();
    }

    @Override
    public String toString() {
        return "(" + predicate + (arguments.isEmpty() ? "" : " " + String.join(" ", arguments)) + ")";
    }
}
