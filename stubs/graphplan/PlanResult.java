// Stand-in for the JavaGP Graphplan library (no registry serves it): a plan, its operators in order.
package graphplan;

import java.util.List;

import graphplan.domain.Operator;

public class PlanResult {
    private final List<Operator> plan;

    public PlanResult(List<Operator> plan) {
        this.plan = plan;
    }

    public List<Operator> getPlan() {
        return plan;
    }
}
