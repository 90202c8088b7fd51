// Stand-in for the JavaFF planner library (no registry serves it): a negated literal, as in a delete effect.
package javaff.data.strips;

import javaff.data.Literal;

public class Not {
    private final Literal literal;

    public Not(Literal literal) {
        this.literal = literal;
    }

    public Literal getLiteral() {
        return literal;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Not && ((Not) o).literal.equals(literal);
    }

    @Override
    public int hashCode() {
        return ~literal.hashCode();
    }
}
