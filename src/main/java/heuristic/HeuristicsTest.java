/*
 * Compares MaxHeuristic and JavaFFHeuristic on the goal of gripper problem 1. It also checks that
 * both throw UnreachableGoalException for a goal taken from the drinkdrive problem, which the
 * gripper actions cannot reach.
 */
package heuristic;

import domain.DomainName;

import javaff.data.GroundFact;
import javaff.data.GroundProblem;
import javaff.planning.STRIPSState;
import javaff.search.UnreachableGoalException;

import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

public class HeuristicsTest {
    private final GroundProblem problem = PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 1);
    private final STRIPSState initial = problem.getSTRIPSInitialState();
    private final GroundFact unreachable = PDDLParser.getGroundDomainProblem(
            "planning-examples/pddl/drinkdrive/drinkdrive.pddl", "planning-examples/pddl/drinkdrive/pb1.pddl").getGoal();

    @Test
    public void estimatesOfTheGripperGoal() throws Exception {
        // h_max is the layer of the latest goal fact. Pick and move give layer 1, and a drop in
        // roomb gives layer 2, so the estimate is 2, while FF counts every relaxed-plan step.
        Assert.assertEquals(2, new MaxHeuristic(initial, initial.getGoal().getFacts(), problem.getActions()).getEstimate(initial.getGoal()), 0);
        // Four picks, one move and four drops.
        Assert.assertEquals(9, new JavaFFHeuristic(problem).getEstimate(initial.getGoal()), 0);
    }

    @Test(expected = UnreachableGoalException.class)
    public void maxFailsOnAnUnreachableGoal() throws Exception {
        new MaxHeuristic(initial, unreachable.getFacts(), problem.getActions()).getEstimate(unreachable);
    }

    @Test(expected = UnreachableGoalException.class)
    public void ffFailsOnAnUnreachableGoal() throws Exception {
        new JavaFFHeuristic(problem).getEstimate(unreachable);
    }
}
