// Stand-in for the JavaGP Graphplan library (no registry serves it): an optimal plan, found by PDDL4J's
// HSP planner as A* with the admissible MAX heuristic and weight 1.
package graphplan;

import java.util.ArrayList;
import java.util.List;

import fr.uga.pddl4j.encoding.CodedProblem;
import fr.uga.pddl4j.heuristics.relaxation.Heuristic;
import fr.uga.pddl4j.planners.statespace.hsp.HSP;
import fr.uga.pddl4j.util.BitOp;
import fr.uga.pddl4j.util.SequentialPlan;

import graphplan.domain.DomainDescription;
import graphplan.domain.Operator;
import graphplan.flyweight.OperatorFactoryException;
import graphplan.graph.planning.RenteMexException;

public class Graphplan {
    private static final int TIMEOUT_MILLISECONDS = 300_000;

    public PlanResult plan(DomainDescription description) throws RenteMexException, OperatorFactoryException {
        CodedProblem coded;
        try {
            coded = description.getParsed().encode();
        } catch (RuntimeException e) {
            throw new OperatorFactoryException(e);
        }
        SequentialPlan found = coded.isSolvable() ? new HSP(TIMEOUT_MILLISECONDS, Heuristic.Type.MAX, 1.0, false, 0).search(coded) : null;
        if (found == null) {
            throw new RenteMexException("No plan reaches the goal");
        }
        List<Operator> plan = new ArrayList<>();
        for (BitOp op : found.actions()) {
            List<String> arguments = new ArrayList<>();
            for (int constant : op.getInstantiations()) {
                arguments.add(coded.getConstants().get(constant));
            }
            plan.add(new Operator(op.getName(), arguments));
        }
        return new PlanResult(plan);
    }
}
