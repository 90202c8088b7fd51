/*
 * Runs JavaFF and GraphPlanWrapper on gripper problem 1 and replays their plans from the initial
 * state to check that they reach the goal. It also checks that each planner raises its own
 * exception for an unsolvable or unparsable input, and that ExecutionTraceGenerator traces begin
 * with the plan and stay applicable.
 */
package planning;

import domain.DomainName;

import java.util.List;

import javaff.JavaFF;
import javaff.data.Action;
import javaff.data.GroundProblem;
import javaff.planning.STRIPSState;
import javaff.search.UnreachableGoalException;

import jdk.nashorn.internal.runtime.ParserException;

import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

public class PlannersTest {
    private final GroundProblem problem = PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 1);

    /** Applies the actions from the initial state, each where it is applicable, and returns the state reached. */
    private STRIPSState execute(List<Action> actions) {
        STRIPSState state = problem.getSTRIPSInitialState();
        for (Action action : actions) {
            Assert.assertTrue(action + " is not applicable", action.isApplicable(state));
            // Each action is checked against the state left by the earlier ones, so the list must
            // be in execution order.
            state = state.apply(action);
        }
        return state;
    }

    @Test
    public void javaFFPlanReachesTheGoal() throws Exception {
        List<Action> plan = new JavaFF("").plan(problem, false);
        Assert.assertTrue(execute(plan).getFacts().containsAll(problem.getGoal().getFacts()));
    }

    @Test(expected = UnreachableGoalException.class)
    public void javaFFFailsOnAnUnsolvableProblem() throws Exception {
        new JavaFF("").plan(PDDLParser.getGroundDomainProblem("planning-examples/pddl/drinkdrive/drinkdrive.pddl",
                "planning-examples/pddl/drinkdrive/unsolvable.pddl"), false);
    }

    @Test
    public void graphplanPlanIsValidAndOptimal() throws Exception {
        List<Action> plan = GraphPlanWrapper.plan(problem.getDomainPath(), problem.getProblemPath(), false);
        // Eleven is the optimal length here: two trips of pick, pick, move, drop, drop make 10,
        // plus one move back.
        Assert.assertEquals(11, plan.size());
        Assert.assertTrue(execute(plan).getFacts().containsAll(problem.getGoal().getFacts()));
    }

    @Test(expected = ParserException.class)
    public void graphplanFailsOnAFileItCannotParse() throws Exception {
        // The domain file is passed as the problem file too, so parsing must fail.
        GraphPlanWrapper.plan(problem.getDomainPath(), problem.getDomainPath(), false);
    }

    @Test
    public void traceStartsWithThePlanAndStaysApplicable() throws Exception {
        List<Action> plan = GraphPlanWrapper.plan(problem.getDomainPath(), problem.getProblemPath(), false);
        // With 4 and 9, the trace must repeat the first 4 plan steps and hold at most 9 actions,
        // as the assertions below check.
        List<Action> trace = ExecutionTraceGenerator.getObservedActions(problem, 4, 9);

        Assert.assertEquals(plan.subList(0, 4), trace.subList(0, 4));
        Assert.assertTrue(trace.size() <= 9);
        execute(trace);
        // A plan shorter than the asked head gives no head, only steps off the plan.
        List<Action> offPlan = ExecutionTraceGenerator.getObservedActions(problem, 12, 14);
        // With a head of 12 and a limit of 14, the trace has at most 14 - 12 = 2 actions, none of
        // them from the 11-step plan.
        Assert.assertTrue(offPlan.size() <= 2);
        Assert.assertTrue(offPlan.stream().noneMatch(plan::contains));
        execute(offPlan);
    }
}
