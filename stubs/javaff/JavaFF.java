// Stand-in for the JavaFF planner library (no registry serves it): the search is handed to PDDL4J's FF
// planner and the relaxed-plan estimate to PDDL4J's FAST_FORWARD heuristic.
package javaff;

import java.util.ArrayList;
import java.util.List;

import fr.uga.pddl4j.encoding.CodedProblem;
import fr.uga.pddl4j.heuristics.relaxation.Heuristic;
import fr.uga.pddl4j.heuristics.relaxation.HeuristicToolKit;
import fr.uga.pddl4j.planners.statespace.ff.FF;
import fr.uga.pddl4j.util.BitExp;
import fr.uga.pddl4j.util.BitOp;
import fr.uga.pddl4j.util.BitState;
import fr.uga.pddl4j.util.SequentialPlan;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.data.GroundFact;
import javaff.data.GroundProblem;
import javaff.search.UnreachableGoalException;

public class JavaFF {
    private static final int TIMEOUT_MILLISECONDS = 300_000;

    public JavaFF(String options) {
    }

    public List<Action> plan(GroundProblem problem, boolean print) throws UnreachableGoalException {
        CodedProblem coded = problem.getCodedProblem();
        SequentialPlan found = coded.isSolvable() ? new FF(TIMEOUT_MILLISECONDS, Heuristic.Type.FAST_FORWARD, 1.0, false, 0).search(coded) : null;
        if (found == null) {
            throw new UnreachableGoalException();
        }
        List<Action> plan = new ArrayList<>();
        for (BitOp op : found.actions()) {
            plan.add(problem.getAction(coded.toShortString(op)));
        }
        if (print) {
            plan.forEach(System.out::println);
        }
        return plan;
    }

    /** The number of actions of FF's relaxed plan from the problem's initial state to the goal. */
    public static int getRelaxedPlanLength(GroundProblem problem, GroundFact goal) throws UnreachableGoalException {
        BitExp codedGoal = new BitExp();
        for (Fact fact : goal.getFacts()) {
            int index = problem.indexOf(fact);
            if (index < 0) {
                throw new UnreachableGoalException();
            }
            codedGoal.getPositive().set(index);
        }
        CodedProblem coded = problem.getCodedProblem();
        int estimate = HeuristicToolKit.createHeuristic(Heuristic.Type.FAST_FORWARD, coded).estimate(new BitState(coded.getInit()), codedGoal);
        if (estimate == Integer.MAX_VALUE) {
            throw new UnreachableGoalException();
        }
        return estimate;
    }
}
