// Stand-in for the JavaGP Graphplan library (no registry serves it): a parsed domain and problem.
package graphplan.domain;

import fr.uga.pddl4j.planners.ProblemFactory;

public class DomainDescription {
    private final ProblemFactory parsed;

    public DomainDescription(ProblemFactory parsed) {
        this.parsed = parsed;
    }

    public ProblemFactory getParsed() {
        return parsed;
    }
}
