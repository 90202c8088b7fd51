// Stand-in for the JavaGP Graphplan library (no registry serves it): a ground operator of a plan.
package graphplan.domain;

import java.util.List;

public class Operator {
    private final String name;
    private final List<String> arguments;

    public Operator(String name, List<String> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    /** The operator as name(arg1,arg2). */
    @Override
    public String toString() {
        return name + "(" + String.join(",", arguments) + ")";
    }
}
